/*
 * Unlike the SDK's AdError, it carries no cause error.
 */
package e5;

/** Stand-in for com.google.android.gms.ads.AdError: a() code, b() domain, c() message. */
public class b_2 {
    private final int code;
    private final String message;
    private final String domain;

    public b_2(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    public int a() {
        return code;
    }

    public String b() {
        return domain;
    }

    public String c() {
        return message;
    }
}
