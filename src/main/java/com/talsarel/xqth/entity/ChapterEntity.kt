/*
 * Parcelable chapter record passed between screens. writeToParcel writes id, name and exam in that
 * order, and the private constructor reads them back in the same order. A null exam is written as
 * null and read back as null.
 */
package com.talsarel.xqth.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A chapter of questions, or an exam when [exam] is set. Handed to the exercise screen by the router.
 */
class ChapterEntity(
    val id: Int = 0,
    val name: String? = null,
    val exam: ExamEntity? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readString(),
        parcel.readParcelable(ExamEntity::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeParcelable(exam, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ChapterEntity> {
        override fun createFromParcel(parcel: Parcel) = ChapterEntity(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ChapterEntity>(size)
    }
}
