/*
 * Formats a millisecond epoch timestamp with more detail the newer it is: a time of day within the
 * last 24 hours, a weekday name within the last 7 days, and a day/month/year date otherwise. Each
 * call reads the current clock and builds a new SimpleDateFormat in the default locale.
 */
package com.solrolor.bonbon.chats.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class TimestampFormatter {

    companion object {
        private const val FORMAT_TODAY = "hh:mma"
        private const val FORMAT_LAST_WEEK = "E"
        private const val FORMAT_OLDER = "dd/MM/yyyy"
    }

    fun formatTimestamp(timestamp: Long): String =
        format(timestamp, formatForTimestamp(timestamp))

    /**
     * The checks run in order, so the 24-hour window wins over the 7-day one. The window is
     * rolling: a message from 23 hours ago on the previous calendar day still shows only its time.
     */
    private fun formatForTimestamp(timestamp: Long) = when {
        isFromLast24Hours(timestamp) -> FORMAT_TODAY
        isFromLast7Days(timestamp) -> FORMAT_LAST_WEEK
        else -> FORMAT_OLDER
    }

    private fun isFromLast24Hours(timestamp: Long): Boolean =
        timestamp >= System.currentTimeMillis() - TimeUnit.HOURS.toMillis(24)

    private fun isFromLast7Days(timestamp: Long): Boolean =
        timestamp >= System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)

    private fun format(timestamp: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(timestamp))
}
