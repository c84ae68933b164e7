/*
 * Runs the User Messaging Platform consent flow before letting the caller continue. requestConsent
 * saves the ConsentInformation in a static field and requests an update. On success, a consent
 * form is loaded if one is available, and it is shown only when the status is REQUIRED. The
 * callbacks read that static field, so requestConsent must run first, and each new call overwrites
 * the field.
 */
package com.admob;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsentManager {
    /**
     * Set by requestConsent and read by every later callback; it is null until the first request.
     */
    private static ConsentInformation consentInformation;
    public static final ConsentManager instance = new ConsentManager();

    private ConsentManager() {
    }

    private final void loadConsentForm(final Activity activity, final Function0<Unit> afterConsent) {
        // A loaded form goes to showFormIfRequired, while a load error skips straight to
        // afterConsent.
        UserMessagingPlatform.loadConsentForm(activity,
                consentForm -> ConsentManager.showFormIfRequired(activity, afterConsent, consentForm),
                formError -> ConsentManager.onConsentFormFailed(afterConsent, formError));
    }

    private static final void showFormIfRequired(Activity activity, final Function0 afterConsent, ConsentForm consentForm) {
        // status 2: a consent form has to be shown
        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            // Whatever error the shown form reports, onConsentFormDismissed continues without
            // inspecting it.
            consentForm.show(activity, formError -> ConsentManager.onConsentFormDismissed(afterConsent, formError));
        } else {
            afterConsent.invoke();
        }
    }

    private static final void onConsentFormDismissed(Function0 afterConsent, FormError formError) {
        consentInformation.getConsentStatus();
        afterConsent.invoke();
    }

    private static final void onConsentFormFailed(Function0 afterConsent, FormError formError) {
        afterConsent.invoke();
    }

    /**
     * Every path, including request and form errors, ends by calling afterConsent.invoke().
     */
    public static final void requestConsent(final Activity activity, final Function0<Unit> afterConsent) {
        // The request declares the user as not under the age of consent.
        ConsentRequestParameters requestParameters = new ConsentRequestParameters.Builder().setTagForUnderAgeOfConsent(false).build();
        ConsentInformation information = UserMessagingPlatform.getConsentInformation(activity);
        consentInformation = information;
        information.requestConsentInfoUpdate(activity, requestParameters,
                () -> ConsentManager.onConsentInfoUpdated(activity, afterConsent),
                requestError -> ConsentManager.onConsentInfoFailed(afterConsent, requestError));
    }

    private static final void onConsentInfoUpdated(Activity activity, Function0 afterConsent) {
        // When no form is available, no form is loaded and afterConsent runs at once.
        if (consentInformation.isConsentFormAvailable()) {
            instance.loadConsentForm(activity, afterConsent);
        } else {
            afterConsent.invoke();
        }
    }

    private static final void onConsentInfoFailed(Function0 afterConsent, FormError requestError) {
        afterConsent.invoke();
    }
}
