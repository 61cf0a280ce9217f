/*
 * Represents a pending chat request row. It carries every ContactItem field plus three request
 * flags, and narrows identity and content checks to other ChatRequestItem instances. Its
 * isChatRequest comes from the flirt flag, so the inherited payload reports a flirt-flag change
 * through chatRequestStatusChanged.
 */
package com.solrolor.bonbon.connect.model.item

import com.solrolor.bonbon.data.managers.model.SolrolorContact

class ChatRequestItem(
    contact: SolrolorContact,
    id: String,
    name: String,
    message: String,
    lastMessage: String,
    hasNewMessage: Boolean,
    messageType: Int,
    image: String,
    matchExpiryTime: Long,
    fadeTime: Long,
    canSacrifice: Boolean,
    isActive: Boolean,
    isAdmin: Boolean,
    blurImage: Boolean,
    showPremiumLabel: Boolean,
    isFaded: Boolean,
    isTyping: Boolean,
    private val isDirectRequest: Boolean,
    private val isGiftTransaction: Boolean,
    private val isFlirtRequest: Boolean
) : ContactItem(
    contact,
    id,
    name,
    message,
    lastMessage,
    hasNewMessage,
    messageType,
    image,
    matchExpiryTime,
    fadeTime,
    canSacrifice,
    isActive,
    isAdmin,
    blurImage,
    showPremiumLabel,
    isFaded,
    isTyping
) {
    /**
     * True unless isFlirtRequest is set. Flipping isFlirtRequest from false to true turns this
     * from true to false, and the base payload reports that as chatRequestStatusChanged.
     */
    override val isChatRequest: Boolean
        get() = !isFlirtRequest

    override fun areItemsTheSame(contact: Contact): Boolean {
        // Needs both the type match and the inherited id check, so a MatchItem with the same id
        // counts as a different item.
        return contact is ChatRequestItem && super.areItemsTheSame(contact)
    }

    override fun areContentsTheSame(contact: Contact): Boolean {
        return if (contact is ChatRequestItem) {
            equals(contact)
        } else {
            false
        }
    }

    /**
     * Uses the base payload unchanged. A change in only isDirectRequest or isGiftTransaction makes
     * areContentsTheSame false, yet every payload flag stays false.
     */
    override fun getPayload(contact: Contact): Contact.Payload {
        return super.getPayload(contact)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as ChatRequestItem

        if (isDirectRequest != other.isDirectRequest) return false
        if (isGiftTransaction != other.isGiftTransaction) return false
        if (isFlirtRequest != other.isFlirtRequest) return false

        return true
    }

    /**
     * Folds the three flags onto the base hash in the same order equals checks them, so equal
     * items hash alike.
     */
    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + isDirectRequest.hashCode()
        result = 31 * result + isGiftTransaction.hashCode()
        result = 31 * result + isFlirtRequest.hashCode()
        return result
    }
}
