/*
 * Opens the wallpaper detail screen the way a user reaches it and checks its actions. Setup resets
 * shared state through FreshProcess, opens the list screen, taps barca_3 once the locked set has
 * been stored, and waits for the pager. Each test then pages, sets the wallpaper, saves, shares,
 * or reopens the screen from history. Images are compared by a single pixel: the drawable
 * resource's top-left pixel against what the screen, the wallpaper manager, the saved file or the
 * shared stream holds. waitFor and idle move the main looper forward so that asynchronous work
 * finishes before each assertion.
 */
package com.main.ui.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.main.FreshProcess;
import com.main.MainActivity;
import com.main.model.WallpaperModel;
import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R;
import com.yarolegovich.discretescrollview.DiscreteScrollView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.wallpaper.SettingsStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWallpaperManager;

/** The detail screen's four jobs, opened from the wallpaper list as the app does it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailFragmentTest {
    /**
     * Built fresh before each test and read by every helper that looks up views or resources.
     */
    private MainActivity activity;
    /**
     * Grid position 2 is barca_3. The tap waits until the grid has bound that row and the settings
     * store holds a locked list, so the list screen has already stored its lock state when the row
     * is clicked.
     */
    @Before
    public void openBarca3FromTheWallpaperList() throws Exception {
        FreshProcess.reset();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController().navigate(R.id.listFragment);
        waitFor(() -> item(2) != null && new SettingsStore(activity).getLockedList() != null);
        item(2).itemView.performClick();
        waitFor(() -> activity.findViewById(R.id.scrollView) != null);
        idle();
    }

    /**
     * JUnit runs this after every test, including one that fails.
     */
    @After
    public void letSnackbarsTimeOut() {
        // SnackbarManager is one per process: a snackbar still showing would hold back the next test's.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void browseStartsAtTheChosenUnlockedWallpaperAndPagesWithAScaleEffect() {
        DiscreteScrollView pager = activity.findViewById(R.id.scrollView);
        // 36 wallpapers minus the five locked ones (ListScreensTest's FLAGGED) leaves 31 pages, so
        // the pager holds only unlocked wallpapers.
        assertEquals(31, pager.getAdapter().getItemCount());
        // barca_1 is page 0 and barca_2 is locked, so barca_3 lands on page 1 even though it sat
        // at grid position 2.
        assertEquals(1, pager.getCurrentItem());
        assertShows(pager, "barca_3");
        pager.scrollBy(pager.getWidth() / 3, 0); // a finger drags the page, then lets go
        // After a drag of a third of the width, the next page has scaled from 0.8 toward 1 by that
        // fraction: 0.8 + 0.2 / 3 ≈ 0.867.
        assertEquals(0.8f + 0.2f / 3, pager.findViewHolderForAdapterPosition(2).itemView.getScaleX(), 0.01f);
        // A fast fling settles on the neighbouring page. barca_4 is unlocked, so it follows
        // barca_3 directly at page 2.
        pager.fling(4000, 0);
        idle();
        assertEquals(2, pager.getCurrentItem());
        assertShows(pager, "barca_4");
    }

    @Test
    public void setAsksTheScreenCropsToItAndReportsRefusals() {
        // The shadow records each bitmap by its which-flag and lets the test switch support and
        // permission off.
        ShadowWallpaperManager wallpapers = shadowOf(WallpaperManager.getInstance(activity));
        activity.findViewById(R.id.setWallpaper).performClick();
        // The chooser's second entry targets the lock screen only, as the system-flag check below
        // confirms.
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(1);
        idle();
        Bitmap lock = wallpapers.getBitmap(WallpaperManager.FLAG_LOCK);
        DisplayMetrics screen = activity.getResources().getDisplayMetrics();
        // The crop is the screen size in density-independent pixels, truncated by the int cast.
        // For example, 1080 px wide at density 2.625 gives 411.
        assertEquals((int) (screen.widthPixels / screen.density), lock.getWidth());
        assertEquals((int) (screen.heightPixels / screen.density), lock.getHeight());
        // Compares the centre of the crop with the source's corner pixel, so this holds only where
        // the image has the same colour at both points.
        assertEquals(decode("barca_3").getPixel(0, 0), lock.getPixel(lock.getWidth() / 2, lock.getHeight() / 2));
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(findText(R.string.wallpaper_set));

        // Refusal path: with wallpapers unsupported, choosing entry 0 must report the
        // not-supported message.
        wallpapers.setIsWallpaperSupported(false);
        activity.findViewById(R.id.setWallpaper).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(0);
        idle();
        assertNotNull(findText(R.string.wallpaper_not_supported));
        // Support is still switched off from the step above, yet with setting also disallowed the
        // expected text is the not-allowed one.
        wallpapers.setIsSetWallpaperAllowed(false);
        activity.findViewById(R.id.setWallpaper).performClick();
        shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).clickOnItem(2);
        idle();
        assertNotNull(findText(R.string.wallpaper_not_allowed));
        // Neither refused attempt may write a home-screen bitmap.
        assertNull(wallpapers.getBitmap(WallpaperManager.FLAG_SYSTEM));
    }

    @Test
    public void saveWritesATempPngAndCopiesItIntoMediaStoreImages() throws Exception {
        // Registered under MediaStore's authority, so the app's inserts and file opens on
        // MediaStore URIs reach Gallery.
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        // Every openFile call writes into this file, so the test can decode what the app copied.
        Gallery.file = File.createTempFile("gallery", ".png");
        activity.findViewById(R.id.download).performClick();
        // Polls for the confirmation text instead of idling once, because the save finishes only
        // after several looper turns.
        waitFor(() -> findText(R.string.image_saved) != null);
        String name = Gallery.values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME);
        // The display name is "wallpaper_" plus digits plus ".png", for example
        // wallpaper_1234.png.
        assertTrue(name.matches("wallpaper_\\d+\\.png"));
        assertEquals("Pictures", Gallery.values.getAsString(MediaStore.MediaColumns.RELATIVE_PATH));
        // The temporary PNG stays in the app's files directory under the same name that was given
        // to MediaStore.
        assertTrue(new File(activity.getFilesDir(), name).exists());
        assertEquals(decode("barca_3").getPixel(0, 0), BitmapFactory.decodeFile(Gallery.file.getPath()).getPixel(0, 0));
        // Every descriptor the provider handed out must have been closed by the app once copying
        // ended.
        for (ParcelFileDescriptor opened : Gallery.opened) {
            assertFalse(opened.getFileDescriptor().valid());
        }
    }

    @Test
    public void shareSendsThePngThroughTheFileProviderInAnImageChooser() throws Exception {
        activity.findViewById(R.id.share).performClick();
        // Sharing starts an ACTION_CHOOSER intent, and the ACTION_SEND intent sits inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The read grant is on the chooser itself, so the chosen target can open the content URI.
        assertTrue((chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The stream comes from the app's FileProvider, whose authority is the package name plus
        // ".fileProvider".
        assertEquals(activity.getPackageName() + ".fileProvider", uri.getAuthority());
        // Reads the shared URI back through the content resolver to prove it serves barca_3's
        // pixels.
        assertEquals(decode("barca_3").getPixel(0, 0), pixel(uri));
    }

    @Test
    public void aLockedWallpaperFromHistoryStartsAtTheFirstShownAndSharesIt() throws Exception {
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.navHostFragment)).getNavController();
        // Back to the list that setup came from.
        nav.popBackStack();
        waitFor(() -> item(1) != null);
        item(1).itemView.performClick(); // barca_2 is locked; the tap is recorded in history
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // History now lists barca_2 (the last tap) ahead of barca_3 (opened in setup).
        nav.navigate(R.id.historyFragment);
        waitFor(() -> item(0) != null && shows(item(0).itemView, "barca_2"));
        item(0).itemView.performClick();
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.detailFragment && activity.findViewById(R.id.scrollView) != null);
        idle();
        // The argument model is still the tapped, locked barca_2.
        assertEquals("barca_2", nav.getCurrentBackStackEntry().getArguments().getParcelable("model", WallpaperModel.class).getName());
        DiscreteScrollView pager = activity.findViewById(R.id.scrollView);
        // The pager drops locked barca_2 from the history list, leaving barca_3 alone at page 0,
        // so the screen starts on the first page it can show.
        assertEquals(0, pager.getCurrentItem());
        assertShows(pager, "barca_3");
        activity.findViewById(R.id.share).performClick();
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The share action shares the shown page, barca_3, not the locked argument model.
        assertEquals(decode("barca_3").getPixel(0, 0), pixel(send.getParcelableExtra(Intent.EXTRA_STREAM)));
    }

    /** The gallery's part of MediaStore, as Android provides it: one image row backed by a file. */
    public static class Gallery extends ContentProvider {
        /**
         * Holds the values from the most recent insert. Static, so the test can read what the app
         * inserted.
         */
        static ContentValues values;
        /**
         * Set by the test before the app saves. openFile opens it for every URI.
         */
        static File file;
        /**
         * Every descriptor openFile returned, in order, so the test can check that each one was
         * closed.
         */
        static final List<ParcelFileDescriptor> opened = new ArrayList<>();

        @Override public boolean onCreate() { return true; }
        /**
         * Records the values and answers with id 1 appended to the given URI, whatever was
         * inserted.
         */
        @Override public Uri insert(Uri uri, ContentValues values) {
            Gallery.values = values;
            return ContentUris.withAppendedId(uri, 1);
        }
        /**
         * Opens the shared file in the mode the app asked for, such as "w", and keeps the
         * descriptor before returning it.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            opened.add(ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode)));
            return opened.get(opened.size() - 1);
        }
        /**
         * No rows are queryable. The remaining overrides are no-ops that satisfy ContentProvider.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /**
     * Returns null while the grid is not in the layout or the row is not bound, so waitFor can
     * poll it before the list appears.
     */
    private RecyclerView.ViewHolder item(int position) {
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        return grid == null ? null : grid.findViewHolderForAdapterPosition(position);
    }

    /**
     * Checks the current page's picture and that it is drawn at full size. The product of the
     * image's and its parent's scale must be 1 within 0.01, so 0.8 × 1.25 would also pass.
     */
    private void assertShows(DiscreteScrollView pager, String name) {
        View row = pager.findViewHolderForAdapterPosition(pager.getCurrentItem()).itemView;
        assertTrue(shows(row, name));
        ImageView image = row.findViewById(R.id.wallpaperImage);
        assertEquals(1f, image.getScaleX() * ((View) image.getParent()).getScaleX(), 0.01f);
    }

    /**
     * A single pixel identifies the image, which assumes the wallpapers differ at their top-left
     * corners.
     */
    private boolean shows(View row, String name) {
        ImageView image = row.findViewById(R.id.wallpaperImage);
        return decode(name).getPixel(0, 0) == ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(0, 0);
    }

    /**
     * Try-with-resources closes the stream even when decoding throws.
     */
    private int pixel(Uri uri) throws Exception {
        try (InputStream in = activity.getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in).getPixel(0, 0);
        }
    }

    /**
     * Looks the drawable up by its resource name in the app's package and decodes it at the
     * resources' density.
     */
    private Bitmap decode(String name) {
        int id = activity.getResources().getIdentifier(name, "drawable", activity.getPackageName());
        return BitmapFactory.decodeResource(activity.getResources(), id);
    }

    /**
     * Searches the whole window, so it also finds text shown in snackbars.
     */
    private TextView findText(int stringId) {
        return findText(activity.getWindow().getDecorView(), activity.getString(stringId));
    }

    /**
     * Depth-first, returning the first view whose text matches. contentEquals accepts any
     * CharSequence, including styled text.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = findText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Up to 250 rounds, each a 20 ms real sleep for background threads plus 500 ms of looper time.
     * The final check turns a timeout into an assertion failure.
     */
    private static void waitFor(BooleanSupplier condition) throws Exception {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Advances the main looper's clock by half a second and runs every task due by then, including
     * delayed ones such as animations.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
