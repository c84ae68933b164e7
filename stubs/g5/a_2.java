package g5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for com.google.android.gms.ads.appopen.AppOpenAd: c() loads, d() sets the full-screen
 * callback, e() shows; a_3 is its load callback (AppOpenAdLoadCallback).
 */
public final class a_2 extends e5.FullScreenAd {
    public static void c(Context context, String adUnitId, e5.g_2 request, a_3 loadCallback) {
        MobileAds.load(adUnitId, loadCallback, new a_2());
    }

    public void d(e5.m_2 callback) {
        setCallback(callback);
    }

    public void e(Activity activity) {
        show(activity, null);
    }

    public abstract static class a_3 extends e5.e_2<a_2> {
    }
}
