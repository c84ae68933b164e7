package e5;

/** Stand-in for com.google.android.gms.ads.AdLoadCallback: a() failed to load, b() loaded. */
public abstract class e_2<T> {
    public void a(n_2 loadAdError) {
    }

    public void b(T ad) {
    }
}
