/*
 * Describes one wallpaper by name, source int and lock-list flag, and flattens it into a Parcel.
 * The creator must read name, source and flag in the exact order writeToParcel writes them.
 */
package com.main.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class WallpaperModel(
    val name: String,
    val source: Int,
    val addToLockList: Boolean
) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(source)
        // The flag travels as an int, 1 for true and 0 for false, and the reader maps any nonzero
        // value to true.
        dest.writeInt(if (addToLockList) 1 else 0)
    }

    class WallpaperModelCreator : Parcelable.Creator<WallpaperModel> {
        override fun createFromParcel(`in`: Parcel): WallpaperModel {
            // A null name in the parcel makes the !! throw NullPointerException.
            return WallpaperModel(
                `in`.readString()!!,
                `in`.readInt(),
                `in`.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WallpaperModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WallpaperModel> = WallpaperModelCreator()
    }

}
