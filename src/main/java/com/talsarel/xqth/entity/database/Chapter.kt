package com.talsarel.xqth.entity.database

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A chapter of the question database; its questions name it in [Question.chapter_id]. */
@Entity(tableName = "chapter")
class Chapter(
    @PrimaryKey val id: Int,
    val name: String?
)
