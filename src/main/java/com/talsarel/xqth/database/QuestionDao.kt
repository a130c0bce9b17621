package com.talsarel.xqth.database

import androidx.room.Dao
import androidx.room.Query
import com.talsarel.xqth.entity.database.Question

/** Questions of the question database. */
@Dao
interface QuestionDao {

    /** The question [id], or null when there is none. */
    @Query("SELECT * FROM question WHERE id = :id")
    fun getQuestionById(id: Int): Question?

    /** The ids of the questions of chapter [chapterId], in id order. */
    @Query("SELECT id FROM question WHERE chapter_id = :chapterId ORDER BY id")
    fun getQuestionIdsByChapter(chapterId: Int): List<Int>
}
