/*
 * Wraps a single url string; @Keep keeps the class and field unrenamed.
 */
package com.main.model

import androidx.annotation.Keep

@Keep
data class PreviewGif(
    val url: String
)
