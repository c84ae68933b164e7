/*
 * Room entity for a favourite wallpaper name, parcelable so it can pass between Android
 * components.
 */
package com.main.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
@Keep
data class FavModel(val name: String) : Parcelable {
    @PrimaryKey(autoGenerate = true)
    var id: Int? = null

    /**
     * Only name is parcelled, so a copy read back has a null id and Room gives it a new generated
     * key on insert.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FavModel> {
        override fun createFromParcel(parcel: Parcel): FavModel {
            return FavModel(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FavModel?> {
            return arrayOfNulls(size)
        }
    }
}
