/*
 * Turns the shared wallpaper list screen into the history version and opens a tapped wallpaper in
 * the detail screen. The base class reads the two screen flags. A tap first goes through the
 * activity's interstitial. Navigation inside that callback runs only if the history fragment is
 * still the current destination.
 */
package com.main.ui.history

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.resources.ViewIds
import app.wallpaper.runIfCurrentDestination
import app.wallpaper.WallpaperListFragment
import com.main.MainActivity
import com.main.model.WallpaperListModel
import com.main.model.WallpaperModel

class HistoryFragment : WallpaperListFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MainActivity.logEvent("wp_history_started")
    }

    override fun isFavoriteScreen(): Boolean {
        return false
    }

    override fun isHistoryScreen(): Boolean {
        return true
    }

    override fun onWallpaperClicked(
        wallpaperModel: WallpaperModel,
        position: Int,
        list: WallpaperListModel
    ) {
        // Ad before navigating
        (activity as MainActivity).showInterstitialThen {
            runIfCurrentDestination(ViewIds.historyFragment) {
                // The detail screen receives the tapped position, the wallpaper itself and the
                // whole list it came from.
                val action = HistoryFragmentDirections.actionHistoryFragmentToDetailFragment(
                    position,
                    wallpaperModel,
                    list
                )
                findNavController().navigate(action)
            }
        }
    }
}
