/*
 * Reacts to lifecycle events for one target activity, matching by class name rather than by
 * instance. createCallbacks builds a listener that sends every pause to onPaused and every resume
 * to onResumed. When an activity of the target's class is destroyed, the listener calls
 * onTargetDestroyed and unregisters itself. The hook methods are empty so that subclasses override
 * only what they need. createCallbacks only returns the listener, so the caller must register it
 * with the Application.
 */
package com.admob;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class ActivityWatcher {
    private final Activity activity;

    public ActivityWatcher(Activity act) {
        this.activity = act;
    }

    public static final boolean matchesActivity(ActivityWatcher activityWatcher, Activity activity) {
        return activityWatcher.hasSameClass(activity);
    }

    /**
     * Compares fully qualified class names, so a later instance of the same activity class also
     * matches the stored one.
     */
    private final boolean hasSameClass(Activity activity) {
        String className = this.activity.getClass().getName();
        String className2 = activity.getClass().getName();
        return className.equals(className2);
    }

    public void onTargetDestroyed() {
    }

    public final Application.ActivityLifecycleCallbacks createCallbacks() {
        return new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (ActivityWatcher.matchesActivity(ActivityWatcher.this, activity)) {
                    ActivityWatcher.this.onTargetDestroyed();
                    // Unregistering here stops all further events. Pause and resume forwarding run
                    // for any activity, not only the target.
                    activity.getApplication().unregisterActivityLifecycleCallbacks(this);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                ActivityWatcher.this.onPaused();
            }

            @Override
            public void onActivityResumed(Activity activity) {
                ActivityWatcher.this.onResumed(activity);
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }
        };
    }

    public final boolean isDebuggable() {
        // 2 is ApplicationInfo.FLAG_DEBUGGABLE
        return (this.activity.getApplicationInfo().flags & 2) != 0;
    }

    public void onPaused() {
    }

    public void onResumed(Activity activity) {
    }
}
