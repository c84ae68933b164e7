package com.common.remote

import android.content.Context

/**
 * Stores when the daily alarms were last set again.
 */
class RemotePrefs(context: Context) {

    private val prefs = context.getSharedPreferences("remote_prefs", Context.MODE_PRIVATE)

    fun saveTime(millis: Long) {
        prefs.edit().putLong("saved_time", millis).apply()
    }
}
