/*
 * Passes process lifecycle events to MultipleAppOpenAd. Only an ON_START event outside the onAny
 * pass reaches onStart. When a MethodCallsLogger is given, its approveCall must agree before the
 * call is made.
 */
package com.admob;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MultipleAppOpenAd_LifecycleAdapter implements GeneratedAdapter {
    final MultipleAppOpenAd target;

    MultipleAppOpenAd_LifecycleAdapter(MultipleAppOpenAd receiver) {
        this.target = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass is ignored because the target reacts only to ON_START.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (!hasLogger || logger.approveCall("onStart", 1)) {
                this.target.onStart();
            }
        }
    }
}
