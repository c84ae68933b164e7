/*
 * Schedules a week of one-shot alarms, each broadcasting a title and description to
 * DailyNotificationReceiver. getAlarmTimes works out the trigger times. createPendingIntent wraps
 * each one in a broadcast PendingIntent keyed by request code, and scheduleDailyNotifications
 * hands each pair to AlarmManager.
 */
package com.common.utils.alarm

import android.Manifest
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import com.common.remote.DailyNotificationReceiver
import com.common.remote.R
import java.util.Calendar

/**
 * Sets the daily notification alarms: one a day at a fixed evening hour over the coming week.
 */
object AlarmHelper {

    private const val HOUR = 20
    private const val DAYS = 7

    /**
     * Before Android 13 (API 33) posting notifications needs no runtime permission, so
     * POST_NOTIFICATIONS is checked only on newer versions.
     */
    fun canShowNotifications(context: Context): Boolean =
        Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) ==
            PackageManager.PERMISSION_GRANTED

    fun getAlarmTimes(): List<Long> {
        val calendar = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, HOUR)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // If today's 20:00 has passed, or is exactly now, the first alarm moves to tomorrow.
        // Called at 21:15, the seven times run from tomorrow at 20:00 to six days after that, in
        // the device's default time zone.
        if (calendar.timeInMillis <= System.currentTimeMillis()) calendar.add(Calendar.DAY_OF_YEAR, 1)
        // Each entry clones the base calendar, so the day offsets 0 to 6 are added to it fresh
        // instead of piling up.
        return List(DAYS) { day ->
            (calendar.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, day) }.timeInMillis
        }
    }

    fun createPendingIntent(context: Context, title: String, desc: String, requestCode: Int): PendingIntent {
        val intent = Intent(context, DailyNotificationReceiver::class.java)
            .setAction("${context.packageName}.remote_notif_action")
            .putExtra("title", title)
            .putExtra("desc", desc)
        // FLAG_UPDATE_CURRENT makes a repeat call with the same request code update the existing
        // PendingIntent's extras. The action and receiver are the same for every alarm, so only
        // the request code keeps the seven apart.
        return PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    fun scheduleDailyNotifications(context: Context) {
        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        getAlarmTimes().forEachIndexed { index, triggerTime ->
            val pendingIntent = createPendingIntent(
                context = context,
                title = context.getString(R.string.notify_title_1),
                desc = context.getString(R.string.notify_desc_1),
                requestCode = index
            )
            // set is inexact, so the system may deliver the alarm after triggerTime. Calling again
            // reuses indices 0 to 6, so each new alarm replaces the old one with the matching
            // PendingIntent.
            alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
        }
    }
}
