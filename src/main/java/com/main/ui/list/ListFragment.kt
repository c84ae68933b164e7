/*
 * Turns the shared wallpaper list into the catalogue screen, adds a menu leading to two other
 * destinations, and puts locked wallpapers behind a rewarded ad. Normally a tapped wallpaper opens
 * after an interstitial. If its name is in the stored locked list, a confirmation dialog opens
 * instead and then a rewarded ad. The reward callback only sets rewardGranted, and the close
 * callback consumes that flag, removes the name from the stored list and opens the detail screen.
 * Every navigation first checks that this fragment is still the current destination.
 */
package com.main.ui.list

import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import app.resources.MenuIds
import app.resources.ViewIds
import app.wallpaper.runIfCurrentDestination
import app.wallpaper.WallpaperListFragment
import com.admob.RewardedAdManager
import com.main.MainActivity
import com.main.model.WallpaperListModel
import com.main.model.WallpaperModel
import dialog.RewardedAdDialog
import logcat.LogPriority
import logcat.logcat

class ListFragment : WallpaperListFragment() {

    /**
     * onRewardResult sets this, and onClosed reads and clears it. The unlock happens when the ad
     * closes, not when the reward arrives.
     */
    private var rewardGranted = false

    private fun setupMenu() {
        val menuHost = requireActivity() as MenuHost
        // Tying the provider to viewLifecycleOwner at RESUMED removes the items when the view
        // drops below that state, so the menu never outlives this screen's view.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(MenuIds.listMenu, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Item ids outside the two mapped ones return false, which leaves them to other
                // menu handlers.
                val destinationId = when (menuItem.itemId) {
                    ViewIds.firstListMenuItem -> ViewIds.firstListMenuDestination
                    ViewIds.secondListMenuItem -> ViewIds.secondListMenuDestination
                    else -> return false
                }
                showAdAndNavigate(destinationId)
                return false
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun showAdAndNavigate(destinationId: Int) {
        (activity as MainActivity).showInterstitialThen {
            // The ad callback can arrive after the user has left, so navigation is skipped unless
            // this list is still the current destination.
            runIfCurrentDestination(ViewIds.listFragment) {
                findNavController().navigate(destinationId)
            }
        }
    }

    private fun navigateToDetail(position: Int, wallpaperModel: WallpaperModel, list: WallpaperListModel) {
        runIfCurrentDestination(ViewIds.listFragment) {
            val action = ListFragmentDirections.actionListFragmentToDetailFragment(position, wallpaperModel, list)
            findNavController().navigate(action)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MainActivity.logEvent("wp_list_started")

        setupMenu()


        // The flag is set before initBannerAd is called, so the init depends on isBannerHidden()
        // being false on entry.
        if(!MainActivity.isBannerHidden()) {
            MainActivity.setBannerHidden(true)
            (activity as MainActivity).initBannerAd()
        }

    }

    override fun isFavoriteScreen(): Boolean {
        return false
    }

    override fun isHistoryScreen(): Boolean {
        return false
    }

    override fun onWallpaperClicked(wallpaperModel: WallpaperModel, position: Int, list: WallpaperListModel) {
        // Comparing with true treats a null locked list as nothing locked, so such taps take the
        // interstitial path below.
        if (prefSettings.lockedList?.contains(wallpaperModel.name) == true) {

            RewardedAdDialog.show(requireActivity(), object : RewardedAdDialog.Listener {
                override fun onCancel() {
                    MainActivity.logEvent("_close_rewarded")
                }

                override fun onConfirm() {
                    MainActivity.logEvent("start_rewarded")
                    val rewardedAdManager =
                        (activity as MainActivity).getBannerAd()
                    // When the manager is null, confirming the dialog logs the event and shows no
                    // ad.
                    rewardedAdManager?.showRewardedAd(object : RewardedAdManager.RewardListener {
                        override fun onRewardResult(value: Boolean) {
                            logcat(LogPriority.DEBUG) {
                                "TAG23 value:$value"
                            }
                            if (value) {
                                rewardGranted = true
                            }
                        }
                        override fun onClosed() {
                            Log.d("TAG23", "onClosed: ")
                            // Unlock the wallpaper once the reward was earned
                            if (rewardGranted) {
                                // One reward unlocks one wallpaper.
                                rewardGranted = false
                                // The stored names are copied, the tapped one is removed and the
                                // rest are saved as a set. For example, locked {a, b} with a
                                // tapped leaves {b}, so a stays unlocked on later taps.
                                val newList = prefSettings.lockedList?.toMutableList()
                                newList?.remove(wallpaperModel.name)
                                logcat(LogPriority.DEBUG) {
                                    "TAG23 newList:" + newList
                                }
                                prefSettings.setLockedList(newList?.toHashSet())
                                // The wallpaper opens only after a granted reward has been
                                // consumed and only if this screen is still current.
                                navigateToDetail(position, wallpaperModel, list)
                            }
                        }
                    })

                }
            })
            return
        } else
            (activity as MainActivity).showInterstitialThen {
                navigateToDetail(position, wallpaperModel, list)
            }
    }
}
