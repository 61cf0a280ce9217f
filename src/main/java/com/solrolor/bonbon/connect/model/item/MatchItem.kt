/*
 * Represents a contact row for a match, using every ContactItem field and comparison while
 * restricting identity and content checks to other MatchItem instances. A second constructor
 * copies an existing ContactItem into a MatchItem.
 */
package com.solrolor.bonbon.connect.model.item

import com.solrolor.bonbon.data.managers.model.SolrolorContact

class MatchItem : ContactItem {
    constructor(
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
        isTyping: Boolean
    ) : super(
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
    )

    /**
     * Copies the seventeen base fields. Given a ChatRequestItem, its three request flags are
     * dropped and isChatRequest reads false on the copy.
     */
    constructor(contactItem: ContactItem) : super(
        contactItem.contact,
        contactItem.id,
        contactItem.name,
        contactItem.message,
        contactItem.lastMessage,
        contactItem.hasNewMessage,
        contactItem.messageType,
        contactItem.image,
        contactItem.matchExpiryTime,
        contactItem.fadeTime,
        contactItem.canSacrifice,
        contactItem.isActive,
        contactItem.isAdmin,
        contactItem.blurImage,
        contactItem.showPremiumLabel,
        contactItem.isFaded,
        contactItem.isTyping
    )

    override fun areItemsTheSame(contact: Contact): Boolean {
        // Because the type check comes first, a copy made from a ChatRequestItem is not the same
        // item as its source, even with an equal id.
        return contact is MatchItem && super.areItemsTheSame(contact)
    }

    override fun areContentsTheSame(contact: Contact): Boolean {
        return if (contact is MatchItem) {
            // Uses the inherited equals. Its class check means only another MatchItem with equal
            // base fields matches.
            equals(contact)
        } else false
    }

    override fun getPayload(contact: Contact): Contact.Payload {
        return super.getPayload(contact)
    }
}
