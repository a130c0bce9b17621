/*
 * Counts questions by chapter. countByChapters turns the chapters into their ids and hands them to
 * the Room query, which counts the question rows whose chapter_id is among them.
 */
package com.talsarel.xqth.database

import androidx.room.Dao
import androidx.room.Query
import com.talsarel.xqth.entity.database.Chapter

/** Question counts of chapters. */
@Dao
abstract class QuestionCountDao {

    /** The number of questions in the [chapters]; 0 for none. */
    fun countByChapters(chapters: List<Chapter>): Int = countByChapterIds(chapters.map { it.id })

    @Query("SELECT COUNT(*) FROM question WHERE chapter_id IN (:chapterIds)")
    abstract fun countByChapterIds(chapterIds: List<Int>): Int
}
