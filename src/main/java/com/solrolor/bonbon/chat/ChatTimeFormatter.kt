/*
 * Formats epoch-millisecond timestamps in the default locale, read once at construction. Message
 * times use hour, minute and an AM/PM marker, for example 3:07PM; other timestamps use the
 * locale's long date style.
 */
package com.solrolor.bonbon.chat

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatTimeFormatter {
  private val messageTimeFormat = SimpleDateFormat("h:mma", Locale.getDefault())
  private val timestampFormat: DateFormat =
      SimpleDateFormat.getDateInstance(SimpleDateFormat.LONG, Locale.getDefault())

  fun formatMessageTime(timestamp: Long): String {
    return messageTimeFormat.format(Date(timestamp))
  }

  fun formatTimestamp(timestamp: Long): String {
    return timestampFormat.format(Date(timestamp))
  }
}
