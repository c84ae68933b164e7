package com.common.remote

import android.app.Activity

/**
 * Tells whether the activity was opened from the daily notification, whose tap intent carries
 * the extra "remote_clicked_key".
 */
object NotificationTapCheck {

    fun check(activity: Activity, onResult: (Boolean) -> Unit) {
        onResult(activity.intent?.hasExtra("remote_clicked_key") == true)
    }
}
