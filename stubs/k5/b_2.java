package k5;

/** Stand-in for com.google.android.gms.ads.initialization.InitializationStatus (no adapters here). */
public final class b_2 {
}
