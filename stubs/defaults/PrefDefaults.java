// Stand-in for the preference-delegate library's default values (not served by any registry).
package defaults;

import delegates.ValueDelegate;

public final class PrefDefaults {
    private PrefDefaults() {
    }

    public static ValueDelegate withDefault(ValueDelegate pref, Object defaultValue) {
        return pref.withDefault(defaultValue);
    }
}
