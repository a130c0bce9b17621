/*
 * Parcelable resource type; name and then category_id are written and read in that order. Because
 * it is a data class, two instances with the same name and category_id are equal and hash alike,
 * so list lookups and removals match by content.
 */
package com.talsarel.xqth.entity

import android.os.Parcel
import android.os.Parcelable

/** A resource type of the category [category_id]; equal by value. */
data class ResourceTitleEntity(val name: String? = null, val category_id: Int = 0) : Parcelable {
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeInt(category_id)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ResourceTitleEntity> {
        override fun createFromParcel(parcel: Parcel) = ResourceTitleEntity(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ResourceTitleEntity>(size)
    }
}
