/*
 * Launch screen that records notification taps, waits for the consent flow, and then loads
 * app-open ads before moving to MainActivity. onCreate reports the tap through
 * NotificationTapCheck with DailyClickListener and builds the MainActivity intent.
 * ConsentManager.requestConsent receives LoadAdsAction, which creates a MultipleAppOpenManager
 * with three ad unit ids and a NavigationCallback. That callback later starts the intent and
 * closes this screen.
 */
package com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.admob.ConsentManager;
import com.admob.MultipleAppOpenManager;
import com.common.remote.NotificationTapCheck;
import com.main.MainActivity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class OpeningActivity extends AppCompatActivity {

    /**
     * Static entry point that lets NavigationCallback reach the private startAndFinish.
     */
    public static final void launchAndFinish(OpeningActivity openingActivity, Intent intent) {
        openingActivity.startAndFinish(intent);
    }

    private final void startAndFinish(Intent intent) {
        // Starting the next screen before finish keeps the task from being left with no activity.
        startActivity(intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_opening);
        NotificationTapCheck.INSTANCE.check(this, DailyClickListener.INSTANCE);
        // -1 means the extra is absent; any other value, such as 0, counts as a fix tap and is
        // passed on.
        int intExtra = getIntent().getIntExtra("fix_notif_menu_key", -1);
        if (intExtra != -1) {
            MainActivity.Companion.logEvent("fix_clicked");
        }

        final Intent intent = new Intent(this, MainActivity.class);
        // The value is forwarded even when it is -1, so MainActivity sees the same sentinel.
        intent.putExtra("fix_notif_menu_key", intExtra);

        // Invoked by the consent flow; MainActivity is opened once the app-open ad is done or unavailable.
        final class LoadAdsAction extends Lambda implements kotlin.jvm.functions.Function0 {

            LoadAdsAction() {
                super(0);
            }

            public final void loadAds() {
                app.ads.AdConfig adConfig = app.ads.AdConfig.INSTANCE;
                new MultipleAppOpenManager(OpeningActivity.this, adConfig.maxAppOpenId(), adConfig.mediumAppOpenId(), adConfig.defaultAppOpenId(), new NavigationCallback(OpeningActivity.this, intent));
            }

            @Override
            public Object invoke() {
                loadAds();
                return Unit.INSTANCE;
            }
        }
        ConsentManager.requestConsent(this, new LoadAdsAction());

    }
}
