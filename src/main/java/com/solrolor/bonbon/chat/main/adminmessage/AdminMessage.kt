/*
 * Holds an admin-sent chat message as prepared for display, with flags the view reads to decide
 * what to show. Equality is data-class structural, so areContentsTheSame compares every field,
 * while areItemsTheSame matches only on type and id. The first three action titles are exposed by
 * position.
 */
package com.solrolor.bonbon.chat.main.adminmessage

import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.chat.model.ChatMessage.AdminAction
import com.solrolor.bonbon.chat.model.ChatMessage.MessageInfo
import com.solrolor.bonbon.chat.model.ChatMessage.NotificationInfo
import com.solrolor.bonbon.chat.model.ChatMessageType
import com.solrolor.objects.chat.StageMessage

data class AdminMessage(
    override val id: String,
    override val timestamp: Long,
    val message: String,
    val avatar: String,
    val timestampText: String,
    val sticker: String,
    val canStartExpanded: Boolean,
    private val senderId: String,
    private val receivedId: String,
    private val isRead: Boolean,
    private val idPacket: String,
    private val stageMessage: StageMessage,
    val notificationInfo: NotificationInfo?,
    val actions: List<AdminAction>
) : ChatMessage {
    override val type = ChatMessageType.ADMIN

    override fun messageInfo(): MessageInfo {
        // Builds MessageInfo from the private stored fields; the last two arguments are fixed for
        // every admin message.
        return MessageInfo(senderId, receivedId, isRead, idPacket, stageMessage, false, true)
    }

    override fun areItemsTheSame(chatMessage: ChatMessage): Boolean {
        return this.type == chatMessage.type && this.id == chatMessage.id
    }

    override fun areContentsTheSame(chatMessage: ChatMessage): Boolean {
        return this == chatMessage
    }

    fun showAvatar() = avatar.isNotEmpty()

    fun showActions() = actions.isNotEmpty()

    fun showFirstAction() = showActions() && actions.size >= 1

    /**
     * With two actions, the first and second text methods return titles and thirdActionText
     * returns an empty string.
     */
    fun firstActionText() = if (showFirstAction()) actions[0].title else ""

    fun showSecondAction() = showActions() && actions.size >= 2

    fun secondActionText() = if (showSecondAction()) actions[1].title else ""

    fun showThirdAction() = showActions() && actions.size >= 3

    fun thirdActionText() = if (showThirdAction()) actions[2].title else ""

    /**
     * The timestamp is shown only when the message has no action buttons.
     */
    fun showTimestamp() = !showActions()

    fun showSticker() = sticker.isNotEmpty()

    /**
     * Text and sticker are exclusive: a non-empty sticker hides the text.
     */
    fun showText() = !showSticker()
}
