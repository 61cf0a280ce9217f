/*
 * Records, per contact, the time a chat was revived, in a private SharedPreferences file keyed by
 * the contact's user id. reviveChat stores the current time, overwriting any earlier value.
 * isAlreadyRevived checks for the key, reviveTimestamp reads it back, and remove clears it.
 */
package com.solrolor.bonbon.chat

import android.content.Context
import android.content.SharedPreferences

import com.solrolor.bonbon.data.managers.model.SolrolorContact

class ChatRevivedManager(private val context: Context) {

    /**
     * Opened lazily on first use, not at construction.
     */
    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    fun reviveChat(solrolorContact: SolrolorContact) {
        sharedPreferences.edit()
                .putLong(keyForContact(solrolorContact), System.currentTimeMillis())
                .apply()
    }

    fun isAlreadyRevived(solrolorContact: SolrolorContact): Boolean =
            sharedPreferences.contains(keyForContact(solrolorContact))

    /**
     * Returns -1 when the contact has no stored revival.
     */
    fun reviveTimestamp(solrolorContact: SolrolorContact): Long =
            sharedPreferences.getLong(keyForContact(solrolorContact), -1L)

    fun remove(solrolorContact: SolrolorContact) {
        sharedPreferences.edit()
                .remove(keyForContact(solrolorContact))
                .apply()
    }

    private fun keyForContact(solrolorContact: SolrolorContact): String = "${solrolorContact.userId}"

    companion object {
        private val PREF_NAME = "chat_revived"
    }
}
