/*
 * Checks that SettingsStore values written through one instance are read back by another built
 * from the same application. A fresh instance reads null for the unset locked and selected lists
 * and an empty string for the profile image. A second instance built after the writes must see the
 * same set, the same ordered team list and the same string.
 */
package app.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import java.util.HashSet;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import team.TeamModel;

/** Job 8: the settings persist across instances; unset ones read as null or their default. */
@RunWith(RobolectricTestRunner.class)
public class SettingsStoreTest {

    @Test
    public void valuesPersistAcrossInstances() {
        Application app = RuntimeEnvironment.getApplication();
        SettingsStore first = new SettingsStore(app);
        assertNull(first.getLockedList());
        assertNull(first.getSavedSelectedList());
        assertEquals("", first.getProfileImage());

        first.setLockedList(new HashSet<>(List.of("barca_2", "barca_5")));
        // TeamModel is a data class, so the list read back compares equal field by field, order
        // included.
        first.setSavedSelectedList(List.of(new TeamModel("PSG", "u1", false), new TeamModel("Juventus", "u2", true)));
        first.setProfileImage("QUJD");

        SettingsStore second = new SettingsStore(app);
        assertEquals(new HashSet<>(List.of("barca_2", "barca_5")), second.getLockedList());
        assertEquals(List.of(new TeamModel("PSG", "u1", false), new TeamModel("Juventus", "u2", true)),
                second.getSavedSelectedList());
        assertEquals("QUJD", second.getProfileImage());
    }
}
