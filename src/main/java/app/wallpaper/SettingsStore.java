/*
 * Keeps four settings in preferences through property delegates: a HashSet of strings and a List
 * of TeamModel stored as JSON, plus a boolean and a string that have defaults. The constructor
 * builds each delegate with one KProperty from the properties array. Each getter and setter passes
 * the same array slot back to that delegate, so the slot order must keep matching the field each
 * accessor uses.
 */
package app.wallpaper;

import android.content.Context;

import java.util.HashSet;
import java.util.List;

import com.google.gson.reflect.TypeToken;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import delegates.ValueDelegate;
import prefs.PrefKeys;
import prefs.PreferenceStore;
import holders.ValueHolder;
import defaults.PrefDefaults;
import json.JsonPrefs;
import kotlin.reflect.KProperty;
import team.TeamModel;

public final class SettingsStore extends PreferenceStore {

    // Property metadata for the delegated preference values below
    static final KProperty<Object>[] properties = new KProperty[]{
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsStore.class, "lockedList", "getLockedList()Ljava/util/HashSet;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsStore.class, "savedSelectedList", "getSavedSelectedList()Ljava/util/List;", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsStore.class, "selectShowedOnce", "getSelectShowedOnce()Z", 0)),
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(SettingsStore.class, "profileImage", "getProfileImage()Ljava/lang/String;", 0))};

    private final ValueHolder lockedList;
    private final ValueHolder savedSelectedList;
    private final ValueDelegate selectShowedOnce;
    private final ValueDelegate profileImage;

    public SettingsStore(Context context) {
        super(context, null, 2, null);
        Intrinsics.checkNotNullParameter(context, "context");
        // The TypeToken subclasses keep the full generic type at runtime, so the JSON layer is
        // handed HashSet<String> or List<? extends TeamModel> rather than a raw class.
        lockedList = (ValueHolder) JsonPrefs.jsonPref(this, null, new LockedListTypeToken().getType()).provideDelegate(this, properties[0]);
        savedSelectedList = (ValueHolder) JsonPrefs.jsonPref(this, null, new SelectedListTypeToken().getType()).provideDelegate(this, properties[1]);
        // Unset values read as false for selectShowedOnce and as an empty string for profileImage,
        // stored under those key names.
        selectShowedOnce = (ValueDelegate) PrefDefaults.withDefault(PrefKeys.boolPref(this, "selectShowedOnce"), false).provideDelegate(this, properties[2]);
        profileImage = (ValueDelegate) PrefDefaults.withDefault(PrefKeys.stringPref(this, "profileImage"), "").provideDelegate(this, properties[3]);
    }

    public final HashSet<String> getLockedList() {
        return (HashSet) lockedList.get(this, properties[0]);
    }


    public final String getProfileImage() {
        return (String) profileImage.get(this, properties[3]);
    }

    public final List<TeamModel> getSavedSelectedList() {
        return (List) savedSelectedList.get(this, properties[1]);
    }

    public final void setLockedList(HashSet<String> hashSet) {
        lockedList.set(this, properties[0], hashSet);
    }


    public final void setProfileImage(String str) {
        // Null is rejected for profileImage, while the JSON-backed setters pass their argument
        // through unchecked.
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        profileImage.set(this, properties[3], str);
    }

    public final void setSavedSelectedList(List<TeamModel> list) {
        savedSelectedList.set(this, properties[1], list);
    }

    /**
     * Empty subclasses exist only so that getType() can capture the type arguments written in the
     * extends clause.
     */
    public static final class LockedListTypeToken extends
            TypeToken<HashSet<String>> {
    }

    public static final class SelectedListTypeToken extends
            TypeToken<List<? extends TeamModel>> {
    }

}
