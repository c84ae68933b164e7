/*
 * Checks the GIF list, the GIF detail, downloading and sharing against a GifApiServer started for
 * each test. Setup extends the server's catalogue with 77 extra GIF entries so that scrolling
 * triggers another page load, points GifApi at the server's URL, and launches MainActivity. Tests
 * reach screens through the navigation controller or home's menu and inspect the list through its
 * PagingDataAdapter. await polls with real sleeps plus 100 ms looper steps for up to ten seconds,
 * because network and image loading finish on other threads. The server is stopped after each
 * test.
 */
package com.main.ui.gif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.paging.LoadState;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.android.gms.ads.MobileAds;
import com.main.FreshProcess;
import com.main.MainActivity;
import com.main.model.GifSubContent;
import com.main.ui.gif.list.GifListFragment;
import com.main.ui.gif.list.GifListFragmentDirections;
import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import gifapi.GifApiServer;
import kotlinx.coroutines.JobKt;
import viewmodel.GifApi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The GIF screens' jobs (browse, view, download, share) against the stand-in GIF API server. */
@RunWith(RobolectricTestRunner.class)
public class GifScreensTest {
    /**
     * Started in setup and stopped in stop(), so one server serves exactly one test.
     */
    private GifApiServer server;
    private MainActivity activity;
    private NavHostFragment host;
    private NavController nav;

    @Before
    public void launch() throws Exception {
        FreshProcess.reset();
        // The shipped catalogue and enough further GIFs to need a second page after the first load.
        List<String[]> catalogue = new ArrayList<>(Arrays.asList(GifApiServer.CATALOGUE));
        // Each extra entry is a GIF (type "gif") titled "Barca moment N" that shares the file
        // gif.gif.
        for (int i = 0; i < 77; i++) {
            catalogue.add(new String[] {"more" + i, "gif", "Barca moment " + i, "fc-barcelona", "gif.gif"});
        }
        server = GifApiServer.start(catalogue.toArray(new String[0][]));
        // Must be set before the activity is built, so that the first request already goes to this
        // server.
        GifApi.setBaseUrl(server.baseUrl());
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment);
        nav = host.getNavController();
        idle();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void browsePagesGifsThenStickersAndATapOpensTheDetail() throws Exception {
        // A one-element array, so the listener lambda below can set the flag.
        boolean[] progressWhileLoading = {false};
        // Registered before navigating, so the callback sees the list fragment's view being
        // created. The false argument limits it to the host's direct children.
        host.getChildFragmentManager().registerFragmentLifecycleCallbacks(new FragmentManager.FragmentLifecycleCallbacks() {
            @Override
            public void onFragmentViewCreated(@NonNull FragmentManager fm, @NonNull Fragment f, @NonNull View v, Bundle state) {
                if (!(f instanceof GifListFragment)) {
                    return;
                }
                View progress = v.findViewById(R.id.progressBar);
                // Records whether the progress bar was visible while the source refresh was still
                // Loading. The listener returns Unit because it is a Kotlin function type.
                adapter(v).addLoadStateListener(states -> {
                    progressWhileLoading[0] |= states.getSource().getRefresh() instanceof LoadState.Loading
                            && progress.getVisibility() == View.VISIBLE;
                    return kotlin.Unit.INSTANCE;
                });
            }
        }, false);
        // Through the intro's two pages to home, then home's Sticker entry.
        for (int page = 0; page < 2; page++) {
            activity.findViewById(R.id.imageNext).performClick();
            idle();
        }
        RecyclerView homeMenu = activity.findViewById(R.id.menuList);
        // Home's menu binds its rows asynchronously. Position 1 is the Sticker entry.
        await(() -> homeMenu.findViewHolderForAdapterPosition(1) != null);
        homeMenu.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(R.id.gifListFragment, nav.getCurrentDestination().getId());
        // The primary navigation fragment is the screen now on top of the host.
        View screen = host.getChildFragmentManager().getPrimaryNavigationFragment().requireView();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // The first load brings in 75 items.
        await(() -> adapter(screen).getItemCount() == 75);
        assertTrue(progressWhileLoading[0]);
        // Once the refresh has finished, the progress bar is gone.
        assertEquals(View.GONE, screen.findViewById(R.id.progressBar).getVisibility());
        assertEquals("Barca goal celebration", adapter(screen).snapshot().get(0).getTitle());

        // Scrolling to the last loaded item makes the adapter request the next page, which brings
        // the count to 80.
        list.scrollToPosition(74);
        await(() -> adapter(screen).getItemCount() == 80);
        // The default tab shows only non-stickers.
        for (GifSubContent gif : adapter(screen).snapshot()) {
            assertEquals(0, gif.is_sticker());
        }

        screen.findViewById(R.id.stickersTab).performClick();
        await(() -> adapter(screen).getItemCount() == 2);
        assertEquals("Barca crest", adapter(screen).snapshot().get(0).getTitle());
        // The selected tab is drawn at full alpha and the other one at half alpha.
        assertEquals(1f, screen.findViewById(R.id.stickersTab).getAlpha(), 0f);
        assertEquals(0.5f, screen.findViewById(R.id.trendingTab).getAlpha(), 0f);

        list.scrollToPosition(0);
        await(() -> list.findViewHolderForAdapterPosition(1) != null);
        // Sticker position 1 is "Visca Barca", whose title the detail screen must show.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals(R.id.gifDetailFragment, nav.getCurrentDestination().getId());
        assertEquals("Visca Barca", ((TextView) activity.findViewById(R.id.titleView)).getText().toString());
        // Two actions built with the same arguments must compare equal.
        assertEquals(GifListFragmentDirections.actionGifListFragmentToGifDetailFragment("Visca Barca", "fcb5.gif"),
                GifListFragmentDirections.actionGifListFragmentToGifDetailFragment("Visca Barca", "fcb5.gif"));
    }

