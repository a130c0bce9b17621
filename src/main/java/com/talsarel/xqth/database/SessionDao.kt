package com.talsarel.xqth.database

import androidx.room.Dao
import androidx.room.Query
import com.talsarel.xqth.entity.database.Chapter

/** Question counts of chapters. */
@Dao
abstract class SessionDao {

    /** The number of questions in the chapters [rows]; 0 for none. */
    fun countBySessions(rows: List<Chapter>): Int = countByChapterIds(rows.map { it.id })

    @Query("SELECT COUNT(*) FROM question WHERE chapter_id IN (:chapterIds)")
    abstract fun countByChapterIds(chapterIds: List<Int>): Int
}
