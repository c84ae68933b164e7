package z5;

/** Stand-in for com.google.android.gms.ads.rewarded.RewardedAdLoadCallback. */
public abstract class d_2 extends e5.e_2<c_2> {
}
