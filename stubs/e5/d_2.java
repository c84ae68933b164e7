package e5;

/**
 * Stand-in for com.google.android.gms.ads.AdListener: k() failed to load, q() loaded, s() opened.
 */
public abstract class d_2 {
    public void onAdClicked() {
    }

    public void k(n_2 loadAdError) {
    }

    public void q() {
    }

    public void s() {
    }
}
