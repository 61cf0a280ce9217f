/*
 * Formats an epoch-millisecond timestamp with the given format's pattern, in the default locale
 * and time zone.
 */
package com.solrolor.bonbon.chat.vc.common

import com.solrolor.bonbon.chat.vc.Chat

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class TimestampTextFormatter {

    fun format(timestamp: Long, format: Chat.TimestampFormat): String {
        return SimpleDateFormat(format.pattern, Locale.getDefault()).format(Date(timestamp))
    }
}
