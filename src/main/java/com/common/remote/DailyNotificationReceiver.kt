/*
 * Posts a local notification when its package-specific action arrives, and sets alarms again after
 * the device boots. When boot completes, it saves the current time in RemotePrefs. It then sets
 * one RTC_WAKEUP alarm for each time from AlarmHelper.getAlarmTimes, each carrying a PendingIntent
 * from AlarmHelper.createPendingIntent. On the custom action, it reads title and desc extras.
 * buildNotification then creates the channel, the launch intent and an app-icon bitmap before
 * building the notification, and every notification is posted under one fixed id.
 */
package com.common.remote

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.graphics.drawable.toBitmap
import com.common.utils.alarm.AlarmHelper

class DailyNotificationReceiver : BroadcastReceiver() {

    private fun createChannel(context: Context) {
        // Channels exist only from Android 8.0; creating one that already exists on each
        // notification does not duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                "remote_channel_id",
                "remote_channel_name",
                NotificationManager.IMPORTANCE_HIGH
            ).apply {
                description = "remote_channel_desc"
            }
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }
    }

    private fun createContentIntent(context: Context): PendingIntent {
        val launchIntent = context.packageManager
            .getLaunchIntentForPackage(context.applicationContext.packageName)
            ?.apply {
                // NEW_TASK with CLEAR_TASK starts the launcher activity in a fresh task, and the
                // extra marks the launch as coming from this notification.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                putExtra("remote_clicked_key", "remote_clicked_key")
            }

        // Request code 0 with FLAG_UPDATE_CURRENT makes every notification reuse one PendingIntent
        // with its extras replaced; FLAG_IMMUTABLE is added only from API 23, where it exists.
        return PendingIntent.getActivity(
            context,
            0,
            launchIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
    }

    private fun buildNotification(context: Context, title: String, desc: String): Notification {
        createChannel(context)
        val pendingIntent = createContentIntent(context)

        val icon = getAppIcon(context)
        // The app's icon is drawn into an ARGB_8888 bitmap at the drawable's intrinsic size for
        // the large icon.
        val bitmap = icon.let {
            it.toBitmap(
                it.intrinsicWidth,
                it.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
        }

        // The channel id must match the one in createChannel for the notification to show on
        // Android 8.0 and later; PRIORITY_HIGH applies below that version.
        return NotificationCompat.Builder(context, "remote_channel_id")
            .setSmallIcon(R.drawable.ic_notification)
            .setLargeIcon(bitmap)
            .setContentTitle(title)
            .setContentText(desc)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setVisibility(1)
            .build()
    }

    private fun getAppIcon(context: Context): Drawable {
        return context.packageManager.getApplicationInfo(
            context.packageName,
            PackageManager.GET_META_DATA
        ).loadIcon(context.packageManager)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null context or intent ends the call with nothing done.
        if (context == null || intent == null) return

        when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                RemotePrefs(context).saveTime(System.currentTimeMillis())

                // Alarms set with AlarmManager do not survive a reboot, so this branch sets them
                // again.
                val times = AlarmHelper.getAlarmTimes()
                val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager?

                times.forEach { triggerTime ->
                    val pendingIntent = AlarmHelper.createPendingIntent(
                        context = context,
                        title = context.getString(R.string.notify_title_1),
                        desc = context.getString(R.string.notify_desc_1),
                        requestCode = times.indexOf(triggerTime)
                    )
                    // Each time's index in the list is its request code, keeping the
                    // PendingIntents distinct; set() is inexact from API 19, so delivery can come
                    // after triggerTime.
                    alarmManager?.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)
                }
            }

            "${context.packageName}.remote_notif_action" -> {
                // Missing extras fall back to the notify_title_1 and notify_desc_1 strings.
                val title = intent.getStringExtra("title") ?: context.getString(R.string.notify_title_1)
                val desc = intent.getStringExtra("desc") ?: context.getString(R.string.notify_desc_1)
                val notification = buildNotification(context, title, desc)

                // The fixed id 231 makes each new notification replace the one still shown.
                NotificationManagerCompat.from(context).notify(231, notification)
            }
        }
    }
}
