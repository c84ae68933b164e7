package app.model

import androidx.annotation.Keep

/** One intro page: its image and its title. */
@Keep
data class PageItem(val imageRes: Int, val titleRes: Int)
