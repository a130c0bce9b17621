package com.talsarel.xqth.database

import androidx.room.Dao
import androidx.room.Query
import com.talsarel.xqth.entity.database.Chapter

/** Chapters of the question database. */
@Dao
interface ChapterDao {

    /** [n] chapters picked at random (fewer when the database holds fewer). */
    @Query("SELECT * FROM chapter ORDER BY RANDOM() LIMIT :n")
    fun loadRandom(n: Int): List<Chapter>
}
