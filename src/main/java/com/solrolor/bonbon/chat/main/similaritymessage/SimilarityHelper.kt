/*
 * Inserts at most one SIMILARITY entry into a chat list, placed just before the first message
 * newer than the contact's match time. The input list comes back unchanged for admin contacts, for
 * a match time of zero, or when it already holds such an entry. The list is walked once in order,
 * and createSimilarityMessage builds the entry.
 */
package com.solrolor.bonbon.chat.main.similaritymessage

import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.chat.model.ChatMessageType
import com.solrolor.bonbon.data.managers.model.SolrolorContact

class SimilarityHelper {

    fun addLikeEachOtherSimilarityMessage(list: List<ChatMessage>, solrolorContact: SolrolorContact, similarities: List<String>): List<ChatMessage> {
        val items = ArrayList<ChatMessage>()
        // Admin contacts never get a similarity entry.
        if (solrolorContact.isAdmin) {
            return list
        }

        // Starts true when the list already holds a SIMILARITY entry, so none is added; once set
        // inside the loop, it stops any second insertion.
        var hasSimilarity = list
                .filter { it.type == ChatMessageType.SIMILARITY }
                .toMutableList()
                .isNotEmpty()

        val matched = solrolorContact.matched
        if (matched == 0L) {
            return list
        }

        // If no message is newer than matched, nothing is inserted: with matched 100 and
        // timestamps 50 and 90, the copy holds just those two.
        list.forEach { message ->

            // similarity must be inserted ahead of the first message(in terms of time) after matched
            if (!hasSimilarity && message.timestamp > matched) {
                val friendName = solrolorContact.firstName
                items.add(createSimilarityMessage(matched, friendName, similarities))
                hasSimilarity = true
            }
            items.add(message)
        }

        return items
    }

    private fun createSimilarityMessage(matched: Long, friendName: String, similarities: List<String>): SimilarityMessage {
        // An empty similarities list gives an empty string.
        val similarity = if (similarities.isEmpty()) "" else similarities[0]
        return SimilarityMessage(matched, similarity, friendName)
    }

}
