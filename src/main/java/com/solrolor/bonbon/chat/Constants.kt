/*
 * Holds a single shared message limit of 1,000.
 */
package com.solrolor.bonbon.chat

object Constants {
  val MESSAGE_LIMIT = 1_000
}
