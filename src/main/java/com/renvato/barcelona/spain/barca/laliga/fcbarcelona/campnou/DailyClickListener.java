/*
 * Stateless singleton one-argument Kotlin function that logs the daily_clicked event only when
 * given true; OpeningActivity hands it to NotificationTapCheck.check.
 */
package com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou;

import com.main.MainActivity;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class DailyClickListener extends Lambda implements Function1 {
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
    public Object invoke(Object value) {
        // The argument must be a Boolean: null fails on unboxing, and any other type throws
        // ClassCastException.
        logDailyClick((Boolean) value);
        return Unit.INSTANCE;
    }
}
