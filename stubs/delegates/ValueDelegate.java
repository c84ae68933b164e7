// Stand-in for the preference-delegate library's value delegate (not served by any registry): one
// SharedPreferences entry (a Boolean or a String) read and written as a Kotlin property delegate.
package delegates;

import android.content.SharedPreferences;

import kotlin.reflect.KProperty;
import prefs.PreferenceStore;

public final class ValueDelegate {
    private final PreferenceStore store;
    private final String key;
    private final Class<?> type;
    private final Object defaultValue;

    public ValueDelegate(PreferenceStore store, String key, Class<?> type, Object defaultValue) {
        this.store = store;
        this.key = key;
        this.type = type;
        this.defaultValue = defaultValue;
    }

    /** The same entry, read as defaultValue while it is unset. */
    public ValueDelegate withDefault(Object defaultValue) {
        return new ValueDelegate(store, key, type, defaultValue);
    }

    /** A null key takes the property's name. */
    public ValueDelegate provideDelegate(Object thisRef, KProperty<?> property) {
        return key != null ? this : new ValueDelegate(store, property.getName(), type, defaultValue);
    }

    public Object get(Object thisRef, KProperty<?> property) {
        SharedPreferences preferences = store.getPreferences();
        if (!preferences.contains(key)) {
            return defaultValue;
        }
        return type == Boolean.class ? preferences.getBoolean(key, false) : preferences.getString(key, null);
    }

    public void set(Object thisRef, KProperty<?> property, Object value) {
        SharedPreferences.Editor editor = store.getPreferences().edit();
        if (value == null) {
            editor.remove(key);
        } else if (type == Boolean.class) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
        editor.apply();
    }
}
