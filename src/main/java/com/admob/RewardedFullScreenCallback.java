/*
 * Full-screen callback for one rewarded show. It logs each event, and on dismissal or a failed
 * show it notifies the listener, clears the manager's ad and starts the next load.
 */
package com.admob;

import android.util.Log;

import e5.b_2;

import kotlin.jvm.internal.Intrinsics;

public final class RewardedFullScreenCallback extends e5.m_2 {

    final RewardedAdManager.RewardListener listener;
    final RewardedAdManager manager;

    RewardedFullScreenCallback(RewardedAdManager.RewardListener listener, RewardedAdManager manager) {
        this.listener = listener;
        this.manager = manager;
    }

    public void a() {
        Log.d("ADMOB_LOG_", "rewarded: Ad was clicked.");
    }

    public void b() {
        Log.d("ADMOB_LOG_", "rewarded: Ad dismissed fullscreen content.");
        listener.onClosed();
        // The ad is cleared before the reload, so a show requested in between reports false
        // instead of reusing this ad.
        RewardedAdManager.setRewardedAd(manager, null);
        // Dismissal and a show failure both start a new load.
        manager.loadRewardedAd();
    }

    public void c(b_2 adError) {
        Intrinsics.checkNotNullParameter(adError, "p0");

        Log.e("ADMOB_LOG_", "rewarded: Ad failed to show fullscreen content.");
        // A failed show reports false and then onClosed, so the listener sees the same close as it
        // does after a dismissal.
        listener.onRewardResult(false);
        listener.onClosed();
        RewardedAdManager.setRewardedAd(manager, null);
        manager.loadRewardedAd();
    }

    public void d() {
        Log.d("ADMOB_LOG_", "rewarded: Ad recorded an impression.");
    }

    public void e() {
        Log.d("ADMOB_LOG_", "rewarded: Ad showed fullscreen content.");
    }

}
