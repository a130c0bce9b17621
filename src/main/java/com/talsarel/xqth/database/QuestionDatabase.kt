/*
 * Room database declaring the chapter and question tables. Room generates the subclass that
 * implements the three dao getters, and exportSchema false means no schema file is written at
 * build time.
 */
package com.talsarel.xqth.database

import androidx.room.Database
import androidx.room.RoomDatabase
import com.talsarel.xqth.entity.database.Chapter
import com.talsarel.xqth.entity.database.Question

/**
 * The question database: chapters and their questions. The app ships none; a downloaded file is
 * opened by [com.talsarel.xqth.utils.DatabaseHolder].
 */
@Database(entities = [Chapter::class, Question::class], version = 1, exportSchema = false)
abstract class QuestionDatabase : RoomDatabase() {

    abstract fun chapterDao(): ChapterDao

    abstract fun questionCountDao(): QuestionCountDao

    abstract fun getQuestionDao(): QuestionDao
}
