package build;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.res.ColorStateList;

import androidx.core.content.res.ResourcesCompat;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The resource step of the build: one resource table for the app and its libraries. */
@RunWith(RobolectricTestRunner.class)
public class ResourceStepTest {

    @Test
    public void appAndLibraryResourcesResolveThroughEveryRPackage() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R.string.app_name),
                app.getString(com.main.R.string.app_name));
        // core's colour state list inflater reads ColorStateListItem_android_lStar, which aapt 1
        // leaves out of R until the build puts it back.
        ColorStateList list = ResourcesCompat.getColorStateList(app.getResources(),
                com.google.android.material.R.color.material_on_surface_emphasis_medium, app.getTheme());
        assertNotNull(list);
    }
}
