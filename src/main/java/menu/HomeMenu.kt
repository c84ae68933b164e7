package menu

import androidx.annotation.StringRes
import com.renvato.barcelona.spain.barca.laliga.fcbarcelona.campnou.R

/** The entries of the home screen's menu, in the order they are listed. */
enum class HomeMenu(@StringRes val titleRes: Int) {
    WALLPAPER(R.string.menu_wallpaper),
    STICKER(R.string.menu_sticker),
    HISTORY(R.string.menu_history),
    CHANNEL(R.string.menu_channel)
}
