/*
 * Lazily opens one Room instance for the downloaded question file and returns null while the file
 * is absent. All access goes through one synchronized getter, so two threads never each build an
 * instance.
 */
package com.talsarel.xqth.utils

import androidx.room.Room
import com.talsarel.xqth.App
import com.talsarel.xqth.database.QuestionDatabase

/** Holds the question database, which exists only once its file has been downloaded. */
object DatabaseHolder {

    /** The file name under the app's database directory (`context.getDatabasePath`). */
    const val DATABASE_NAME = "question.db"

    private var opened: QuestionDatabase? = null
    private var openedPath: String? = null

    /**
     * The question database, or null while its file does not exist. The file is opened on first
     * use and again when the app's database directory changes (a new Application, as in tests).
     */
    val database: QuestionDatabase?
        @Synchronized get() {
            val context = App.instance
            val file = context.getDatabasePath(DATABASE_NAME)
            if (!file.exists()) return null
            if (opened == null || openedPath != file.path) {
                // The old instance is closed before the new one replaces it.
                opened?.close()
                // Room resolves this name under the same database directory checked above.
                opened = Room.databaseBuilder(context, QuestionDatabase::class.java, DATABASE_NAME).build()
                openedPath = file.path
            }
            return opened
        }
}
