package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for com.google.android.gms.ads.nativead.NativeAd: a() destroys, c() call to action,
 * d() headline, e() icon. Its assets come from the AdLoader stand-in.
 */
public final class NativeAd {
    private String headline;
    private String callToAction;
    private Image icon;

    public NativeAd(String headline, String callToAction, Image icon) {
        this.headline = headline;
        this.callToAction = callToAction;
        this.icon = icon;
    }

    /** destroy: drops the assets. */
    public void a() {
        headline = null;
        callToAction = null;
        icon = null;
    }

    public String c() {
        return callToAction;
    }

    public String d() {
        return headline;
    }

    public Image e() {
        return icon;
    }

    /** Stand-in for NativeAd.Image: a() its drawable. */
    public static final class Image {
        private final Drawable drawable;

        public Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable a() {
            return drawable;
        }
    }

    /** Stand-in for NativeAd.OnNativeAdLoadedListener. */
    public interface OnNativeAdLoadedListener {
        void a(NativeAd nativeAd);
    }
}
