package k5;

/** Stand-in for com.google.android.gms.ads.initialization.OnInitializationCompleteListener. */
public interface c_2 {
    void a(b_2 status);
}
