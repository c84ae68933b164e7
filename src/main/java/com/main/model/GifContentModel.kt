/*
 * Gson target for one response page: the data array of GIF entries plus its pagination block.
 */
package com.main.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GifContentModel(
    @SerializedName("data")
    val gifContentData: List<GifSubContent>,
    @SerializedName("pagination")
    val pagination: Pagination
)
