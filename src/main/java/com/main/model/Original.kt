/*
 * Holds frame, height, size and URL values, each kept as a String.
 */
package com.main.model

import androidx.annotation.Keep

@Keep
data class Original(
    val frames: String,
    val height: String,
    val mp4: String,
    val url: String,
    val webp: String,
    val webp_size: String
)
