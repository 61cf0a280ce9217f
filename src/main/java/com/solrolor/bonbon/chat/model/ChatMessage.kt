/*
 * Defines the contract for a chat row (a type, timestamp and id, two comparison hooks and optional
 * sender details) plus the nested value types rows carry: admin actions, gift info, notification
 * info and message info. GiftInfo derives its delivery stage from the transaction status.
 */
package com.solrolor.bonbon.chat.model

import com.solrolor.bonbon.data.managers.model.GiftTransaction
import com.solrolor.objects.TypeNotification
import com.solrolor.objects.chat.StageMessage

interface ChatMessage {
    val type: ChatMessageType
    val timestamp: Long
    val id: String

    fun areItemsTheSame(other: ChatMessage): Boolean
    fun areContentsTheSame(other: ChatMessage): Boolean

    /**
     * Nullable, so a row may carry no sender, receiver or read details.
     */
    fun messageInfo(): MessageInfo?

    data class AdminAction(
        val title: String,
        val action: String,
        val type: ActionType
    )

    enum class ActionType {
        URL, DEEPLINK
    }

    data class GiftInfo(
        val giftTransaction: GiftTransaction,
        val isSentGift: Boolean,
        val isReceivedGift: Boolean
    ) {
        // the gift transaction must carry a friend name
        private val friendName: String = giftTransaction.friendName

        /**
         * Maps the raw status code to a stage. For example, status 4 gives DELIVERED, while status
         * 2, or any code other than 1, 4 or 5, gives SENT_ERROR.
         */
        fun stageMessage(): StageMessage {
            return when (giftTransaction.status) {
                5 -> StageMessage.SENDING
                1, 4 -> StageMessage.DELIVERED
                else -> StageMessage.SENT_ERROR
            }
        }
    }

    data class NotificationInfo(
        val notificationType: TypeNotification,
        val notificationData: String
    )

    data class MessageInfo(
        val senderId: String,
        val receivedId: String,
        val isRead: Boolean,
        val idPacket: String,
        val stageMessage: StageMessage,
        val isSentMessage: Boolean,
        val isReceivedMessage: Boolean,
    )
}
