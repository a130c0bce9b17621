/*
 * Parcelable suggestion; id and then content are written and read back in the same order. It is a
 * plain class, so two instances are equal only when they are the same object.
 */
package com.talsarel.xqth.entity

import android.os.Parcel
import android.os.Parcelable

/** A suggestion, handed to the suggestion detail screen by the router. */
class SuggestEntity(val id: Int = 0, val content: String? = null) : Parcelable {
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(content)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SuggestEntity> {
        override fun createFromParcel(parcel: Parcel) = SuggestEntity(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SuggestEntity>(size)
    }
}
