package com.admob;

import android.app.Activity;

import e8.b_2;
import e8.c_2;
import e8.d_2;
import e8.e_2;
import e8.f_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConsentManager {
    /**
     * Set by requestConsent and read by the later callbacks, so requestConsent must run before any
     * of them.
     */
    private static c_2 consentInformation;
    public static final ConsentManager instance = new ConsentManager();

    private ConsentManager() {
    }

    private final void loadConsentForm(final Activity activity, final Function0<Unit> afterConsent) {
        f_2.b(activity,
                consentForm -> ConsentManager.showFormIfRequired(activity, afterConsent, consentForm),
                formError -> ConsentManager.onConsentFormFailed(afterConsent, formError));
    }

    private static final void showFormIfRequired(Activity activity, final Function0 afterConsent, b_2 consentForm) {
        // status 2: a consent form has to be shown
        if (consentInformation.b() == 2) {
            consentForm.a(activity, formError -> ConsentManager.onConsentFormDismissed(afterConsent, formError));
        } else {
            afterConsent.invoke();
        }
    }

    private static final void onConsentFormDismissed(Function0 afterConsent, e_2 formError) {
        consentInformation.b();
        afterConsent.invoke();
    }

    private static final void onConsentFormFailed(Function0 afterConsent, e_2 formError) {
        afterConsent.invoke();
    }

    /**
     * Every path, including request and form errors, ends by calling afterConsent.invoke().
     */
    public static final void requestConsent(final Activity activity, final Function0<Unit> afterConsent) {
        d_2 requestParameters = new d_2.a_2().b(false).a();
        c_2 information = f_2.a(activity);
        consentInformation = information;
        information.a(activity, requestParameters,
                () -> ConsentManager.onConsentInfoUpdated(activity, afterConsent),
                requestError -> ConsentManager.onConsentInfoFailed(afterConsent, requestError));
    }

    private static final void onConsentInfoUpdated(Activity activity, Function0 afterConsent) {
        // When c() is false, no form is loaded and afterConsent runs at once.
        if (consentInformation.c()) {
            instance.loadConsentForm(activity, afterConsent);
        } else {
            afterConsent.invoke();
        }
    }

    private static final void onConsentInfoFailed(Function0 afterConsent, e_2 requestError) {
        afterConsent.invoke();
    }
}
