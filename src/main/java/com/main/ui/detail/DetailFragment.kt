/*
 * Shows a swipeable list of wallpapers and lets the user share, save or apply whichever one is
 * centred. Each action reads the adapter position from binding.scrollView.currentItem and uses it
 * to index models, so models must stay the same list handed to the adapter. Saving runs on the IO
 * dispatcher, while sharing and applying run on the calling thread. Saving first goes through an
 * API-level check that may route through MainActivity for permission, and applying first asks the
 * user which screen to target.
 */
package com.main.ui.detail

import android.app.AlertDialog
import android.app.WallpaperManager
import android.content.Context
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.google.android.material.snackbar.Snackbar
import com.main.MainActivity
import com.main.model.WallpaperModel
import databinding.FragmentDetailBinding
import app.adapter.WallpaperAdapter
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.resources.LayoutIds
import app.resources.StringIds
import app.resources.ViewIds
import com.yarolegovich.discretescrollview.transform.ScaleTransformer
import app.wallpaper.ImageSaver
import app.wallpaper.ImageSharer
import utils.ImageWriter
import app.wallpaper.SettingsStore
import app.wallpaper.centerCropToScreen

class DetailFragment : Fragment(LayoutIds.fragmentDetail),View.OnClickListener {
    private lateinit var binding: FragmentDetailBinding
    private val args: DetailFragmentArgs by navArgs()
    /**
     * Filtered list whose indices match adapter positions, because the same list is passed to
     * setWallpapers.
     */
    private var models = emptyList<WallpaperModel>()
    /**
     * Wallpaper passed in through navigation arguments; it is used only to choose the initial
     * scroll position.
     */
    private lateinit var model: WallpaperModel
    private lateinit var detailAdapter: WallpaperAdapter

    private fun saveImageToGallery(context: Context) {
        // The current item is read before the coroutine starts, so the index is taken on the main
        // thread and matches the wallpaper that was visible when the button was tapped.
        val model = models[binding.scrollView.currentItem]
        lifecycleScope.launch(Dispatchers.IO) {
            val file: File = ImageSaver.instance.createTempImageFile(context)
            if (!file.exists()) {
                file.createNewFile()
            }
            // Copies the wallpaper's resource into the temp file; the gallery step runs only when
            // this reports success.
            val success = ImageWriter.writeResource(
                context = context, 
                file = file, resId = model.source)
            if (success) {
                val name = file.name
                // The snackbar appears only when the callback reports saved as true; a failed save
                // shows nothing.
                val uri = ImageSaver.instance.saveImageToGallery(context, name, file) { saved ->
                    if (saved) {
                        Snackbar.make(
                            binding.root,
                            getString(StringIds.imageSaved),
                            Snackbar.LENGTH_SHORT
                        )
                            .show()

                    }
                }
                Log.d("DetailFragment", "saveImageToGallery: uri:$uri")
            }
        }
    }

