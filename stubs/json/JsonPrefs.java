// Stand-in for the preference-delegate library's JSON entries (not served by any registry).
package json;

import java.lang.reflect.Type;

import holders.ValueHolder;
import prefs.PreferenceStore;

public final class JsonPrefs {
    private JsonPrefs() {
    }

    public static ValueHolder jsonPref(PreferenceStore store, String key, Type type) {
        return new ValueHolder(store, key, type);
    }
}
