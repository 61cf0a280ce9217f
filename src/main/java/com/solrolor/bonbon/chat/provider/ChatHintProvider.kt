/*
 * Picks a random conversation-starter string from resources and fills in the contact's first name.
 */
package com.solrolor.bonbon.chat.provider

import android.content.Context

import com.solrolor.bonbon.R
import com.solrolor.bonbon.data.managers.model.SolrolorContact

import java.util.Random

class ChatHintProvider(
    private val context: Context
) {

    private fun hints() = context.resources.getStringArray(R.array.chat_conversation_starter)

    fun hintForContact(contact: SolrolorContact): String {
        val hints = hints()
        // The resource array must not be empty, because Random.nextInt(0) throws
        // IllegalArgumentException.
        val hint = hints[Random().nextInt(hints.size)]
        // Only the literal %1$s placeholder is replaced, at every place it appears.
        return hint.replace("%1\$s", contact.firstName, false)
    }
}
