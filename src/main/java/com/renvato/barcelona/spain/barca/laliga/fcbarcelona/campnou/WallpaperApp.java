package com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou;

import android.app.Application;
import android.os.Build;

import b2.s_2;

import com.common.utils.alarm.AlarmHelper;
import com.google.android.gms.ads.MobileAds;

import k5.b_2;

import lc.m_2;

import com.admob.MultipleAppOpenAd;

import z1.g_2;
import z1.h_2;

public final class WallpaperApp extends Application implements h_2 {
    public static final Companion companion = new Companion(null);

    /**
     * The status is passed to m_2.f and is otherwise not used.
     */
    private static final void checkInitializationStatus(b_2 it) {
        m_2.f(it, "it");
    }

    /**
     * A new g_2 is built on every call, and nothing here caches it.
     */
    @Override
    public g_2 a() {
        g_2.a_2 builder = new g_2.a_2(this);
        z1.b_2.a_2 innerBuilder = new z1.b_2.a_2();
        innerBuilder.a(new s_2.b_2(false, 1, null));
        return builder.c(innerBuilder.e()).b();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        MultipleAppOpenAd.start(this);
        wc.a_2.c.a(this, wc.c_2.DEBUG);
        MobileAds.b(this, it -> checkInitializationStatus(it));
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
         * The marker argument is ignored; 139 passes null.
         */
        public Companion(lc.g_2 marker) {
            this();
        }
    }
}
