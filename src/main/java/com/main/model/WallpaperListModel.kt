/*
 * Makes a list of WallpaperModel items Parcelable: writeToParcel writes the item count and then
 * each item's own fields. The creator reads that count and calls WallpaperModel's CREATOR that
 * many times, so both sides must keep the same order.
 */
package com.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WallpaperListModel(val list: List<WallpaperModel>) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(list.size)
        for (wallpaper in list) wallpaper.writeToParcel(out, flags)
    }

    class WallpaperListModelCreator : Parcelable.Creator<WallpaperListModel> {
        override fun createFromParcel(`in`: Parcel): WallpaperListModel {
            val size = `in`.readInt()
            // Sized from the count read first; a count of 0 yields an empty list.
            val list: MutableList<WallpaperModel> = ArrayList(size)
            for (i in 0 until size) {
                list.add(WallpaperModel.Companion.CREATOR.createFromParcel(`in`))
            }
            return WallpaperListModel(list)
        }

        override fun newArray(size: Int): Array<WallpaperListModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WallpaperListModel> = WallpaperListModelCreator()
    }
}
