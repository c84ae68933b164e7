/*
 * Checks small library helpers under Robolectric. It covers a suppressor that records a suppressed
 * exception and the topics manager factory returning null when the SDK lacks AdServices support.
 * It also covers the Remote Config helpers, which must return the shared instance and give each
 * settings build its own builder.
 */
package app;

import static org.junit.Assert.*;

import app.compat.ThrowableSuppressor;
import app.firebase.RemoteConfigKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import topics.TopicsManagerFutures;

@RunWith(RobolectricTestRunner.class)
public class LibraryHelpersTest {
    @Test
    public void suppressorRecordsSuppressedOnThisSdk() {
        Exception cause = new Exception("cause"), other = new Exception("other");
        new ThrowableSuppressor().addSuppressed(cause, other);
        // Afterwards cause must hold exactly one suppressed exception, other.
        assertArrayEquals(new Throwable[] {other}, cause.getSuppressed());
    }

    /** SDK 35 under Robolectric reports AdServices extension 0, so obtain gives no manager. */
    @Test
    public void topicsUnavailableGivesNull() {
        assertNull(TopicsManagerFutures.create(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void remoteConfigInstanceAndSettingsBlock() {
        assertSame(FirebaseRemoteConfig.getInstance(), RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE));
        List<FirebaseRemoteConfigSettings.Builder> builders = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Each call must run the block once with a builder. The two recorded builders are then
            // checked to be distinct objects, so nothing set in one build carries over to the
            // next.
            assertNotNull(RemoteConfigKt.buildConfigSettings(b -> { builders.add(b); return Unit.INSTANCE; }));
        }
        assertEquals(2, builders.size());
        assertNotSame(builders.get(0), builders.get(1));
    }
}
