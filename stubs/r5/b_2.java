package r5;

/** Stand-in for com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback. */
public abstract class b_2 extends e5.e_2<a_2> {
}
