package e8;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for com.google.android.ump.ConsentForm: a() shows it; the user's choice records consent
 * as obtained and the form is dismissed, on the main looper.
 */
public final class b_2 {
    private final c_2 information;

    b_2(c_2 information) {
        this.information = information;
    }

    public void a(Activity activity, OnConsentFormDismissedListener onDismissed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            information.status = 3;
            onDismissed.a(null);
        });
    }

    /** Stand-in for ConsentForm.OnConsentFormDismissedListener (a null error: dismissed normally). */
    public interface OnConsentFormDismissedListener {
        void a(e_2 formError);
    }
}
