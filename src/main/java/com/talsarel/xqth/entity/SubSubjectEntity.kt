/*
 * Parcelable sub-subject, written and read as id, name and parent_id in that order. As a data
 * class it compares and hashes by all three values, so a copy that has passed through a parcel
 * still equals the original.
 */
package com.talsarel.xqth.entity

import android.os.Parcel
import android.os.Parcelable

/** A sub-subject of the subject [parent_id]; equal by value. */
data class SubSubjectEntity(val id: Int = 0, val name: String? = null, val parent_id: Int = 0) : Parcelable {
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(parent_id)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SubSubjectEntity> {
        override fun createFromParcel(parcel: Parcel) = SubSubjectEntity(parcel)
        override fun newArray(size: Int) = arrayOfNulls<SubSubjectEntity>(size)
    }
}
