// Stand-in for the app's analytics SDK: event tracking.
package analytics

import android.util.Log

/** Logs each tracked event and keeps the latest ones (readable through [calls]); sends nothing. */
object EventTracker {
    private const val TAG = "EventTracker"
    private const val KEPT = 50

    private val tracked = ArrayDeque<List<String>>()

    /** The latest calls, oldest first, each as the event followed by its params. */
    val calls: List<List<String>>
        get() = synchronized(tracked) { tracked.toList() }

    fun track(event: String, vararg params: String) {
        val call = listOf(event) + params
        synchronized(tracked) {
            tracked.addLast(call)
            if (tracked.size > KEPT) tracked.removeFirst()
        }
        Log.i(TAG, call.joinToString(" "))
    }

    fun clear() = synchronized(tracked) { tracked.clear() }
}
