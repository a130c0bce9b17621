/*
 * Counts calendar days to an exam date in the device's time zone.
 */
package com.talsarel.xqth.utils

import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

object ExamDateUtils {

    /**
     * Whole days from today to [date] ("yyyy-MM-dd"); 0 for a missing or unreadable date. A day
     * across a daylight-saving change lasts 23 or 25 hours, so the difference is rounded.
     */
    fun daysUntil(date: String?): Int {
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val exam = date?.let { runCatching { format.parse(it) }.getOrNull() } ?: return 0
        // Formatting and then parsing the current time cuts today back to local midnight, the same
        // way the exam date parses. Example: 71 hours apart gives 2.96, which rounds to 3.
        val today = format.parse(format.format(System.currentTimeMillis()))!!
        return Math.round((exam.time - today.time) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
    }
}
