/*
 * Hosts the app's navigation drawer, toolbar and NavHost, and routes drawer choices, Up and Back
 * through one NavController. onCreate builds the binding and navigation first, then loads the
 * saved profile picture and registers the crop launcher. Tapping the header picture asks for read
 * access, opens an oval 1:1 cropper, and stores the result as a base64 string in SettingsStore.
 * Drawer navigation to the two content screens waits on an interstitial ad when a manager exists.
 * The companion keeps process-wide ad flags, a shared native ad holder and an analytics helper.
 */
package com.main

import android.Manifest
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import app.ads.AdConfig
import app.rating.RateAppDialog
import app.resources.StringIds
import app.resources.StyleIds
import app.resources.ViewIds
import app.wallpaper.SettingsStore
import app.wallpaper.WallpaperRepository
import app.wallpaper.base64ToBitmap
import app.wallpaper.bitmapToBase64
import app.wallpaper.uriToBitmap
import coil.load
import coil.transform.CircleCropTransformation
import com.admob.InterstitialAdManager
import com.admob.InterstitialListener
import com.admob.NativeAdHolder
import com.admob.RewardedAdManager
import com.canhub.cropper.CropImageContract
import com.canhub.cropper.CropImageContractOptions
import com.canhub.cropper.CropImageOptions
import com.canhub.cropper.CropImageView
import com.google.android.material.navigation.NavigationView
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.main.databinding.ActivityMainBinding
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope
import exitdialog.ExitDialogFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : AppCompatActivity(), NavController.OnDestinationChangedListener,
    NavigationView.OnNavigationItemSelectedListener {

    /**
     * Built in onCreate; only the home destination is top level, so the toolbar shows the drawer
     * toggle there and an Up arrow elsewhere.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityMainBinding
    private lateinit var navController: NavController
    private var bannerAd: RewardedAdManager? = null
    private var interstitialAd: InterstitialAdManager? = null
    /**
     * Registered in onCreate and stays null until then; onProfileClick uses a null-safe call, so a
     * click before registration does nothing.
     */
    private var cropLauncher: ActivityResultLauncher<CropImageContractOptions>? = null
    private lateinit var imageProfile: ImageView
    private lateinit var prefSettings: SettingsStore

    private fun initProfileImage() {
        // Takes the first drawer header view; the !! throws if that header has no view with the
        // profile image id.
        imageProfile = binding.navView.getHeaderView(0).findViewById<ImageView>(ViewIds.profileImage)!!
        prefSettings = SettingsStore(this)

        // An empty stored string means no picture was saved, so the header keeps its layout
        // default; otherwise the base64 text is decoded to a Bitmap and shown circle-cropped.
        if (prefSettings.getProfileImage().isNotEmpty()) {
            val imageBytes = prefSettings.getProfileImage()
            val bitmap = imageBytes.base64ToBitmap()
            imageProfile.load(bitmap) {
                crossfade(true)
                transformations(CircleCropTransformation())
            }
        }
        imageProfile.setOnClickListener {
            onProfileClick(it)
        }
    }


    private fun onProfileClick(view: View) {
        requestReadMedia { granted ->
            if (granted) {
                // Passing null as the URI lets the cropper pick the source itself; gallery is on
                // and camera off, and the oval shape with a fixed 1:1 ratio matches the circle
                // crop used when displaying.
                val options = CropImageContractOptions(
                    null, CropImageOptions(
                        imageSourceIncludeGallery = true,
                        imageSourceIncludeCamera = false,
                        cropShape = CropImageView.CropShape.OVAL,
                        fixAspectRatio = true,
                        aspectRatioX = 1,
                        aspectRatioY = 1
                    )
                )
                cropLauncher?.launch(options)
            }
        }
    }

    /**
     * A failed or cancelled crop is only logged, so the stored and shown picture stay unchanged.
     */
    private fun onCropResult(result: CropImageView.CropResult) {
        if (result.isSuccessful) {
            // Decoding and base64 encoding run on Dispatchers.Default; the view may only be
            // touched on the main thread, hence the switch before loading.
            CoroutineScope(Dispatchers.Default).launch {
                val bitmap = result.uriContent?.let { uriToBitmap(it, this@MainActivity) }
                // Nothing is saved if the URI is missing or decoding gives null, yet the view is
                // still asked to load the URI.
                bitmap?.bitmapToBase64()?.let { base64 ->
                    prefSettings.setProfileImage(base64)
                }
                withContext(Dispatchers.Main) {
                    imageProfile.load(result.uriContent) {
                        transformations(CircleCropTransformation())
                    }
                }
            }
        } else {
            Log.w("MainActivity", "onCropResult: no image", result.error)
        }
    }

    private fun requestReadMedia(granted: (Boolean) -> Unit) {
        // API 33 and above read photos through READ_MEDIA_IMAGES; older versions need
        // READ_EXTERNAL_STORAGE.
        val permissions = arrayOf(
            if (Build.VERSION.SDK_INT >= 33) {
                Manifest.permission.READ_MEDIA_IMAGES
            } else {
                Manifest.permission.READ_EXTERNAL_STORAGE
            }
        )

        PermissionX.init(this)
            .permissions(*permissions)
            .request { allGranted, grantedList, deniedList ->
                onReadMediaResult(granted, allGranted, grantedList, deniedList)
            }
    }


    /**
     * Any denial shows the snackbar, and the caller's callback runs with allGranted in every case,
     * so it must handle false itself.
     */
    private fun onReadMediaResult(
        granted: (Boolean) -> Unit, allGranted: Boolean, grantedList: List<String>,
        deniedList: List<String>
    ) {
        if (!allGranted) {
            Snackbar.make(binding.root, getString(StringIds.permissionDenied), Snackbar.LENGTH_SHORT).show()
        }
        granted(allGranted)
    }

    /**
     * Asks PermissionX to show its explanation dialog for the still-denied permissions, built from
     * three string resources.
     */
    private fun showRationale(scope: ExplainScope, deniedList: List<String>) {
        val dialogTitle = getString(StringIds.permissionReason)
        val dialogMessage = getString(StringIds.permissionAllow)
        val buttonText = getString(StringIds.permissionDeny)
        scope.showRequestReasonDialog(
            deniedList,
            dialogTitle,
            dialogMessage,
            buttonText
        )
    }

    private fun onWriteResult(
        granted: (Boolean) -> Unit, allGranted: Boolean, grantedList: List<String>,
        deniedList: List<String>
    ) {
        if (!allGranted) {
            Snackbar.make(binding.root, getString(StringIds.permissionDenied), Snackbar.LENGTH_SHORT)
                .show()
        }
        granted(allGranted)
    }

    /**
     * Public so other screens can ask for storage write access; unlike requestReadMedia, this
     * request first shows the rationale dialog when PermissionX calls onExplainRequestReason.
     */
    fun requestWriteAndSave(granted: (Boolean) -> Unit) {
        PermissionX.init(this)
            .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .onExplainRequestReason { scope, deniedList -> showRationale(scope, deniedList) }
            .request { allGranted, grantedList, deniedList ->
                onWriteResult(granted, allGranted, grantedList, deniedList)
            }
    }

    /**
     * When interstitialAd is null the safe call gives null and the elvis runs next at once;
     * otherwise next is handed to the ad manager along with the placement and listener.
     */
    fun showInterstitialThen(next: () -> Unit) {
        interstitialAd?.showInterstitial(
            AdConfig.interstitialPlacement(),
            object : InterstitialListener {
                override fun onFinished() {
                    logEvent("main_inters_clicked")
                }
            },
            next
        ) ?: next()
    }

    /**
     * Must run before showInterstitialThen for an ad to show; until then drawer navigation happens
     * without one.
     */
    fun initInterstitialAd() {
        interstitialAd = InterstitialAdManager(
            this,
            AdConfig.defaultIntersId(),
            AdConfig.mediumIntersId(),
            AdConfig.maxIntersId()
        )
        interstitialAd?.loadMaxInters()
    }

    fun initBannerAd() {
        bannerAd = RewardedAdManager(this, AdConfig.rewardedId())
    }

    fun getBannerAd() : RewardedAdManager? {
        return bannerAd
    }


    /**
     * Closes an open drawer, then logs the menu item's resource entry name, so each item's event
     * name follows its id name in the resources.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
        }
        val logPath = resources.getResourceEntryName(item.itemId)
        logEvent(logPath)

        when (item.itemId) {
            ViewIds.navPrimary -> {
                showInterstitialThen {
                    navController.navigate(ViewIds.primaryFragment)

                }
            }

            ViewIds.navSecondary -> {
                showInterstitialThen {
                    navController.navigate(ViewIds.secondaryFragment)
                }
            }

            ViewIds.navRate -> {
                RateAppDialog(this).show()
            }

            ViewIds.navShare -> {
                WallpaperRepository.instance.shareApp(this, getString(StringIds.shareMessage))
            }
        }

        // True is returned for every item, including ids not matched above, so the view treats
        // each tap as handled.
        return true
    }

    override fun onSupportNavigateUp(): Boolean {
        // navigateUp with appBarConfiguration opens the drawer on the home screen; the fallback
        // listener returns false, so when the controller cannot go up the activity's default
        // handling runs.
        return navController.navigateUp(appBarConfiguration)
                || super.onSupportNavigateUp()
    }

    /**
     * Order matters: an open drawer is closed first, and the exit dialog replaces finishing only
     * on the home screen; other screens pop the back stack as usual.
     */
    override fun onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            return
        }

        if (navController.currentDestination?.id == ViewIds.homeFragment) {
            ExitDialogFragment.show(this) {  }
            return
        }

        super.onBackPressed()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.appBar.toolbar)
        binding.appBar.toolbar.setTitleTextAppearance(this, StyleIds.toolbarTitle)

        // The cast throws if the container with the nav host id holds a fragment of another type.
        val navHost = supportFragmentManager
            .findFragmentById(ViewIds.navHostFragment) as NavHostFragment
        navController = navHost.findNavController()
        // Registered before the toolbar and drawer are wired, so onDestinationChanged also sees
        // the start destination.
        navController.addOnDestinationChangedListener(this)

        val topLevelDestinations = setOf(
            ViewIds.homeFragment
        )
        appBarConfiguration = AppBarConfiguration.Builder(topLevelDestinations)
            .setOpenableLayout(binding.drawerLayout)     // ← use Drawer layout here
            .setFallbackOnNavigateUpListener { false }
            .build()

        setupActionBarWithNavController(navController, appBarConfiguration)

        binding.navView.setupWithNavController(navController)
        // This replaces the item listener that setupWithNavController installed, so every drawer
        // tap goes through onNavigationItemSelected and its ad and logging steps.
        binding.navView.setNavigationItemSelectedListener(this)

        initProfileImage()
        // registerForActivityResult has to be called before the activity is started, which is why
        // this happens in onCreate and not on click.
        cropLauncher = registerForActivityResult(CropImageContract()) { result ->
            onCropResult(result)
        }


    }

    /**
     * These values are static, shared by every MainActivity instance and by any caller, and last
     * for the whole process.
     */
    companion object {
        private var adsDisabled = false
        private var bannerHidden = false
        private var adHelper: NativeAdHolder? = null

        fun isAdsDisabled(): Boolean {
            return adsDisabled
        }

        /**
         * Builds one NativeAdHolder from the first activity passed; later calls return that same
         * holder and ignore their activity argument.
         */
        fun getAdHelper(activity: Activity) : NativeAdHolder? {
            if (MainActivity.adHelper == null) {
             MainActivity.adHelper = NativeAdHolder(
                activity,
                AdConfig.adUnitMax(),
                AdConfig.adUnitMedium(),
                AdConfig.adUnitDefault()
            )
            }
            return MainActivity.adHelper
        }

        fun isBannerHidden(): Boolean {
            return bannerHidden
        }

        fun logEvent(event: String) {
            val firebaseAnalytics = Firebase.analytics
            // Each event name gets the same fixed prefix and is sent with no parameters.
            firebaseAnalytics.logEvent("barcelona__$event", null)
        }



        fun setAdsDisabled(value: Boolean) {
            MainActivity.adsDisabled = value
        }

        fun setBannerHidden(value: Boolean) {
            MainActivity.bannerHidden = value
        }
    }


    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        // show/hide toolbar
        val showToolbar = arguments?.getBoolean("showToolbar") ?: true
        binding.appBar.toolbar.visibility = if (showToolbar) View.VISIBLE else View.GONE

        // hide banner on these destinations
        val shouldHideBanner = when (navController.currentDestination?.id) {
            ViewIds.homeFragment -> true
            ViewIds.bannerFreeFragment -> true
            ViewIds.otherBannerFreeFragment -> true

            else -> false
        }
        binding.appBar.layoutBannerContainer.visibility =
            if (shouldHideBanner) View.GONE else View.VISIBLE
    }

}
