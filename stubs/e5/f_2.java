package e5;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Stand-in for com.google.android.gms.ads.AdLoader (native ads) and its Builder: b() the native ad
 * listener, c() the ad listener, a() builds; a(request) loads one ad for the builder's unit.
 */
public final class f_2 {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener onLoaded;
    private final d_2 listener;

    private f_2(String adUnitId, NativeAd.OnNativeAdLoadedListener onLoaded, d_2 listener) {
        this.adUnitId = adUnitId;
        this.onLoaded = onLoaded;
        this.listener = listener;
    }

    /**
     * Unlike AdLoader, the request and the builder's context go unused, and every load offers one
     * fixed ad: headline "Test ad: " plus the unit ID, call to action "Open", and a plain colour
     * icon.
     */
    public void a(g_2 request) {
        NativeAd ad = new NativeAd("Test ad: " + adUnitId, "Open",
                new NativeAd.Image(new ColorDrawable(0xFF004D98)));
        MobileAds.load(adUnitId, new e_2<NativeAd>() {
            @Override
            public void a(n_2 loadAdError) {
                listener.k(loadAdError);
            }

            @Override
            public void b(NativeAd loaded) {
                onLoaded.a(loaded);
                listener.q();
            }
        }, ad);
    }

    public static final class a_2 {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onLoaded;
        private d_2 listener;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public a_2 b(NativeAd.OnNativeAdLoadedListener onLoaded) {
            this.onLoaded = onLoaded;
            return this;
        }

        public a_2 c(d_2 listener) {
            this.listener = listener;
            return this;
        }

        public f_2 a() {
            return new f_2(adUnitId, onLoaded, listener);
        }
    }
}
