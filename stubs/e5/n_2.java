package e5;

/** Stand-in for com.google.android.gms.ads.LoadAdError, the error a failed load reports. */
public final class n_2 extends b_2 {
    public n_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
