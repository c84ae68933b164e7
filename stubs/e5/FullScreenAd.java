package e5;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for what the Mobile Ads full-screen ads (app-open, interstitial, rewarded) share: the
 * full-screen callback and the show, reported on the main looper to the callback held by then:
 * shown, impression, the reward (if any), dismissed. An ad shown before, or shown over a finishing
 * activity, reports a show failure instead.
 */
public abstract class FullScreenAd {
    private m_2 callback = new m_2() { };
    private boolean shown;

    protected void setCallback(m_2 callback) {
        this.callback = callback;
    }

    protected void show(Activity activity, Runnable reward) {
        boolean shownBefore = shown;
        shown = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (shownBefore || activity == null || activity.isFinishing()) {
                callback.c(new b_2(shownBefore ? 1 : 3,
                        shownBefore ? "The ad has already been shown." : "The app is not in the foreground.",
                        "com.google.android.gms.ads"));
                return;
            }
            callback.e();
            callback.d();
            if (reward != null) {
                reward.run();
            }
            callback.b();
        });
    }
}
