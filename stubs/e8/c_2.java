package e8;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for com.google.android.ump.ConsentInformation: a() requests an update, b() the consent
 * status (0 unknown, 1 not required, 2 required, 3 obtained), c() whether a form is available.
 * Updates succeed on the main looper and need no form, unless setFormRequiredForTesting(true),
 * called only by a test or the start, asks for one (not for users tagged under age).
 */
public final class c_2 {
    private static boolean formRequired;
    static final c_2 INSTANCE = new c_2();
    int status;

    public static void setFormRequiredForTesting(boolean required) {
        formRequired = required;
        INSTANCE.status = 0;
    }

    public void a(Activity activity, d_2 parameters, OnConsentInfoUpdateSuccessListener onUpdated,
            OnConsentInfoUpdateFailureListener onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (status != 3) {
                status = formRequired && !parameters.underAgeOfConsent ? 2 : 1;
            }
            onUpdated.a();
        });
    }

    public int b() {
        return status;
    }

    public boolean c() {
        return status == 2;
    }

    /** Stand-in for ConsentInformation.OnConsentInfoUpdateSuccessListener. */
    public interface OnConsentInfoUpdateSuccessListener {
        void a();
    }

    /** Stand-in for ConsentInformation.OnConsentInfoUpdateFailureListener. */
    public interface OnConsentInfoUpdateFailureListener {
        void a(e_2 formError);
    }
}
