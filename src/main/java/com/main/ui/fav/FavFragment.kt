/*
 * Turns the shared wallpaper list screen into the favorites view. It marks itself as the favorites
 * screen rather than history, and logs a start event once its view exists. A tapped wallpaper
 * opens the detail screen, but only after the activity's interstitial step.
 */
package com.main.ui.fav

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.resources.ViewIds
import app.wallpaper.runIfCurrentDestination
import app.wallpaper.WallpaperListFragment
import com.main.MainActivity
import com.main.model.WallpaperListModel
import com.main.model.WallpaperModel

class FavFragment : WallpaperListFragment() {

    override fun isFavoriteScreen(): Boolean = true
    override fun isHistoryScreen(): Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        MainActivity.logEvent("wp_fav_started")
    }

    override fun onWallpaperClicked(
        wallpaperModel: WallpaperModel,
        position: Int,
        list: WallpaperListModel
    ) {
        (activity as MainActivity).showInterstitialThen {
            // Navigation happens inside the interstitial callback and behind the favorites
            // destination check. It passes the tapped position, the wallpaper and the whole list
            // to the detail screen.
            runIfCurrentDestination(ViewIds.favFragment) {
                findNavController().navigate(
                    FavFragmentDirections.actionFavFragmentToDetailFragment(
                        position, wallpaperModel, list
                    )
                )
            }
        }
    }
}
