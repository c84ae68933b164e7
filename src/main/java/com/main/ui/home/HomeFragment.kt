/*
 * Shows the home menu and sends menu taps to other screens or to an external view intent. It also
 * schedules daily notifications once notification permission is held or granted. Every menu tap
 * except the channel item goes through the activity's interstitial first, and each navigation
 * checks the home destination. onViewCreated binds the view before onResume runs, and onResume
 * uses that binding to attach the banner and to build the rating dialog.
 */
package com.main.ui.home

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.resources.LayoutIds
import app.resources.ViewIds
import app.wallpaper.runIfCurrentDestination
import com.main.MainActivity
import databinding.FragmentHomeBinding
import menu.HomeMenu
import menu.HomeMenuAdapter
import com.common.utils.alarm.AlarmHelper
import app.rating.RateAppDialog

class HomeFragment : Fragment(LayoutIds.fragmentHome) {

    /**
     * Assigned in onViewCreated. onResume reads it, so it must not be used before the view exists.
     */
    private lateinit var binding: FragmentHomeBinding

    // Notification permission launcher
    private val permissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { isGranted: Boolean -> onNotificationPermissionResult(isGranted) }

    private fun showDestination(destinationId: Int) {
        // This is called from the interstitial callback, which can fire after the user has moved
        // on, so it navigates only while home is still current.
        runIfCurrentDestination(ViewIds.homeFragment) {
            findNavController().navigate(destinationId)
        }
    }


    /**
     * This result comes from the system dialog. When permission is denied, nothing is scheduled.
     */
    private fun onNotificationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            AlarmHelper.scheduleDailyNotifications(requireContext())
        }
    }

    /**
     * Only the already-granted branch and a granted launcher result set the alarms. The rationale
     * branch neither prompts nor calls it.
     */
    fun requestNotificationPermission() {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.POST_NOTIFICATIONS
            ) ==
                    PackageManager.PERMISSION_GRANTED -> {
                AlarmHelper.scheduleDailyNotifications(requireContext())
            }

            // The platform returns true here after the user has already denied once, so in that
            // case notifications stay unscheduled.
            shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                // Rationale case: no request is made
            }

            else -> {
                // Directly request the permission
                permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        if (activity != null) {
            // A null ad helper means no banner is attached on this resume.
            MainActivity.getAdHelper(activity)?.attachAdView(binding.adContainer)
            RateAppDialog(activity).showAfterResumes(4)
        }

        // The flag is set before initInterstitialAd is called, so the init depends on
        // isAdsDisabled() being false on entry.
        if(!MainActivity.isAdsDisabled()) {
            MainActivity.setAdsDisabled(true)
            (activity as MainActivity).initInterstitialAd()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentHomeBinding.bind(view)
        MainActivity.logEvent("home_started")
        // The adapter passes the tapped menu type. The channel item starts an external view intent
        // right away, with no ad.
        val mainMenuAdapter = HomeMenuAdapter({ menuType ->
            if(menuType == HomeMenu.CHANNEL){
                val telegramIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/example_channel"))
                startActivity(telegramIntent)
            }else {
                (activity as MainActivity).showInterstitialThen {
                    // Any menu type without a mapped destination returns from the callback early,
                    // so nothing navigates after the ad.
                    val selectedId = when (menuType) {
                        HomeMenu.WALLPAPER -> ViewIds.wallpaperDestination
                        HomeMenu.STICKER -> ViewIds.stickerDestination
                        HomeMenu.HISTORY -> ViewIds.historyDestination
                        else -> return@showInterstitialThen
                    }

                    showDestination(selectedId)
                }
            }
        })
        binding.menuList.setAdapter(mainMenuAdapter)

        // POST_NOTIFICATIONS is a runtime permission only from API 33. Below that, this screen
        // neither requests it nor schedules notifications.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Request the notification permission
            this.requestNotificationPermission()
        }
    }

}
