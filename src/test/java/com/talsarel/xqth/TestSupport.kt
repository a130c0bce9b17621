/*
 * Helpers shared by the Robolectric tests. They start ApiStubServer and point ApiRequestBuilder at
 * it, and drain the main looper while background threads catch up. They also write a question
 * database for Room before Room opens it, list the visible texts of a view tree, and start the
 * activity that another activity asked for.
 */
package com.talsarel.xqth

import android.app.Activity
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apistub.ApiStubServer
import com.talsarel.xqth.network.ApiRequestBuilder
import com.talsarel.xqth.utils.DatabaseHolder
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Starts the API stand-in and points the app at it. */
fun startApi(): ApiStubServer = ApiStubServer().also { ApiRequestBuilder.baseUrl = it.start() }

/** Runs the main looper until idle, giving background work [rounds] chances to post back. */
fun idle(rounds: Int = 20) {
    // Each round runs everything queued on the main looper, then sleeps 20 ms so background
    // threads can post more. The default therefore waits at least 400 ms, and too few rounds can
    // leave a slow result unposted.
    repeat(rounds) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
}

/** Writes the question database file in the schema Room expects: chapters (id to name) and questions. */
fun writeQuestionDb(context: Context, chapters: Map<Int, String>, questions: List<Array<Any?>>) {
    // This is the file Room opens under DatabaseHolder.DATABASE_NAME. Calling this on a file that
    // already has these tables throws, because CREATE TABLE has no IF NOT EXISTS.
    val file = context.getDatabasePath(DatabaseHolder.DATABASE_NAME)
    file.parentFile!!.mkdirs()
    SQLiteDatabase.openOrCreateDatabase(file, null).use { db ->
        db.execSQL("CREATE TABLE `chapter` (`id` INTEGER NOT NULL, `name` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE `question` (`id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `question` TEXT, `options` TEXT, `answer` TEXT, `explain` TEXT, PRIMARY KEY(`id`))")
        // Ids are primary keys, so a duplicate id throws. Each question array needs exactly seven
        // values, in column order.
        chapters.forEach { (id, name) -> db.execSQL("INSERT INTO chapter VALUES (?, ?)", arrayOf(id, name)) }
        // id, chapter_id, type, question, options, answer, explain
        questions.forEach { db.execSQL("INSERT INTO question VALUES (?, ?, ?, ?, ?, ?, ?)", it) }
    }
}

/** The texts (or hints, where empty) of every visible TextView below [view], in layout order. */
fun texts(view: View): List<String> = when {
    // A hidden or gone view drops its whole subtree.
    view.visibility != View.VISIBLE -> emptyList()
    // A Button is a TextView too, so button labels count. Blank results are dropped, so an empty
    // TextView with no hint adds nothing.
    view is TextView -> listOf(view.text.ifEmpty { view.hint ?: "" }.toString()).filter { it.isNotBlank() }
    view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

/** Starts the activity that [from] asked to start, as Android would. */
fun followStarted(from: Activity): Activity {
    // nextStartedActivity consumes the recorded intent; if no intent was recorded, the lookup that
    // follows fails.
    val intent = shadowOf(from).nextStartedActivity
    @Suppress("UNCHECKED_CAST")
    val clazz = Class.forName(intent.component!!.className) as Class<Activity>
    // setup takes the new activity through create, start, resume and visible, using the same
    // intent.
    return Robolectric.buildActivity(clazz, intent).setup().get()
}
