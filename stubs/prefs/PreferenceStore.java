// Stand-in for the preference-delegate library's base class (not served by any registry): holds the
// SharedPreferences file that the delegates below read and write.
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class PreferenceStore {
    private final SharedPreferences preferences;

    /** Kotlin's defaults constructor form: a null name means the default file, "<package>_preferences". */
    protected PreferenceStore(Context context, String name, int defaultsMask, Object marker) {
        String fileName = name != null ? name : context.getPackageName() + "_preferences";
        preferences = context.getApplicationContext().getSharedPreferences(fileName, Context.MODE_PRIVATE);
    }

    public final SharedPreferences getPreferences() {
        return preferences;
    }
}
