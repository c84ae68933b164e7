/*
 * Logs a start-screen analytics event when an interstitial reports it has finished.
 */
package com.main.ui.start;

import com.admob.InterstitialListener;
import com.main.MainActivity;

public final class InterstitialClickListener implements InterstitialListener {
    InterstitialClickListener() {}

    @Override
    public void onFinished() {
        MainActivity.Companion.logEvent("start_inters_clicked");
    }
}
