// Stand-in for the preference-delegate library's JSON value delegate (not served by any registry):
// one SharedPreferences entry holding a value as JSON (Gson), of the generic type it was made for.
package holders;

import com.google.gson.Gson;

import java.lang.reflect.Type;

import kotlin.reflect.KProperty;
import prefs.PreferenceStore;

public final class ValueHolder {
    private static final Gson GSON = new Gson();
    private final PreferenceStore store;
    private final String key;
    private final Type type;

    public ValueHolder(PreferenceStore store, String key, Type type) {
        this.store = store;
        this.key = key;
        this.type = type;
    }

    /** A null key takes the property's name. */
    public ValueHolder provideDelegate(Object thisRef, KProperty<?> property) {
        return key != null ? this : new ValueHolder(store, property.getName(), type);
    }

    /** Null while the entry is unset. */
    public Object get(Object thisRef, KProperty<?> property) {
        String json = store.getPreferences().getString(key, null);
        return json == null ? null : GSON.fromJson(json, type);
    }

    public void set(Object thisRef, KProperty<?> property, Object value) {
        store.getPreferences().edit().putString(key, value == null ? null : GSON.toJson(value, type)).apply();
    }
}
