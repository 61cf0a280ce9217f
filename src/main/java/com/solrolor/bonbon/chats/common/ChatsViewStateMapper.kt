/*
 * Turns each contact with its loaded messages into one row of the chats list: name, avatar, last
 * message text and time, online flag, unread badge and whether it can be deleted. map is the only
 * entry point; mapChat builds each row with mapSecondaryText and unreadCount, while ContactHelper,
 * TimestampFormatter and ChatsTextProvider supply the friend-request checks, time formatting and
 * fallback texts.
 */
package com.solrolor.bonbon.chats.common

import com.solrolor.bonbon.chats.Chats
import com.solrolor.bonbon.common.ContactHelper
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.room.entity.SolrolorMessage

class ChatsViewStateMapper(
    private val contactHelper: ContactHelper,
    private val timestampFormatter: TimestampFormatter,
    private val chatsTextProvider: ChatsTextProvider
) {

    /**
     * A contact with the stored messages of its conversation, newest first.
     */
    data class Conversation(val contact: SolrolorContact, val messages: List<SolrolorMessage>)

    /**
     * No conversation maps to Empty, so the binder shows the empty text instead of the list.
     */
    fun map(conversations: List<Conversation>, onlineUserIds: List<Long>): Chats.ViewState =
        if (conversations.isEmpty()) {
            Chats.ViewState.Empty
        } else {
            // Rows keep the order of the given conversations; nothing is sorted here.
            Chats.ViewState.Chats(conversations.map { mapChat(it, onlineUserIds) })
        }

    private fun mapChat(conversation: Conversation, onlineUserIds: List<Long>): Chats.Chat {
        val contact = conversation.contact
        // Picked by timestamp rather than list position, so message order does not matter; an
        // empty list gives null, which yields an empty time and the fallback text.
        val lastMessage = conversation.messages.maxByOrNull { it.timestamp }
        val unread = unreadCount(conversation)
        // Null avatar and first name become empty strings; the badge is capped, e.g. 150 unread
        // shows "99+", 99 shows "99", and 0 hides it.
        return Chats.Chat(
            id = contact.id,
            avatar = contact.avatar ?: "",
            // the admin (id 1) is always shown as online
            isOnline = contact.isAdmin || onlineUserIds.contains(contact.userId),
            // presence is only known for friends, not for pending friend requests
            showIsOnline = !contactHelper.isFriendRequest(contact),
            primaryText = contact.firstName ?: "",
            secondaryText = mapSecondaryText(contact, lastMessage),
            time = lastMessage?.let { timestampFormatter.formatTimestamp(it.timestamp) } ?: "",
            badgeCounter = if (unread > MAX_BADGE) "$MAX_BADGE+" else unread.toString(),
            showBadge = unread > 0,
            // the admin conversation can't be deleted
            canDelete = !contact.isAdmin
        )
    }

    /**
     * The last message's text; without one, an incoming friend request or an invitation to write
     * first.
     */
    private fun mapSecondaryText(contact: SolrolorContact, lastMessage: SolrolorMessage?): String {
        // A non-null body wins over contact.lastMessage even when it is empty, and an empty or
        // null result falls through to the texts below.
        val body = lastMessage?.body ?: contact.lastMessage
        val name = contact.firstName ?: ""
        return when {
            !body.isNullOrEmpty() -> body
            contactHelper.isIncomingFriendRequest(contact) -> chatsTextProvider.secondaryMessageFriendRequest(name)
            else -> chatsTextProvider.secondaryMessageEmpty(name)
        }
    }

    /**
     * Messages the contact sent that are not read yet.
     */
    private fun unreadCount(conversation: Conversation): Int =
        conversation.messages.count { !it.isRead && it.senderId == conversation.contact.id }

    companion object {
        /**
         * Largest count shown as a number; anything above it gets a plus sign.
         */
        private const val MAX_BADGE = 99
    }
}
