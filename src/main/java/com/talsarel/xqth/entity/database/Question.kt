/*
 * Room entity for the question table that can also be put in a parcel. Room fills it through the
 * primary constructor. There is no parcel constructor, so the creator reads the seven fields
 * itself.
 */
package com.talsarel.xqth.entity.database

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A question of the question database, in the chapter [chapter_id]. [options] is a JSON object of
 * option key to text, e.g. {"A":"x","B":"y"}; [answer] holds the right keys, sorted and joined
 * ("AC"), or the text answer of a question of another type.
 */
@Entity(tableName = "question")
class Question(
    @PrimaryKey val id: Int,
    val chapter_id: Int,
    val type: Int,
    val question: String?,
    val options: String?,
    val answer: String?,
    val explain: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(chapter_id)
        parcel.writeInt(type)
        parcel.writeString(question)
        parcel.writeString(options)
        parcel.writeString(answer)
        parcel.writeString(explain)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Question> {
        /**
         * Fields are read in exactly the order writeToParcel wrote them: id, chapter_id, type,
         * then the four strings. Swapping any two would misread every later field.
         */
        override fun createFromParcel(parcel: Parcel) = Question(
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(),
            parcel.readString(), parcel.readString(), parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<Question>(size)
    }
}
