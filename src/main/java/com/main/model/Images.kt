/*
 * Pairs an Original rendition with a PreviewGif; @Keep stops shrinking tools renaming them.
 */
package com.main.model

import androidx.annotation.Keep

@Keep
data class Images(
    val original: Original,
    val preview_gif: PreviewGif
)