    /**
     * From Android Q the save starts directly; below it, MainActivity is asked first, and the save
     * runs only if its callback reports granted, so a refusal does nothing.
     */
    private fun saveWithPermission(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saveImageToGallery(context)
        } else {
            val mainActivity = activity as MainActivity
            mainActivity.requestWriteAndSave { granted ->
                if (granted) {
                    saveImageToGallery(context)
                }
            }
        }
    }

    /**
     * Runs on the thread that invokes it, which is the dialog's click handler. It returns after
     * showing a snackbar if the device disallows or does not support wallpapers.
     */
    private fun applyWallpaper(target: ScreenTarget) {
        val wm = WallpaperManager.getInstance(requireContext())

        // Android 7.0+ limitations check
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Each check is gated on the API level where its WallpaperManager property was added:
            // isSetWallpaperAllowed on N and isWallpaperSupported on M.
            if (!wm.isSetWallpaperAllowed) {
                Snackbar.make(
                    binding.root,
                    getString(StringIds.wallpaperNotAllowed),
                    Snackbar.LENGTH_SHORT
                ).show()
                return
            }
        }

        // Android 6.0+ wallpaper support check
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!wm.isWallpaperSupported) {
                Snackbar.make(
                    binding.root,
                    getString(StringIds.wallpaperNotSupported),
                    Snackbar.LENGTH_SHORT
                ).show()
                return
            }
        }

        val model = models[binding.scrollView.currentItem]

        // Returns without feedback if the fragment is no longer attached to a context.
        val context = context ?: return
        val bitmap = BitmapFactory.decodeResource(context.resources, model.source)
        // Crops the decoded bitmap to the screen before it is handed to WallpaperManager.
        val scaled = bitmap!!.centerCropToScreen(context)

        // From N the target flags choose the screen, and BOTH ORs the two flags into one call. The
        // null crop hint uses the whole bitmap, and true allows backup. Before N, the flagless
        // setBitmap sets only the system wallpaper, whatever target was chosen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val which = when (target) {
                ScreenTarget.HOME_SCREEN -> WallpaperManager.FLAG_SYSTEM
                ScreenTarget.LOCK_SCREEN -> WallpaperManager.FLAG_LOCK
                ScreenTarget.BOTH -> WallpaperManager.FLAG_SYSTEM or WallpaperManager.FLAG_LOCK
            }
            wm.setBitmap(scaled, null, true, which)
        } else {
            wm.setBitmap(scaled)
        }

        Snackbar.make(
            binding.root,
            getString(StringIds.wallpaperSet),
            Snackbar.LENGTH_SHORT
        ).show()
    }

    /**
     * Works like the save path but synchronously, writing the temp file on the caller's thread.
     * The share starts only when the write succeeds.
     */
    private fun shareImage(context: Context) {
        val model = models[binding.scrollView.currentItem]
        val file: File = ImageSaver.instance.createTempImageFile(context)
        if (!file.exists()) {
            file.createNewFile()
        }
        val success = ImageWriter.writeResource(
            context = context,
            file = file,
            resId = model.source
        )
        if (success) {
            ImageSharer.share(activity, file)
        }
    }

    private fun showTargetDialog(context: Context) {
        val items = arrayOf(
            getString(StringIds.homeScreen),
            getString(StringIds.lockScreen),
            getString(StringIds.bothScreens)
        )

        // Item indices follow the order of the items array. For example, tapping the third entry
        // gives which = 2, which falls to the else branch and becomes BOTH.
        AlertDialog.Builder(context)
            .setTitle(getString(StringIds.setWallpaperTitle))
            .setItems(items) { _, which ->
                val target = when (which) {
                    0 -> ScreenTarget.HOME_SCREEN
                    1 -> ScreenTarget.LOCK_SCREEN
                    else -> ScreenTarget.BOTH
                }
                applyWallpaper(target)
            }
            .setCancelable(true)
            .show()
    }


    /**
     * Dispatches on the clicked view's id and does nothing when the view is null or the fragment
     * has no context.
     */
    override fun onClick(v: View?) {
        v?.let {
            val context = context ?: return

            when (v.id) {
                ViewIds.share -> {
                    MainActivity.logEvent("_wp_share_clicked")
                    shareImage(context)
                }

                ViewIds.download -> {
                    MainActivity.logEvent("_wp_share_download")
                    saveWithPermission(context)
                }

                ViewIds.setWallpaper -> {
                    MainActivity.logEvent("_wp_set_clicked")
                    showTargetDialog(context)
                }
            }
        }
    }

    /**
     * Attaches the ad view again on every resume; it is skipped when there is no activity or no ad
     * helper.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity ?: return
        val adManager = MainActivity.getAdHelper(activity)
        adManager?.attachAdView(binding.adContainer)
    }

    /**
     * Binding, adapter and listeners are all set here, so the click handlers and onResume depend
     * on this having run first.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentDetailBinding.bind(view)

        model = args.model
        MainActivity.logEvent("wp_detail_started")

        val context = requireContext()
        val settingsStore = SettingsStore(context)

        detailAdapter = WallpaperAdapter()

        models = args.wallpapers.list
        // Keeps a wallpaper only when the locked list exists and lacks its name. If getLockedList
        // returns null, the comparison is null == false, which is false, so every wallpaper is
        // dropped.
        models = models.filter { model ->
            settingsStore.getLockedList()?.contains(model.name) == false
        }
        detailAdapter.setWallpapers(models)
        com.yarolegovich.discretescrollview.InfiniteScrollAdapter.wrap(detailAdapter)

        binding.scrollView.adapter = detailAdapter
        // indexOf gives -1 when the passed wallpaper was filtered out or is absent. For example, a
        // locked wallpaper yields -1, which coerceAtLeast turns into 0, so the list opens at its
        // first item.
        binding.scrollView.scrollToPosition(models.indexOf(model).coerceAtLeast(0))
        // Items away from the centre shrink down to 80% of their size.
        binding.scrollView.setItemTransformer(ScaleTransformer.Builder()
            .setMinScale(0.8f)
            .build())

        binding.downloadButton.setOnClickListener(this)
        binding.setButton.setOnClickListener(this)
        binding.shareButton.setOnClickListener(this)
    }
}
