package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for com.google.android.ump.ConsentInformation. Updates succeed on the main looper and
 * need no form, unless setFormRequiredForTesting(true), called only by a test or the start, asks
 * for one (not for users tagged under age).
 */
public final class ConsentInformation {
    private static boolean formRequired;
    static final ConsentInformation INSTANCE = new ConsentInformation();
    int status;

    public static void setFormRequiredForTesting(boolean required) {
        formRequired = required;
        INSTANCE.status = ConsentStatus.UNKNOWN;
    }

    /**
     * onFailed is never called here, unlike the real library, whose update can fail, for example
     * without a network.
     */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
            OnConsentInfoUpdateSuccessListener onUpdated, OnConsentInfoUpdateFailureListener onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (status != ConsentStatus.OBTAINED) {
                status = formRequired && !parameters.underAgeOfConsent
                        ? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
            }
            onUpdated.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return status;
    }

    public boolean isConsentFormAvailable() {
        return status == ConsentStatus.REQUIRED;
    }

    public @interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
