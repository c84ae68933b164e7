package com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou;

import com.main.MainActivity;

import kc.l_2;

import lc.n_2;

import yb.v_2;

/**
 * Shared single instance taking one Boolean; only true logs "daily_clicked".
 */
final class DailyClickListener extends n_2 implements l_2 {
    public static final DailyClickListener INSTANCE = new DailyClickListener();

    DailyClickListener() {
        super(1);
    }

    public final void logDailyClick(boolean clicked) {
        if (clicked) {
            MainActivity.Companion.logEvent("daily_clicked");
        }
    }

    @Override
    public Object i(Object value) {
        // A non-Boolean argument throws ClassCastException, and null throws NullPointerException
        // on unboxing.
        logDailyClick((Boolean) value);
        return v_2.a;
    }
}
