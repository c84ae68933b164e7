/*
 * Listener that starts the stored intent from the opening activity and finishes that activity,
 * once the app-open ad is dismissed or turns out to be unavailable.
 */
package com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou;

import android.content.Intent;

import com.admob.MultipleAppOpenManager;

    public final class NavigationCallback implements MultipleAppOpenManager.AppOpenListener {
        final OpeningActivity activity;
        final Intent intent;

        NavigationCallback(OpeningActivity openingActivity, Intent intent) {
            this.activity = openingActivity;
            this.intent = intent;
        }

        @Override
        public void onAdUnavailable() {
            // Both callbacks take the same path, so the app moves on whether or not an ad was
            // shown.
            OpeningActivity.launchAndFinish(this.activity, this.intent);
        }

        @Override
        public void onAdDismissed() {
            OpeningActivity.launchAndFinish(this.activity, this.intent);
        }
    }
