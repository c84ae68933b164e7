package e8;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for com.google.android.ump.UserMessagingPlatform: a() the consent information,
 * b() loads the consent form, which is there only while consent is required.
 */
public final class f_2 {
    private f_2() {
    }

    public static c_2 a(Context context) {
        return c_2.INSTANCE;
    }

    public static void b(Context context, OnConsentFormLoadSuccessListener onLoaded,
            OnConsentFormLoadFailureListener onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (c_2.INSTANCE.c()) {
                onLoaded.a(new b_2(c_2.INSTANCE));
            } else {
                onFailed.a(new e_2(3, "No available form can be built."));
            }
        });
    }

    /** Stand-in for UserMessagingPlatform.OnConsentFormLoadSuccessListener. */
    public interface OnConsentFormLoadSuccessListener {
        void a(b_2 consentForm);
    }

    /** Stand-in for UserMessagingPlatform.OnConsentFormLoadFailureListener. */
    public interface OnConsentFormLoadFailureListener {
        void a(e_2 formError);
    }
}
