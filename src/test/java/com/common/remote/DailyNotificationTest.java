/*
 * Drives the daily notification path under Robolectric. A boot broadcast makes the app save a time
 * and set seven wake-up alarms at hour 20, each holding a PendingIntent to
 * DailyNotificationReceiver. Firing one of those alarms makes the receiver post a notification,
 * and NotificationTapCheck must recognise that notification's tap intent. The AlarmManager and
 * NotificationManager shadows are read only after the main looper is idled, because broadcasts and
 * receivers run only when it drains. The second test also calls the receiver directly, showing
 * that extras override the defaults while the notification id stays the same.
 */
package com.common.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import com.common.utils.alarm.AlarmHelper;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import kotlin.Unit;

/** Daily notifications: the week's alarms, and the notification each alarm shows. */
@RunWith(RobolectricTestRunner.class)
public class DailyNotificationTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built from the package name so it can be compared with the action on every scheduled alarm
     * intent. The second test also reuses it to send a broadcast of its own.
     */
    private final String action = app.getPackageName() + ".remote_notif_action";

    /**
     * Goes through the shadow so alarms can be listed and fired without real time passing.
     */
    private ShadowAlarmManager alarms() {
        return shadowOf(app.getSystemService(AlarmManager.class));
    }

    @Test
    public void bootSetsTheWeeksEveningAlarmsAgain() {
        // SDK 35: notifications may be shown only once POST_NOTIFICATIONS is granted.
        assertFalse(AlarmHelper.INSTANCE.canShowNotifications(app));
        // Granting through the application shadow flips the check from false to true, which shows
        // the helper reads the runtime grant rather than returning a fixed answer.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        assertTrue(AlarmHelper.INSTANCE.canShowNotifications(app));

        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The boot broadcast is only queued; idling the main looper runs the receiver, and
        // otherwise nothing would be scheduled yet when the alarms are read.
        shadowOf(Looper.getMainLooper()).idle();

        // The saved_time key in remote_prefs shows the boot path stored its schedule as well as
        // setting alarms.
        assertTrue(app.getSharedPreferences("remote_prefs", 0).contains("saved_time"));
        List<ShadowAlarmManager.ScheduledAlarm> scheduled = alarms().getScheduledAlarms();
        assertEquals(7, scheduled.size());
        // Starting from now, each trigger must be later than the one before. Since all fall at
        // hour 20, seven strictly rising times mean seven different days, all in the future.
        long previous = System.currentTimeMillis();
        for (ShadowAlarmManager.ScheduledAlarm alarm : scheduled) {
            assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
            assertTrue(alarm.getTriggerAtMs() > previous);
            previous = alarm.getTriggerAtMs();
            // The hour is read in the default time zone, so 20 means eight in the evening local
            // time.
            Calendar at = Calendar.getInstance();
            at.setTimeInMillis(previous);
            assertEquals(20, at.get(Calendar.HOUR_OF_DAY));
            // The saved intent of each PendingIntent is what the receiver gets when that alarm
            // fires: the action, the explicit receiver class and the first title string.
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            assertEquals(action, intent.getAction());
            assertEquals(DailyNotificationReceiver.class.getName(), intent.getComponent().getClassName());
            assertEquals(app.getString(R.string.notify_title_1), intent.getStringExtra("title"));
        }
    }

    @Test
    public void alarmShowsTheNotificationWhoseTapIsRecognised() {
        AlarmHelper.INSTANCE.scheduleDailyNotifications(app);
        // Firing the first alarm delivers its saved intent; idling the looper then lets the
        // receiver post the notification.
        alarms().fireAlarm(alarms().getScheduledAlarms().get(0));
        shadowOf(Looper.getMainLooper()).idle();

        ShadowNotificationManager notifications = shadowOf(app.getSystemService(NotificationManager.class));
        // The notification is looked up by id 231, and the direct broadcast further down must
        // reuse that same id.
        Notification shown = notifications.getNotification(231);
        assertEquals("remote_channel_id", shown.getChannelId());
        // Index 0 is taken as the channel the receiver created, so only one channel is expected to
        // exist.
        assertEquals(NotificationManager.IMPORTANCE_HIGH,
                notifications.getNotificationChannels().get(0).getImportance());
        assertEquals(R.drawable.ic_notification, shown.getSmallIcon().getResId());
        assertNotNull(shown.getLargeIcon());
        assertEquals(app.getString(R.string.notify_title_1), shown.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.notify_desc_1), shown.extras.getCharSequence(Notification.EXTRA_TEXT));
        // With FLAG_AUTO_CANCEL set, the notification is removed once it is tapped.
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);

        // The content intent's saved Intent is what a tap launches. It needs
        // FLAG_ACTIVITY_NEW_TASK because it starts from outside any activity.
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(app.getPackageName() + ".OpeningActivity", tap.getComponent().getClassName());
        assertTrue((tap.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // The same Intent, handed to an activity, must count as a tap, while a plain launcher
        // intent must not.
        assertTrue(tapped(tap));
        assertFalse(tapped(new Intent(Intent.ACTION_MAIN)));

        // A broadcast's own title wins; a missing text falls back to the default, same id.
        new DailyNotificationReceiver().onReceive(app, new Intent(action).putExtra("title", "Match day"));
        // Posting again under the same id replaces the earlier entry, so the shadow still holds a
        // single notification.
        shown = notifications.getNotification(231);
        assertEquals(1, notifications.size());
        assertEquals("Match day", shown.extras.getCharSequence(Notification.EXTRA_TITLE));
        assertEquals(app.getString(R.string.notify_desc_1), shown.extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /**
     * Creates an activity with the given intent, without starting it, and returns what
     * NotificationTapCheck reports through its callback. The AtomicBoolean only carries the value
     * out of the lambda; reading it right after check returns relies on the callback running
     * synchronously.
     */
    private static boolean tapped(Intent launch) {
        Activity activity = Robolectric.buildActivity(Activity.class, launch).get();
        AtomicBoolean result = new AtomicBoolean();
        NotificationTapCheck.INSTANCE.check(activity, clicked -> {
            result.set(clicked);
            // A Kotlin function type that returns Unit must return Unit.INSTANCE when written in
            // Java.
            return Unit.INSTANCE;
        });
        return result.get();
    }
}
