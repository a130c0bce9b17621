/*
 * Parcelable city with its first letter, written and read as two strings in the same order.
 * letter() returns the first letter with an empty string in place of null, so code that groups
 * cities always gets a non-null key.
 */
package com.talsarel.xqth.entity

import android.os.Parcel
import android.os.Parcelable

/** A city and the first letter of its pinyin, under which it is listed. */
class CityEntity(val name: String? = null, val firstLetter: String? = null) : Parcelable {
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    fun letter(): String = firstLetter ?: ""

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(firstLetter)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CityEntity> {
        override fun createFromParcel(parcel: Parcel) = CityEntity(parcel)
        override fun newArray(size: Int) = arrayOfNulls<CityEntity>(size)
    }
}
