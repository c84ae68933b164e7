/*
 * Runs the intro, home, team selection and story screens inside MainActivity. The NavHostFragment
 * builds real fragments only from the start, home, select and story packages, and blank ones for
 * the rest. Tests start from FreshProcess.reset and then either step the lifecycle themselves from
 * start or take it to visible through launch. Helpers click views, lay out RecyclerViews to reach
 * rows and read ad outcomes from ADMOB_LOG_ lines. Some tests turn ad fill on first, and storyIn
 * changes the default locale before opening the story so its language can be checked.
 */
package com.main.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.ViewIds;

import app.wallpaper.SettingsStore;

import com.google.android.gms.ads.MobileAds;
import com.google.android.material.navigation.NavigationView;
import com.main.FreshProcess;
import com.main.MainActivity;
import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import team.TeamModel;

/** Intro, home, team selection and story, as MainActivity hosts them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    private MainActivity activity;
    private NavController nav;

    @Before
    public void reset() throws Exception {
        FreshProcess.reset();
    }

    /** Starts MainActivity up to its first view; screens not under test here are blank fragments. */
    private ActivityController<MainActivity> start() {
        // Only create has run here, leaving the caller to decide how far to take the lifecycle.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        activity = controller.get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader loader, String name) {
                // Matches the fully qualified class name: a class under com.main.ui.home is built
                // normally, while one from any other package becomes a blank Fragment.
                return name.matches("com\\.main\\.ui\\.(start|home|select|story)\\..*")
                        ? super.instantiate(loader, name) : new Fragment();
            }
        });
        nav = host.getNavController();
        return controller;
    }

    private void launch() {
        // Takes the activity through start, resume and visible, then drains the looper, so ads and
        // the first screen have settled.
        start().start().resume().visible();
        idle();
    }

    private static void idle() {
        // Runs the tasks already due on the main looper without advancing its clock.
        ShadowLooper.idleMainLooper();
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    private void click(int id) {
        view(id).performClick();
        idle();
    }

    private View row(int list, int position) {
        RecyclerView recycler = view(list);
        // A RecyclerView creates row views only after measure and layout, so it is laid out at
        // 1080x1920 before the LayoutManager is asked. A position outside that area returns null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 1920);
        return recycler.getLayoutManager().findViewByPosition(position);
    }

    private String text(int id) {
        return ((TextView) view(id)).getText().toString();
    }

    private boolean shown(String adMessagePart) {
        // An ad outcome counts as seen when any line logged under ADMOB_LOG_ contains the given
        // text.
        return ShadowLog.getLogsForTag("ADMOB_LOG_").stream().anyMatch(log -> log.msg.contains(adMessagePart));
    }

    private void toHome() {
        // Two Next taps take a launched activity from page one, through page two, to home.
        click(R.id.imageNext);
        click(R.id.imageNext);
    }

    @Test
    public void introShowsTwoPagesThenTheInterstitialThenHome() {
        // Fill is on, but only start has run, so no ad is ready when Next is first tapped.
        MobileAds.setFillForTesting(true);
        ActivityController<MainActivity> controller = start().start();
        // The interstitial has not loaded yet: Next shows page two with the "next" text instead.
        assertEquals(R.drawable.start_page_one, shadowOf(((ImageView) view(R.id.pageImage)).getDrawable()).getCreatedFromResId());
        assertEquals(activity.getString(R.string.start_page_one_title), text(R.id.pageTitle));
        // No idle here: the page is expected to switch at once.
        view(R.id.imageNext).performClick();
        assertEquals(activity.getString(R.string.start_page_two_title), text(R.id.pageTitle));
        assertEquals(View.VISIBLE, view(R.id.textNext).getVisibility());
        assertEquals(View.GONE, view(R.id.imageNext).getVisibility());
        // After resume and idle, the text hint is hidden and adContainer holds at least one child
        // view.
        controller.resume().visible();
        idle();
        assertEquals(View.GONE, view(R.id.textNext).getVisibility());
        assertTrue(((ViewGroup) view(R.id.adContainer)).getChildCount() > 0);
        click(R.id.imageNext);
        // The log shows the interstitial went full screen, and navigation still reached home.
        assertTrue(shown("Inters ad showed fullscreen content"));
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, view(R.id.toolbar).getVisibility());
    }

    @Test
    public void homeMenuOpensScreensAndChannelAndAsksForNotifications() {
        launch();
        toHome();
        // Reaching home requests POST_NOTIFICATIONS; granting it through
        // onRequestPermissionsResult must leave at least one alarm scheduled.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions[0]);
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        AlarmManager alarms = activity.getSystemService(AlarmManager.class);
        assertTrue(shadowOf(alarms).getScheduledAlarms().size() > 0);
        RecyclerView menu = view(R.id.menuList);
        // The menu has four rows: row 3 is the channel link and starts ACTION_VIEW, while row 0
        // starts an interstitial before opening the list.
        assertEquals(4, menu.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.menu_channel), ((TextView) row(R.id.menuList, 3)).getText().toString());
        row(R.id.menuList, 3).performClick();
        Intent channel = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, channel.getAction());
        row(R.id.menuList, 0).performClick();
        idle();
        assertTrue(shown("showIntersAd started"));
        assertEquals(R.id.listFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void teamSelectionStoresTheDefaultsMarksOneAndGoesHome() {
        launch();
        toHome();
        // The selection screen is reached straight from its ViewIds destination rather than
        // through the menu.
        nav.navigate(ViewIds.secondListMenuDestination);
        idle();
        SettingsStore settings = new SettingsStore(activity);
        // Opening the screen stores nine default teams before any choice is made, with PSG first.
        assertEquals(9, settings.getSavedSelectedList().size());
        RecyclerView list = view(R.id.recyclerView);
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("PSG", ((TextView) row(R.id.recyclerView, 0).findViewById(R.id.teamName)).getText().toString());
        // Selecting row 2 marks only that team, both in storage and on screen. Unselected marks
        // are INVISIBLE rather than GONE.
        row(R.id.recyclerView, 2).performClick();
        idle();
        for (int i = 0; i < 9; i++) {
            TeamModel team = settings.getSavedSelectedList().get(i);
            assertEquals(i == 2, team.getSelected());
            assertEquals(i == 2 ? View.VISIBLE : View.INVISIBLE, row(R.id.recyclerView, i).findViewById(R.id.selectedMark).getVisibility());
        }
        // Confirm returns to home.
        click(R.id.confirmButton);
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());
    }

    private String storyIn(Locale locale) {
        // The default Locale changes before the story opens, so its text is chosen for that
        // locale; FreshProcess sets English back for later classes.
        Locale.setDefault(locale);
        NavigationView drawer = view(R.id.navView);
        drawer.getMenu().performIdentifierAction(R.id.navSecondary, 0);
        idle();
        assertEquals(R.id.storyFragment, nav.getCurrentDestination().getId());
        return text(R.id.storyText);
    }

    @Test
    public void storyShowsTheEnglishHistoryWithANativeAd() {
        MobileAds.setFillForTesting(true);
        launch();
        toHome();
        // Locale.US is expected to give the English text.
        assertTrue(storyIn(Locale.US).startsWith("FC Barcelona, often referred to as Barça"));
        assertTrue(((ViewGroup) view(R.id.adContainer)).getChildCount() > 0);
    }

    @Test
    public void storyLanguageFollowsTheDevice() {
        launch();
        toHome();
        // Each pair is a language code and the opening the story must have. The XX country matches
        // no real region, so only the language decides. The Italian row expects the English
        // opening.
        String[][] starts = {{"tr", "FC Barcelona, 1899"}, {"es", "El FC Barcelona"}, {"de", "Der FC Barcelona"},
                {"fr", "Le FC Barcelone"}, {"pt", "O FC Barcelona"}, {"ar", "تأسس"}, {"it", "FC Barcelona, often"}};
        for (String[] language : starts) {
            // Popping back to home each round opens the story fresh under the new locale instead
            // of stacking it on the previous one.
            nav.popBackStack(R.id.homeFragment, false);
            String story = storyIn(new Locale(language[0], "XX"));
            // The language code is the failure message. Each text must also end with a full stop,
            // so a cut-off text fails.
            assertTrue(language[0], story.startsWith(language[1]) && story.endsWith("."));
        }
    }
}
