package e8;

/** Stand-in for com.google.android.ump.FormError: an error code and its message. */
public final class e_2 {
    final int code;
    final String message;

    e_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
