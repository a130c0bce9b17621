/*
 * Parcelable exam carried inside ChapterEntity. finished travels as the int 1 or 0 and is read
 * back as true only for 1. The question list is written with writeTypedList and rebuilt by
 * createTypedArrayList through ExamQuestionEntity's creator; a null list comes back null.
 */
package com.talsarel.xqth.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * An exam: its questions in order with the answers given. While [finished] is false the exam is
 * being taken; once true it is reviewed.
 */
class ExamEntity(
    val id: Int = 0,
    var finished: Boolean = false,
    val questions: MutableList<ExamQuestionEntity>? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(), parcel.readInt() == 1,
        parcel.createTypedArrayList(ExamQuestionEntity.CREATOR)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(if (finished) 1 else 0)
        parcel.writeTypedList(questions)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ExamEntity> {
        override fun createFromParcel(parcel: Parcel) = ExamEntity(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ExamEntity>(size)
    }
}
