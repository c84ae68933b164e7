/*
 * Exercises MainActivity as a running shell under Robolectric with native graphics. The navigation
 * graph sets toolbar and banner visibility; drawer items navigate, rate, share and log events. The
 * header picture goes through a crop and is restored by a second activity, and back presses close
 * the drawer, pop a screen or ask before leaving. Each test starts from FreshProcess.reset and a
 * fully set up activity whose NavHostFragment builds blank fragments, so only the shell reacts to
 * destinations. Most steps end with idle, which advances the main looper half a second so
 * navigation, dialogs and image loads settle.
 */
package com.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.canhub.cropper.CropImage;
import com.canhub.cropper.CropImageActivity;
import com.canhub.cropper.CropImageOptions;
import coil.drawable.CrossfadeDrawable;
import com.canhub.cropper.CropImageView;
import com.google.android.material.navigation.NavigationView;
import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.rating.RateAppDialog;
import app.wallpaper.SettingsStore;
import exitdialog.ExitDialogFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Jobs 2 to 7 of the shell, through MainActivity as Android starts it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    private MainActivity activity;
    private NavController nav;

    @Before
    public void launch() throws Exception {
        // Statics left by earlier test classes are cleared before the activity is built, so this
        // activity sees them as a new process would.
        FreshProcess.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // The shell is under test, not the screens: blank fragments stand in for them here.
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader loader, String className) {
                return new Fragment();
            }
        });
        nav = host.getNavController();
        idle();
    }

    @After
    public void letSnackbarsTimeOut() {
        // SnackbarManager is one per process: a snackbar still showing would hold back the next test's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void toolbarAndBannerFollowEachDestinationAndActionsLeadOn() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        View banner = activity.findViewById(R.id.layoutBannerContainer);
        assertEquals(R.id.startFragment, nav.getCurrentDestination().getId());
        assertEquals(View.GONE, toolbar.getVisibility());
        assertEquals(View.GONE, banner.getVisibility());
        // Each row holds a destination, a toolbar flag and a banner flag, with 1 meaning VISIBLE.
        // For example, detailFragment expects no toolbar but a banner.
        int[][] expected = { // destination, toolbar shown, banner shown
                {R.id.homeFragment, 1, 0}, {R.id.listFragment, 1, 1}, {R.id.favFragment, 1, 1},
                {R.id.historyFragment, 1, 1}, {R.id.detailFragment, 0, 1}, {R.id.gifListFragment, 1, 1},
                {R.id.gifDetailFragment, 0, 1}, {R.id.storyFragment, 1, 1}, {R.id.selectTeamFragment, 1, 0}};
        for (int[] row : expected) {
            // NavController can navigate to any destination id in the graph, so the rows do not
            // depend on the graph's own actions.
            nav.navigate(row[0]);
            idle();
            assertEquals(row[1] == 1 ? View.VISIBLE : View.GONE, toolbar.getVisibility());
            assertEquals(row[2] == 1 ? View.VISIBLE : View.GONE, banner.getVisibility());
        }
        int[][] actions = { // from, action, to
                {R.id.startFragment, R.id.action_startFragment_to_homeFragment, R.id.homeFragment},
                {R.id.listFragment, R.id.action_listFragment_to_detailFragment, R.id.detailFragment},
                {R.id.favFragment, R.id.action_favFragment_to_detailFragment, R.id.detailFragment},
                {R.id.historyFragment, R.id.action_historyFragment_to_detailFragment, R.id.detailFragment},
                {R.id.gifListFragment, R.id.action_gifListFragment_to_gifDetailFragment, R.id.gifDetailFragment},
                {R.id.selectTeamFragment, R.id.action_selectTeamFragment_to_next, R.id.homeFragment}};
        // Actions are only looked up in the graph, not followed. Each from node must declare the
        // action and point it at the expected destination.
        for (int[] row : actions) {
            assertEquals(row[2], nav.getGraph().findNode(row[0]).getAction(row[1]).getDestinationId());
        }
        // The toolbar is the action bar: home's label is its title, in the toolbarTitle appearance.
        nav.navigate(R.id.homeFragment);
        idle();
        TextView title = findText(toolbar, activity.getString(R.string.app_name));
        assertNotNull(title);
        // Expects 20sp converted to pixels with scaledDensity, allowing 0.1 px for rounding.
        assertEquals(20 * activity.getResources().getDisplayMetrics().scaledDensity, title.getTextSize(), 0.1f);
    }

    @Test
    public void drawerItemsOpenTheirScreensTheRatingAndTheShareSheet() {
        activity.initInterstitialAd();
        NavigationView navView = activity.findViewById(R.id.navView);
        assertNotNull(navView.getHeaderView(0).findViewById(R.id.profileImage));
        // Earlier log lines are cleared so the analytics check below sees only these four clicks.
        ShadowLog.clear();
        navView.getMenu().performIdentifierAction(R.id.navPrimary, 0);
        idle();
        assertEquals(R.id.favFragment, nav.getCurrentDestination().getId());
        navView.getMenu().performIdentifierAction(R.id.navSecondary, 0);
        idle();
        assertEquals(R.id.storyFragment, nav.getCurrentDestination().getId());
        navView.getMenu().performIdentifierAction(R.id.navRate, 0);
        // The rate item shows its dialog at once, with no idle needed. The share item starts a
        // chooser whose wrapped Intent carries the store link built from the package name.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        navView.getMenu().performIdentifierAction(R.id.navShare, 0);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("Try this wallpaper app:\n\nhttps://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        // Job 7: each click is logged, prefixed, through the analytics stand-in.
        List<String> events = events();
        // containsAll ignores order and any extra events, so other logging does not break the
        // check.
        assertTrue(events.containsAll(List.of("barcelona__navPrimary", "barcelona__navSecondary",
                "barcelona__navRate", "barcelona__navShare")));
    }

    @Test
    public void profilePictureIsCroppedKeptAndRestoredOnTheNextLaunch() throws Exception {
        // With read access already granted, tapping the picture is expected to open the crop
        // screen rather than ask for permission.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        NavigationView navView = activity.findViewById(R.id.navView);
        navView.getHeaderView(0).findViewById(R.id.profileImage).performClick();
        idle();
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(CropImageActivity.class.getName(), crop.intent.getComponent().getClassName());
        CropImageOptions options = crop.intent.getBundleExtra(CropImage.CROP_IMAGE_EXTRA_BUNDLE)
                .getParcelable(CropImage.CROP_IMAGE_EXTRA_OPTIONS, CropImageOptions.class);
        assertEquals(CropImageView.CropShape.OVAL, options.cropShape);
        assertTrue(options.imageSourceIncludeGallery && !options.imageSourceIncludeCamera && options.fixAspectRatio);

        // A solid 40x40 PNG in the cache dir serves as the crop output. Since it has no
        // transparent pixels, any transparency seen later must come from the activity's circular
        // treatment.
        File file = new File(activity.getCacheDir(), "cropped.png");
        Bitmap square = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        square.eraseColor(0xFF004D98);
        try (FileOutputStream out = new FileOutputStream(file)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result carries only the file Uri and a full 40x40 crop rectangle; the other fields
        // are null, zero or empty.
        CropImage.ActivityResult result = new CropImage.ActivityResult(null, Uri.fromFile(file), null,
                new float[8], new Rect(0, 0, 40, 40), 0, new Rect(0, 0, 40, 40), 1);
        // The reply goes to the exact intent the activity started, so the matching result callback
        // receives it.
        shadowOf(activity).receiveResult(crop.intent, android.app.Activity.RESULT_OK,
                new Intent().putExtra(CropImage.CROP_IMAGE_EXTRA_RESULT, result));
        SettingsStore settings = new SettingsStore(activity);
        // The picture is saved asynchronously, so the loop polls up to 100 times at 50 ms, about
        // five seconds. It idles the looper between checks until the stored path appears.
        for (int i = 0; i < 100 && settings.getProfileImage().isEmpty(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertFalse(settings.getProfileImage().isEmpty());

        // A second MainActivity built on the same preferences can show the picture only by reading
        // the path saved above.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        ImageView restored = ((NavigationView) next.findViewById(R.id.navView)).getHeaderView(0).findViewById(R.id.profileImage);
        Bitmap shown = null;
        for (int i = 0; i < 100 && shown == null; i++) {
            Thread.sleep(50);
            idle();
            Drawable drawable = restored.getDrawable();
            // The loaded image is taken from a CrossfadeDrawable's end drawable. Any other
            // drawable counts as not loaded yet, and the loop keeps polling.
            drawable = drawable instanceof CrossfadeDrawable ? ((CrossfadeDrawable) drawable).getEnd() : null;
            shown = drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
        }
        assertNotNull(shown);
        // Circle-cropped: the corner is clear, the centre is the picture.
        assertEquals(0, shown.getPixel(0, 0) >>> 24);
        assertEquals(0xFF, shown.getPixel(20, 20) >>> 24);
    }

    @Test
    public void deniedReadPermissionShowsASnackbarAndOpensNothing() {
        NavigationView navView = activity.findViewById(R.id.navView);
        navView.getHeaderView(0).findViewById(R.id.profileImage).performClick();
        idle();
        // Without a grant, tapping the picture requests permission. Answering PERMISSION_DENIED
        // for that request code drives the activity's denial branch.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_DENIED});
        idle();
        // The search starts at the decor view so the snackbar text is found wherever it was
        // attached.
        assertNotNull(findText(activity.getWindow().getDecorView(), activity.getString(R.string.permission_denied)));
        ShadowActivity.IntentForResult started;
        // Drains every activity started for result and checks that none is the crop screen; an
        // empty queue passes at once.
        while ((started = shadowOf(activity).getNextStartedActivityForResult()) != null) {
            assertFalse(String.valueOf(started.intent.getComponent()).contains("CropImageActivity"));
        }
    }

    @Test
    public void backClosesTheDrawerGoesBackAndOnHomeAsksBeforeLeaving() {
        nav.navigate(R.id.homeFragment);
        nav.navigate(R.id.favFragment);
        idle();
        // With favFragment above homeFragment, one back press pops back to home.
        activity.onBackPressed();
        idle();
        assertEquals(R.id.homeFragment, nav.getCurrentDestination().getId());

        DrawerLayout drawer = activity.findViewById(R.id.drawerLayout);
        // Opened without animation, so the drawer is fully open at once. The next back press must
        // close it instead of leaving, which is why no exit dialog may appear.
        drawer.openDrawer(GravityCompat.START, false);
        activity.onBackPressed();
        for (int frame = 0; frame < 60; frame++) { // the closing slide, frame by frame as drawing runs it
            drawer.computeScroll();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertNull(exitDialog());

        // On home with the drawer shut, back shows the exit dialog. Stay dismisses it and the
        // activity keeps running.
        activity.onBackPressed();
        idle();
        exitDialog().requireView().findViewById(R.id.stayButton).performClick();
        idle();
        assertNull(exitDialog());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        idle();
        // Leave finishes the activity directly, so no idle is needed before isFinishing.
        exitDialog().requireView().findViewById(R.id.leaveButton).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateDialogOpensTheStorePageOrIsDismissed() {
        new RateAppDialog(activity).show();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the dialog and starts nothing.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A new dialog is built because the first one was dismissed.
        new RateAppDialog(activity).show();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        // The positive button opens the Play store page for this package as ACTION_VIEW.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName()), store.getData());
    }

    @Test
    public void ratingPromptShowsOnceOnTheFourthResume() {
        List<Integer> shownAt = new ArrayList<>();
        // Each pass builds a new RateAppDialog and makes one showAfterResumes call, counted as one
        // resume. A showing only counts when the latest dialog changes. Expecting [4] alone means
        // the count survives across instances and the prompt appears once only.
        for (int resume = 1; resume <= 6; resume++) {
            Dialog before = ShadowDialog.getLatestDialog();
            new RateAppDialog(activity).showAfterResumes(4);
            if (ShadowDialog.getLatestDialog() != before) {
                shownAt.add(resume);
            }
        }
        assertEquals(List.of(4), shownAt);
    }

    /**
     * Returns the first ExitDialogFragment in the activity's FragmentManager, or null once it has
     * been removed.
     */
    private ExitDialogFragment exitDialog() {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ExitDialogFragment) {
                return (ExitDialogFragment) fragment;
            }
        }
        return null;
    }

    /**
     * Analytics events are read from the log lines ShadowLog captured under the FirebaseAnalytics
     * tag.
     */
    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("FirebaseAnalytics")) {
            events.add(item.msg);
        }
        return events;
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string. contentEquals
     * compares CharSequence content, so styled text still matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Advances the main looper clock by 500 ms and runs everything that falls due, so queued
     * navigation and short delays have run.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
