/*
 * Converts contacts into the Contact list model, picking the subtype by asking ContactHelper
 * whether a record is a chat request. Both builders fill the same common fields, most computed by
 * ContactHelper and a few copied straight from the record. Chat requests add three request-kind
 * flags. The list overload maps element by element and keeps input order.
 */
package com.solrolor.bonbon.connect.mapper

import com.solrolor.bonbon.connect.helper.ContactHelper
import com.solrolor.bonbon.connect.model.item.ChatRequestItem
import com.solrolor.bonbon.connect.model.item.Contact
import com.solrolor.bonbon.connect.model.item.ContactItem
import com.solrolor.bonbon.data.managers.model.SolrolorContact

/**
 * Turns SolrolorContact records into list items; all derived fields come from ContactHelper.
 */
class ContactMapper(private val contactHelper: ContactHelper) {

    /**
     * Routes on isChatRequest: a true result yields a ChatRequestItem and a false result a
     * ContactItem, and both are returned as Contact.
     */
    fun map(contact: SolrolorContact): Contact {
        return if (contactHelper.isChatRequest(contact)) {
            mapChatRequest(contact)
        } else {
            mapContact(contact)
        }
    }

    /**
     * Only isHasNewMessage, matchExpiryTime and isAdmin are read straight from the record; every
     * other field goes through ContactHelper. Keep this in step with mapChatRequest, which fills
     * the same common fields.
     */
    fun mapContact(contact: SolrolorContact): ContactItem {
        return ContactItem(
            contact,
            id = contactHelper.getId(contact),
            name = contactHelper.getName(contact),
            message = contactHelper.getMessage(contact),
            lastMessage = contactHelper.getLastMessage(contact),
            hasNewMessage = contact.isHasNewMessage,
            messageType = contactHelper.getMessageType(contact),
            image = contactHelper.getAvatar(contact),
            matchExpiryTime = contact.matchExpiryTime,
            fadeTime = contactHelper.getFadingTime(contact),
            canSacrifice = contactHelper.canSacrifice(contact),
            isActive = contactHelper.isActive(contact),
            isAdmin = contact.isAdmin,
            blurImage = contactHelper.hasBlurImage(contact),
            showPremiumLabel = contactHelper.showPremiumLabel(contact),
            isFaded = contactHelper.isFaded(contact),
            isTyping = contactHelper.isTyping(contact)
        )
    }

    /**
     * Fills the same fields as mapContact plus isDirectRequest, isGiftTransaction and
     * isFlirtRequest. Calling it directly skips the isChatRequest check that map performs.
     */
    fun mapChatRequest(contact: SolrolorContact): ChatRequestItem {
        return ChatRequestItem(
            contact,
            id = contactHelper.getId(contact),
            name = contactHelper.getName(contact),
            message = contactHelper.getMessage(contact),
            lastMessage = contactHelper.getLastMessage(contact),
            hasNewMessage = contact.isHasNewMessage,
            messageType = contactHelper.getMessageType(contact),
            image = contactHelper.getAvatar(contact),
            matchExpiryTime = contact.matchExpiryTime,
            fadeTime = contactHelper.getFadingTime(contact),
            canSacrifice = contactHelper.canSacrifice(contact),
            isActive = contactHelper.isActive(contact),
            isAdmin = contact.isAdmin,
            blurImage = contactHelper.hasBlurImage(contact),
            showPremiumLabel = contactHelper.showPremiumLabel(contact),
            isFaded = contactHelper.isFaded(contact),
            isTyping = contactHelper.isTyping(contact),
            isDirectRequest = contactHelper.isDirectRequest(contact),
            isGiftTransaction = contactHelper.isGiftTransaction(contact),
            isFlirtRequest = contactHelper.isFlirtRequest(contact)
        )
    }

    /**
     * Returns a new list with the same size and order, so empty input gives an empty list. Each
     * contact costs one isChatRequest call plus one ContactHelper call per derived field.
     */
    fun map(contacts: List<SolrolorContact>): List<Contact> {
        return contacts.map(this::map)
    }

}
