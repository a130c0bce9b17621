// Stand-in for the device-activation SDK (statistics): its value reports.
package statistics

import logging.Logger

/** Records each report (readable through [reports]) and logs it; nothing is sent. */
object StatisticsReporter {

    private val received = mutableListOf<String>()

    /** The reports since the process (the Application) started, oldest first. */
    val reports: List<String>
        get() = synchronized(received) { received.toList() }

    fun report(reportId: String, value: Float, tag: String, dataSource: Int) {
        val report = "report($reportId,$value,$tag,$dataSource)"
        synchronized(received) { received.add(report) }
        Logger.info(report)
    }

    fun clear() = synchronized(received) { received.clear() }
}
