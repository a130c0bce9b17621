// Stand-in for the app's analytics SDK: the startup report.
package report

import android.util.Log

/** The startup report goes out once per process; it is logged, not sent. */
object StartupReporter {

    @Volatile
    private var reported = false

    /** True until [report] has gone out in this process. */
    fun shouldReport(): Boolean = !reported

    fun report() {
        reported = true
        Log.i("StartupReporter", "startup reported")
    }
}
