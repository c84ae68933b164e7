package e5;

/** Stand-in for com.google.android.gms.ads.AdRequest and its Builder (g() builds). */
public final class g_2 {
    private g_2() {
    }

    public static final class a_2 {
        public g_2 g() {
            return new g_2();
        }
    }
}
