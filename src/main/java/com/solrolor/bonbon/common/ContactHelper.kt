/*
 * Classifies contacts by their concrete subtype, both to tell friend requests apart from other
 * contacts and to decide whether a request was received by the current user.
 */
package com.solrolor.bonbon.common

import com.solrolor.bonbon.data.managers.model.DirectRequest
import com.solrolor.bonbon.data.managers.model.FlirtRequest
import com.solrolor.bonbon.data.managers.model.GiftTransaction
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.sdk.v2.DirectRequestStatus

class ContactHelper {

    /**
     * Any of the three request subtypes counts, whatever its direction or status.
     */
    fun isFriendRequest(contact: SolrolorContact): Boolean {
        return isFlirt(contact) || isDirectRequest(contact) || isGiftTransaction(contact)
    }

    fun isFlirt(contact: SolrolorContact) = (contact is FlirtRequest)

    fun isDirectRequest(contact: SolrolorContact) = (contact is DirectRequest)

    fun isGiftTransaction(contact: SolrolorContact) = (contact is GiftTransaction)

    /**
     * Checks if the Friend Request was received by me
     */
    fun isIncomingFriendRequest(contact: SolrolorContact): Boolean = when {
        // A direct request is incoming only when its type is 0 and its status is still SENT. Any
        // other type or status gives false.
        isDirectRequest(contact) -> {
            contact as DirectRequest
            contact.type == 0 && (contact.status == DirectRequestStatus.SENT)
        }
        isGiftTransaction(contact) -> {
            contact as GiftTransaction
            // Incoming when the sender id equals the user id, compared through their string forms
            // rather than their raw values.
            contact.senderId.toString() == contact.userId.toString()
        }
        // Every flirt is treated as incoming, with no further check.
        isFlirt(contact) -> true
        else -> false
    }
}
