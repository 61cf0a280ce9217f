/*
 * Defines the chat screen's data types: user interactions coming in, launch parameters, and view
 * states going out. Messages and day dividers are ChatItem subclasses, and each one sets its own
 * ChatViewType. Profile puts two different sources of profile data into the same four fields.
 */
package com.solrolor.bonbon.chat.vc

import com.solrolor.bonbon.chat.vc.ui.messages.ChatViewType
import com.solrolor.bonbon.data.managers.model.SolrolorContact

class Chat {

    sealed class Interaction {
        object BackClick : Interaction()
        object ReportClick : Interaction()
        object FriendRequestAcceptClick : Interaction()
        object FriendRequestDeclineClick : Interaction()

        data class TextChanged(val text: String) : Interaction()
        data class SendClick(val text: String) : Interaction()
    }

    data class Params(val profileId: String, val chatType: ChatType)

    enum class ChatType(val value: Int) {
        NORMAL(0),
        SEND_DIRECT_MESSAGE(1);
        companion object {
            /**
             * Turns a stored integer back into its constant. first throws NoSuchElementException
             * when no constant has that value, for example from(2).
             */
            fun from(value: Int): ChatType = values().first { it.value == value }
        }
    }

    enum class TimestampFormat(val pattern: String) {
        /**
         * hh is the 12-hour clock hour and a is the AM/PM marker, so 14:05 shows as 02:05PM.
         */
        MESSAGE("hh:mma"),
        /**
         * Puts the day first, then the month, then the four-digit year.
         */
        DAY_DIVIDER("dd/MM/yyyy")
    }

    sealed class Profile(val id: String, val name: String, val avatar: String, val countryCode: String?) {
        /**
         * Wraps a stored contact and uses only its first name as the display name. countryCode may
         * be null here.
         */
        data class Contact(val contact: SolrolorContact) : Profile(
            id = contact.id,
            name = contact.firstName,
            avatar = contact.avatar,
            countryCode = contact.countryCode
        )

        /**
         * Built from separate fields. Its country cannot be null, unlike the base type's
         * countryCode.
         */
        data class SendMessage(val userId: String, val firstName: String, val avatarUrl: String, val country: String) :
            Profile(id = userId, name = firstName, avatar = avatarUrl, countryCode = country)
    }

    /**
     * Each subclass passes its own id and timestamp fields up here and sets a fixed viewType, so
     * the row type is known from the item alone.
     */
    sealed class ChatItem(val id: String, val timestamp: Long, val viewType: ChatViewType) {
        data class Timestamp(val timestampId: String, val text: String, val tmstmp: Long) :
            ChatItem(timestampId, tmstmp, ChatViewType.TIMESTAMP)

        data class AdminMessage(val messageId: String, val body: String, val timestampText: String, val tmstmp: Long) :
            ChatItem(messageId, tmstmp, ChatViewType.ADMIN)

        data class ReceivedMessage(val messageId: String, val body: String, val timestampText: String, val tmstmp: Long) :
            ChatItem(messageId, tmstmp, ChatViewType.RECEIVED)

        /**
         * Only sent messages carry the showReceived and showViewed flags.
         */
        data class SentMessage(
            val messageId: String,
            val body: String,
            val timestampText: String,
            val showReceived: Boolean,
            val showViewed: Boolean,
            val tmstmp: Long
        ) : ChatItem(messageId, tmstmp, ChatViewType.SENT)

        /**
         * Unlike the other message items, this one has no timestampText.
         */
        data class FriendRequestSentMessage(val messageId: String, val body: String, val tmstmp: Long) :
            ChatItem(messageId, tmstmp, ChatViewType.FRIEND_REQUEST_SENT)
    }

    sealed class ViewState {
        data class Appbar(
            val avatar: String,
            val online: Boolean,
            val name: String,
            val showTime: Boolean,
            val timeIcon: Int,
            val timeText: String,
            val showReport: Boolean
        ) : ViewState()

        /**
         * sendEnabled is stored apart from text, so whoever builds this state decides when sending
         * is allowed.
         */
        data class Inputbar(val sendEnabled: Boolean, val text: String, val showInputBar: Boolean) : ViewState()
        data class ChatMessages(val messages: List<ChatItem>) : ViewState()
        data class FriendRequest(val text: String, val showFriendRequest: Boolean) : ViewState()
    }
}