    @Test
    public void leavingTheListEndsItsLoadingAndATabTappedBeforeTheAdClosedLoadsNothing() throws Exception {
        // With ads filling, the interstitial that initInterstitialAd loads can actually show.
        MobileAds.setFillForTesting(true);
        activity.initInterstitialAd();
        nav.navigate(R.id.gifListFragment);
        idle();
        Fragment list = host.getChildFragmentManager().getPrimaryNavigationFragment();
        await(() -> adapter(list.requireView()).getItemCount() == 75);
        list.requireView().findViewById(R.id.trendingTab).performClick(); // every second tap shows the ad
        list.requireView().findViewById(R.id.stickersTab).performClick(); // the ad is on screen
        // Leaves the list while the ad is still up. executePendingTransactions applies the
        // fragment change now rather than on a later looper turn.
        nav.navigate(GifListFragmentDirections.actionGifListFragmentToGifDetailFragment("Visca Barca", "fcb5.gif"));
        host.getChildFragmentManager().executePendingTransactions();
        idle();
        assertEquals(R.id.gifDetailFragment, nav.getCurrentDestination().getId());
        // No child jobs remain in the old list fragment's lifecycle scope, so neither its paging
        // load nor the tab tapped under the ad is still running.
        assertFalse(JobKt.getJob(LifecycleOwnerKt.getLifecycleScope(list).getCoroutineContext()).getChildren().iterator().hasNext());
    }

    @Test
    public void detailShowsTheTitleAndTheAnimatedGif() throws Exception {
        // The detail takes any media URL. fcb2.gif is served from the server's media path.
        openDetail("Camp Nou crowd", server.baseUrl() + "media/fcb2.gif");
        assertEquals("Camp Nou crowd", ((TextView) activity.findViewById(R.id.titleView)).getText().toString());
        ImageView image = activity.findViewById(R.id.imageView);
        // The drawable becomes a GifDrawable only after the image has been fetched and decoded.
        await(() -> image.getDrawable() instanceof GifDrawable);
    }

    @Test
    public void downloadEnqueuesTitleDotGifAndItsCompletionClosesTheDialog() throws Exception {
        String url = server.baseUrl() + "media/fcb1.gif";
        openDetail("Barca goal celebration", url);
        activity.findViewById(R.id.downloadButton).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // A dialog with the downloading message appears as soon as the button is pressed.
        assertEquals(activity.getString(R.string.downloading), ((TextView) dialog.findViewById(R.id.tv_message)).getText());
        DownloadManager downloads = activity.getSystemService(DownloadManager.class);
        // The first request queued with the system DownloadManager.
        DownloadManager.Request request = shadowOf(downloads).getRequest(0);
        assertEquals(Uri.parse(url), shadowOf(request).getUri());
        // The file is named after the title plus ".gif", spaces kept, under the Download
        // directory.
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/Barca goal celebration.gif"));

        Intent complete = new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // A broadcast for download id 7 must leave the dialog up.
        activity.sendBroadcast(complete.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 7L));
        idle();
        assertTrue(dialog.isShowing());
        // The same intent is reused. putExtra replaces id 7 with 0, and this completion closes the
        // dialog.
        activity.sendBroadcast(complete.putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0L));
        idle();
        assertFalse(dialog.isShowing());
        // After completion the receiver is unregistered, so no receiver matches the intent any
        // longer.
        assertFalse(shadowOf(activity.getApplication()).hasReceiverForIntent(complete));
    }

    @Test
    public void shareSendsTheDownloadedGifOrToastsTheFailure() throws Exception {
        openDetail("Camp Nou crowd", server.baseUrl() + "media/fcb2.gif");
        activity.findViewById(R.id.shareButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.sharing), ((TextView) dialog.findViewById(R.id.tv_message)).getText());
        // Sharing downloads first, and the dialog closes once the chooser is about to start.
        await(() -> !dialog.isShowing());
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        File temp = new File(activity.getFilesDir(), "tempGifName.gif");
        // The GIF is shared as tempGifName.gif in the files directory through the app's
        // FileProvider.
        assertEquals(Uri.parse("content://" + activity.getPackageName() + ".fileProvider/files/tempGifName.gif"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        // The shared file holds exactly the bytes of the stub gif.gif, read relative to the test's
        // working directory.
        assertTrue(Arrays.equals(Files.readAllBytes(new File("stubs/gifapi/gif.gif").toPath()), Files.readAllBytes(temp.toPath())));

        nav.popBackStack();
        // For gone.gif the test expects the share to fail, close its dialog and toast
        // download_failed.
        openDetail("Gone", server.baseUrl() + "media/gone.gif");
        activity.findViewById(R.id.shareButton).performClick();
        Dialog failing = ShadowDialog.getLatestDialog();
        await(() -> !failing.isShowing());
        assertEquals(activity.getString(R.string.download_failed), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Navigation resolves an action from the current destination, so the list is entered first and
     * the list-to-detail action can then be used.
     */
    private void openDetail(String title, String url) {
        nav.navigate(R.id.gifListFragment);
        nav.navigate(GifListFragmentDirections.actionGifListFragmentToGifDetailFragment(title, url));
        idle();
    }

    @SuppressWarnings("unchecked")
    private static PagingDataAdapter<GifSubContent, ?> adapter(View screen) {
        return (PagingDataAdapter<GifSubContent, ?>) ((RecyclerView) screen.findViewById(R.id.recyclerView)).getAdapter();
    }

    /**
     * Bounded by ten seconds of wall time rather than by a number of rounds. The final assert
     * reports a timeout as a failure.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Shorter steps than the detail tests use, so that polling checks the condition more often.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
}
