package com.main;

import androidx.core.content.FileProvider;

import com.google.android.gms.ads.MobileAds;
import com.google.android.ump.ConsentInformation;

import java.lang.reflect.Field;
import java.util.Locale;
import java.util.Map;

/**
 * Robolectric runs every test class in one process, so statics outlive the test that set them.
 * Each class that relies on them sets them here first, as a new process has them.
 */
public final class FreshProcess {
    private FreshProcess() {
    }

    public static void reset() throws Exception {
        MobileAds.setFillForTesting(false);
        ConsentInformation.setFormRequiredForTesting(false);
        MainActivity.Companion.setAdsDisabled(false);
        MainActivity.Companion.setBannerHidden(false);
        staticField(MainActivity.class, "adHelper").set(null, null);
        // FileProvider keeps the roots it resolved, and each test has a data folder of its own.
        ((Map<?, ?>) staticField(FileProvider.class, "sCache").get(null)).clear();
        Locale.setDefault(Locale.ENGLISH);
    }

    private static Field staticField(Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
