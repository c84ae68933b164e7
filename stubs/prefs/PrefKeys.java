// Stand-in for the preference-delegate library's typed entries (not served by any registry).
package prefs;

import delegates.ValueDelegate;

public final class PrefKeys {
    private PrefKeys() {
    }

    public static ValueDelegate boolPref(PreferenceStore store, String key) {
        return new ValueDelegate(store, key, Boolean.class, null);
    }

    public static ValueDelegate stringPref(PreferenceStore store, String key) {
        return new ValueDelegate(store, key, String.class, null);
    }
}
