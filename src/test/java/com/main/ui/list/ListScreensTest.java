/*
 * Checks the wallpaper grid, favourites and history screens inside MainActivity, with every other
 * destination replaced by a blank Fragment through a fragment factory. Setup resets process state,
 * builds the activity, and clears the Room database through the DAO test's offMain helper. Tests
 * open screens by destination id with show(), tap rows and dialog buttons, and then read the
 * detail screen's navigation arguments, the settings store's locked set, or the DAO's favourite
 * and history lists. Ads are driven through MobileAds' test fill and the activity's ad objects, so
 * locked rows unlock only when a rewarded ad grants its reward.
 */
package com.main.ui.list;

import static dao.WallpaperDaoTest.firstValue;
import static dao.WallpaperDaoTest.names;
import static dao.WallpaperDaoTest.offMain;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;
import com.main.FreshProcess;
import com.main.MainActivity;
import com.main.data.FavModel;
import com.main.data.HistoryModel;
import com.main.data.MyAppDatabase;
import com.main.model.WallpaperListModel;
import com.main.model.WallpaperModel;
import com.main.ui.fav.FavFragmentDirections;
import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.BooleanSupplier;

import app.resources.ViewIds;
import app.wallpaper.SettingsStore;
import dao.WallpaperDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** The wallpaper list, favourites and history screens as MainActivity hosts them. */
@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * The locked set the list screen stores when none is stored yet: five of the 36 wallpapers.
     */
    private static final Set<String> FLAGGED = Set.of("barca_2", "barca_5", "barca_10", "barca_12", "barca_16");
    private MainActivity activity;
    private NavController nav;
    private WallpaperDao dao;

    @Before
    public void launch() throws Exception {
        // A fresh process: the activity's ad flag unset, ads without fill, an empty database.
        FreshProcess.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        // Screens not under test here (detail, team selection) stand in as blank fragments.
        host.getChildFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader loader, String className) {
                // Only classes in the home, list, fav and history packages are built for real. Any
                // other destination is an empty Fragment, so its own loading cannot interfere.
                return className.matches("com\\.main\\.ui\\.(home|list|fav|history)\\..*") ? super.instantiate(loader, className) : new Fragment();
            }
        });
        nav = host.getNavController();
        dao = MyAppDatabase.Companion.getDatabase(activity).getDao();
        // Cleared through offMain, the same helper the DAO calls below use, so every test starts
        // with no favourites and no history.
        offMain(() -> MyAppDatabase.Companion.getDatabase(activity).clearAllTables());
    }

    /**
     * Up to 250 rounds of 20 ms real sleep plus 20 ms of looper time, then a final assertion.
     */
    private void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Opens a screen by its id, as home's entries and the drawer do, until its grid shows count items. */
    private RecyclerView show(int destination, int count) throws Exception {
        nav.navigate(destination);
        waitFor(() -> grid() != null && grid().getChildCount() >= Math.min(count, 3) && grid().getAdapter().getItemCount() == count);
        return grid();
    }

    private RecyclerView grid() {
        return activity.findViewById(R.id.recyclerView);
    }

    private View item(int position, int id) {
        // Throws if the row is not bound, so callers first wait for the grid with show() or
        // waitFor.
        return grid().findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    private Bundle detailArgs() throws Exception {
        // Returns the arguments only once the detail screen is current, which may be after an ad
        // has closed.
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.detailFragment);
        return nav.getCurrentBackStackEntry().getArguments();
    }

    private List<String> listNames(Bundle args) {
        List<String> names = new java.util.ArrayList<>();
        // The list argument is a WallpaperListModel. Only the names are kept, in order.
        for (WallpaperModel model : args.getParcelable("list", WallpaperListModel.class).getList()) names.add(model.getName());
        return names;
    }

    private void clickDialog(int which) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(which).performClick();
        // Runs the work that the click posted before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void listShowsAllWallpapersSeedsTheLockListAndMarksLocksAndFavourites() throws Exception {
        // The favourite is stored before the list opens, so the first row's heart must come up
        // selected.
        offMain(() -> dao.insertFav(new FavModel("barca_1")));
        // Through the intro's two pages to home, then home's Wallpaper entry.
        for (int page = 0; page < 2; page++) {
            activity.findViewById(R.id.imageNext).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        RecyclerView homeMenu = activity.findViewById(R.id.menuList);
        waitFor(() -> homeMenu.findViewHolderForAdapterPosition(0) != null);
        homeMenu.findViewHolderForAdapterPosition(0).itemView.performClick();
        // More than three rows must be attached, not only the adapter count, before row views are
        // inspected.
        waitFor(() -> grid() != null && grid().getChildCount() > 3 && grid().getAdapter().getItemCount() == 36);
        waitFor(() -> item(0, R.id.favButton).isSelected());
        // No locked set was stored, so the list seeds FLAGGED.
        assertEquals(FLAGGED, new SettingsStore(activity).getLockedList());
        assertEquals(View.GONE, item(0, R.id.lockMark).getVisibility());
        // Position 1 is barca_2, one of the flagged names.
        assertEquals(View.VISIBLE, item(1, R.id.lockMark).getVisibility());
        assertFalse(item(1, R.id.favButton).isSelected());
    }

    @Test
    public void aStoredLockListIsKeptNotSeededAgain() throws Exception {
        // A stored set (here only barca_1) is kept, and rows are marked by it instead of by
        // FLAGGED.
        new SettingsStore(activity).setLockedList(new HashSet<>(List.of("barca_1")));
        show(ViewIds.wallpaperDestination, 36);
        assertEquals(Set.of("barca_1"), new SettingsStore(activity).getLockedList());
        assertEquals(View.VISIBLE, item(0, R.id.lockMark).getVisibility());
        assertEquals(View.GONE, item(1, R.id.lockMark).getVisibility());
    }

    @Test
    public void heartsAddAndDeleteFavouritesAndTheFavouritesScreenFollows() throws Exception {
        show(ViewIds.wallpaperDestination, 36);
        item(2, R.id.favButton).performClick();
        // The heart becomes selected only after the favourite is written and the grid rebinds.
        waitFor(() -> item(2, R.id.favButton).isSelected());
        show(R.id.favFragment, 1);
        assertEquals(View.GONE, activity.findViewById(R.id.textFav).getVisibility());
        item(0, R.id.favButton).performClick();
        // Deleting the last favourite empties the favourites grid and shows the empty-state text.
        waitFor(() -> grid().getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.textFav).getVisibility());
        assertTrue(firstValue(dao.getFavList()).isEmpty());
    }

    @Test
    public void anUnlockedWallpaperIsRecordedThenOpensAfterTheInterstitial() throws Exception {
        activity.initInterstitialAd();
        show(ViewIds.wallpaperDestination, 36);
        grid().findViewHolderForAdapterPosition(2).itemView.performClick();
        Bundle args = detailArgs();
        // The detail receives the grid position, the tapped model and the full list of 36, locked
        // ones included.
        assertEquals(2, args.getInt("position"));
        assertEquals("barca_3", args.getParcelable("model", WallpaperModel.class).getName());
        assertEquals(36, listNames(args).size());
        // Opening the wallpaper also records it in history.
        assertEquals(List.of("barca_3"), names(firstValue(dao.getHistoryList())));
    }

    @Test
    public void aLockedWallpaperOpensOnlyAfterAGrantedRewardAndTheAdsClose() throws Exception {
        show(ViewIds.wallpaperDestination, 36);
        View locked = grid().findViewHolderForAdapterPosition(1).itemView;
        ShadowLog.clear();
        locked.performClick();
        // The negative button closes the offer, and the app logs an event whose message contains
        // barcelona___close_rewarded.
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(log -> log.msg.contains("barcelona___close_rewarded")));
        // No ad to watch: no reward, nothing unlocks.
        locked.performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        // Without fill no rewarded ad exists, so the positive button unlocks nothing and stays on
        // the list.
        assertEquals(FLAGGED, new SettingsStore(activity).getLockedList());
        assertEquals(R.id.listFragment, nav.getCurrentDestination().getId());

        MobileAds.setFillForTesting(true);
        // Loads a rewarded ad now that fill is on, so the next positive tap can show it and grant
        // the reward.
        activity.getBannerAd().loadRewardedAd();
        shadowOf(Looper.getMainLooper()).idle();
        locked.performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        Bundle args = detailArgs();
        assertEquals("barca_2", args.getParcelable("model", WallpaperModel.class).getName());
        Set<String> rest = new HashSet<>(FLAGGED);
        rest.remove("barca_2");
        // Only the rewarded name leaves the locked set. The other four stay locked.
        assertEquals(rest, new SettingsStore(activity).getLockedList());

        // The next ad fails to show: no reward this time, so barca_5 stays locked.
        nav.popBackStack();
        waitFor(() -> grid() != null && grid().findViewHolderForAdapterPosition(4) != null);
        // Finishes the activity so the next rewarded ad cannot show. Position 4 is barca_5.
        activity.finish();
        grid().findViewHolderForAdapterPosition(4).itemView.performClick();
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        assertEquals(rest, new SettingsStore(activity).getLockedList());
        assertEquals(R.id.listFragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void listMenuOpensItsScreensOnlyWhileTheListIsCurrent() throws Exception {
        MobileAds.setFillForTesting(true);
        activity.initInterstitialAd();
        show(ViewIds.wallpaperDestination, 36);
        // The first menu tap moves straight to favourites.
        shadowOf(activity).clickMenuItem(R.id.firstListMenuItem);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.favFragment);
        show(ViewIds.wallpaperDestination, 36);
        shadowOf(activity).clickMenuItem(R.id.secondListMenuItem);
        // This time the interstitial shows; leaving the list before it closes cancels the move.
        assertEquals(R.id.listFragment, nav.getCurrentDestination().getId());
        // Leaving the list while the interstitial is up must drop the pending move. A second of
        // looper time shows that it never happens.
        nav.navigate(R.id.historyFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.id.historyFragment, nav.getCurrentDestination().getId());
        show(ViewIds.wallpaperDestination, 36);
        // A later tap reaches the team screen.
        shadowOf(activity).clickMenuItem(R.id.secondListMenuItem);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.selectTeamFragment);
    }

    @Test
    public void favouritesAndHistoryOpenTheDetailWithTheirOwnLists() throws Exception {
        offMain(() -> {
            dao.insertFav(new FavModel("barca_7"));
            // barca_4 is inserted after barca_3 and is listed first, so history shows the newest
            // first.
            dao.insertHistory(new HistoryModel("barca_3"));
            dao.insertHistory(new HistoryModel("barca_4"));
        });
        show(R.id.historyFragment, 2);
        grid().findViewHolderForAdapterPosition(1).itemView.performClick();
        Bundle args = detailArgs();
        // The detail receives the history order and the tapped position, not the position in the
        // full catalogue.
        assertEquals(1, args.getInt("position"));
        assertEquals(List.of("barca_4", "barca_3"), listNames(args));
        nav.popBackStack();
        show(R.id.favFragment, 1);
        grid().findViewHolderForAdapterPosition(0).itemView.performClick();
        args = detailArgs();
        // Favourites pass only their own list to the detail screen.
        assertEquals(List.of("barca_7"), listNames(args));
        WallpaperListModel list = args.getParcelable("list", WallpaperListModel.class);
        // Two actions built with the same arguments must compare equal.
        assertEquals(FavFragmentDirections.actionFavFragmentToDetailFragment(0, list.getList().get(0), list),
                FavFragmentDirections.actionFavFragmentToDetailFragment(0, list.getList().get(0), list));
    }
}
