/*
 * Application class that, at process start, starts the app-open ad helper, installs logcat logging
 * on debuggable builds, and initializes Mobile Ads. It also schedules daily notifications when the
 * platform allows them. It serves as Coil's ImageLoaderFactory as well, supplying a loader with a
 * GIF decoder registered.
 */
package com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou;

import android.app.Application;
import android.os.Build;

import coil.decode.GifDecoder;

import com.common.utils.alarm.AlarmHelper;
import com.google.android.gms.ads.MobileAds;

import com.google.android.gms.ads.initialization.InitializationStatus;

import kotlin.jvm.internal.Intrinsics;

import com.admob.MultipleAppOpenAd;

import coil.ImageLoader;
import coil.ImageLoaderFactory;

public final class WallpaperApp extends Application implements ImageLoaderFactory {
    /**
     * The companion holds no members and is only created here.
     */
    public static final Companion companion = new Companion(null);

    /**
     * The status is passed to Intrinsics.checkNotNullParameter and is otherwise not used.
     */
    private static final void checkInitializationStatus(InitializationStatus it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    /**
     * A new ImageLoader is built on every call, and nothing here caches it.
     */
    @Override
    public ImageLoader newImageLoader() {
        ImageLoader.Builder builder = new ImageLoader.Builder(this);
        coil.ComponentRegistry.Builder innerBuilder = new coil.ComponentRegistry.Builder();
        // Registering GifDecoder.Factory lets this loader decode GIF images as well as the default
        // formats.
        innerBuilder.add(new GifDecoder.Factory());
        return builder.components(innerBuilder.build()).build();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        MultipleAppOpenAd.start(this);
        logcat.AndroidLogcatLogger.Companion.installOnDebuggableApp(this, logcat.LogPriority.DEBUG);
        MobileAds.initialize(this, it -> checkInitializationStatus(it));
        // With sdkInt 33 or higher, scheduling needs canShowNotifications to return true; with 32
        // or lower, the second clause alone passes and scheduling always runs.
        int sdkInt = Build.VERSION.SDK_INT;
        // From API 33 on this only runs when AlarmHelper.canShowNotifications(this) allows it
        if (sdkInt > 32 && AlarmHelper.INSTANCE.canShowNotifications(this) || sdkInt < 33) {
            AlarmHelper.INSTANCE.scheduleDailyNotifications(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Takes the marker only to reach the private constructor; the companion field passes null.
         */
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this();
        }
    }
}
