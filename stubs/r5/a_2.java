package r5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.MobileAds;

/**
 * Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd: b() loads, c() sets the
 * full-screen callback, e() shows.
 */
public final class a_2 extends e5.FullScreenAd {
    public static void b(Context context, String adUnitId, e5.g_2 request, b_2 loadCallback) {
        MobileAds.load(adUnitId, loadCallback, new a_2());
    }

    public void c(e5.m_2 callback) {
        setCallback(callback);
    }

    public void e(Activity activity) {
        show(activity, null);
    }
}
