/*
 * Parcelable answer record of one exam question. question_id, answer and is_right are written in
 * that order, with is_right as 1 or 0, and read back in the same order. answer and is_right are
 * var so they can be updated once the question is answered.
 */
package com.talsarel.xqth.entity

import android.os.Parcel
import android.os.Parcelable

/** One question of an exam and the answer given to it (null while unanswered). */
class ExamQuestionEntity(
    val question_id: Int = 0,
    var answer: String? = null,
    var is_right: Boolean = false
) : Parcelable {
    private constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readString(), parcel.readInt() == 1)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(question_id)
        parcel.writeString(answer)
        parcel.writeInt(if (is_right) 1 else 0)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ExamQuestionEntity> {
        override fun createFromParcel(parcel: Parcel) = ExamQuestionEntity(parcel)
        override fun newArray(size: Int) = arrayOfNulls<ExamQuestionEntity>(size)
    }
}
