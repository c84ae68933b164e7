/*
 * Robolectric start-up tests, each run after FreshProcess.reset(). One checks that the
 * application's Coil loader decodes GIFs and that alarms are scheduled only once
 * POST_NOTIFICATIONS is granted and onCreate runs again. The other launches the opening activity
 * three times through open(), which checks its layout and its hand-over to MainActivity, and
 * returns the analytics events logged on the way.
 */
package com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.main.FreshProcess;
import com.main.MainActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import coil.Coil;
import coil.decode.GifDecoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Job 1: the application starts, then the opening screen hands over to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void newProcess() throws Exception {
        FreshProcess.reset();
    }

    @Test
    public void applicationSetsUpImagesAndSchedulesDailyNotificationsWhereAllowed() {
        assertTrue(app instanceof WallpaperApp);
        // Passes when any decoder factory of the app-wide Coil loader is a GIF one.
        assertTrue(Coil.imageLoader(app).getComponents().getDecoderFactories().stream()
                .anyMatch(factory -> factory instanceof GifDecoder.Factory));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // SDK 35 without POST_NOTIFICATIONS: nothing scheduled. A start with it granted schedules.
        assertTrue(shadowOf(alarms).getScheduledAlarms().isEmpty());
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Runs onCreate a second time by hand: Robolectric ran it before the grant, so only this
        // run sees the permission.
        app.onCreate();
        assertFalse(shadowOf(alarms).getScheduledAlarms().isEmpty());
    }

    @Test
    public void openingShowsItsLayoutThenOpensMainWithTheExtraAndLogsTheFixAndDailyTaps() {
        // Extra 2 reaches MainActivity unchanged; without it MainActivity gets -1, not
        // getIntExtra's default of 0, so the opening screen puts the -1 in itself.
        assertEquals(List.of("barcelona__fix_clicked"), open(new Intent().putExtra("fix_notif_menu_key", 2), 2));
        assertEquals(List.of(), open(new Intent(), -1));
        assertEquals(List.of("barcelona__daily_clicked"), open(new Intent().putExtra("remote_clicked_key", true), -1));
    }

    /** Launches the opening screen as the launcher does; returns the analytics events it logged. */
    private List<String> open(Intent extras, int forwarded) {
        // Clearing first keeps events from an earlier launch out of the returned list.
        ShadowLog.clear();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()).putExtras(extras);
        ActivityController<OpeningActivity> opening = Robolectric.buildActivity(OpeningActivity.class, launch).setup();
        // The content frame's first child is the inflated layout, whose first child must be a
        // TextView showing the app name.
        ViewGroup layout = (ViewGroup) ((ViewGroup) opening.get().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(app.getString(R.string.app_name), ((TextView) layout.getChildAt(0)).getText().toString());
        // Two seconds of looper time let the delayed hand-over run; without them no activity is
        // started and main is null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(forwarded, main.getIntExtra("fix_notif_menu_key", 0));
        assertTrue(opening.get().isFinishing());
        List<String> events = new ArrayList<>();
        // The analytics stub logs each event's name as the message under this tag, in call order.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(item.msg);
        }
        return events;
    }
}
