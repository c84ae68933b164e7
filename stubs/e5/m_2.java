package e5;

/**
 * Stand-in for com.google.android.gms.ads.FullScreenContentCallback: a() clicked, b() dismissed,
 * c() failed to show, d() impression, e() shown.
 */
public abstract class m_2 {
    public void a() {
    }

    public void b() {
    }

    public void c(b_2 adError) {
    }

    public void d() {
    }

    public void e() {
    }
}
