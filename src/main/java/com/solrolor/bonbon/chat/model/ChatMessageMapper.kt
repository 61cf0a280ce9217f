/*
 * Turns a mixed list of stored chat records into ChatMessage rows for display. map walks the list
 * once and sends gift transactions straight to GiftMessageMapper. It routes each stored message by
 * its type: normal messages go to the admin, video or text mapper, and flirt messages become a
 * wink gift or, failing that, plain text. Two flags carried across iterations tell later rows
 * whether the previous message was received by the current user and whether an admin message has
 * already been seen, so the input order shapes the result.
 */
package com.solrolor.bonbon.chat.model

import com.solrolor.bonbon.chat.main.admessage.AdMessageMapper
import com.solrolor.bonbon.chat.main.adminmessage.AdminMessage
import com.solrolor.bonbon.chat.main.adminmessage.AdminMessageMapper
import com.solrolor.bonbon.chat.main.giftmessage.GiftMessage
import com.solrolor.bonbon.chat.main.giftmessage.GiftMessageMapper
import com.solrolor.bonbon.chat.main.textmessage.TextMessage
import com.solrolor.bonbon.chat.main.textmessage.TextMessageMapper
import com.solrolor.bonbon.chat.main.videomessage.VideoMessage
import com.solrolor.bonbon.chat.main.videomessage.VideoMessageMapper
import com.solrolor.bonbon.data.managers.GiftsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.GiftTransaction
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.room.entity.SolrolorGiftTransaction
import com.solrolor.bonbon.room.entity.SolrolorMessage
import com.solrolor.objects.chat.TypeMessage
import timber.log.Timber

class ChatMessageMapper(
    private val profileManager: ProfileManager,
    adMessageMapper: AdMessageMapper,
    private val adminMessageMapper: AdminMessageMapper,
    private val textMessageMapper: TextMessageMapper,
    private val giftMessageMapper: GiftMessageMapper,
    private val videoMessageMapper: VideoMessageMapper,
    private val giftsManager: GiftsManager
) {

    /**
     * Items are mapped in list order because each row depends on flags set by the row before it.
     * Types other than SolrolorMessage and SolrolorGiftTransaction, and message types other than
     * normal or flirt, are dropped.
     */
    fun map(
        messageList: List<Any>,
        solrolorContact: SolrolorContact)
    : List<ChatMessage> {

        // True only when the most recent SolrolorMessage was a normal message addressed to the
        // current user. Gift transactions leave it unchanged, so for the list [received normal,
        // gift transaction, normal] the third row still sees true.
        var isPreviousReceivedMessage = false
        // Stays true until the first admin message has been mapped, so only that first admin row
        // receives true.
        var isFirstAdminMessage = true

        return messageList
            .mapIndexed { index, message ->
                when (message) {
                    is SolrolorMessage -> {

                        // True only for the final item of the whole list, whether or not that item
                        // is an admin message.
                        val isLastAdminMessage = messageList.lastIndex == index

                        // Logs null when typeMessage is not set; such a row is then dropped.
                        Timber.e("gei, chat_ messageType: %s", message.typeMessage?.name)
                        message.let {
                            when (it.typeMessage) {
                                TypeMessage.NORMAL_MESSAGE -> mapNormalMessage(
                                    it,
                                    solrolorContact,
                                    isFirstAdminMessage,
                                    isLastAdminMessage,
                                    isPreviousReceivedMessage
                                )

                                TypeMessage.FLIRT_MESSAGE -> mapFlirtMessage(it, solrolorContact)

                                else -> null
                            }
                        }.also {
                            // Updated after mapping, so the current row was built with the
                            // previous message's value. Flirt messages and messages of any other
                            // type reset it to false.
                            isPreviousReceivedMessage =
                                message.typeMessage == TypeMessage.NORMAL_MESSAGE
                                    && message.receiverId.toString() == profileManager.getUserId()
                                    .toString()
                            // Checked after mapping, so the first admin row itself still gets
                            // isFirstAdminMessage true and every later one gets false. The check
                            // runs for every SolrolorMessage, whatever its typeMessage.
                            if (isFirstAdminMessage && isAdminMessage(message)) {
                                isFirstAdminMessage = false
                            }

                            Timber.e("gei, chat_ mapping: %s", message)
                        }
                    }

                    is SolrolorGiftTransaction -> {
                        // Gift transactions neither read nor update the two carried flags.
                        giftMessageMapper.map(message)
                    }

                    else -> null
                }
            }
            .filterNotNull()
    }

    /**
     * Delegates the admin test to AdminMessageMapper. Both the routing in mapNormalMessage and the
     * first-admin flag in map rely on it.
     */
    private fun isAdminMessage(solrolorMessage: SolrolorMessage): Boolean {
        return adminMessageMapper.isAdminMessage(solrolorMessage)
    }

    // no message type is currently treated as a video message
    private fun isVideoMessage(solrolorMessage: SolrolorMessage): Boolean {
        solrolorMessage.typeMessage
        return false
    }

    private fun mapNormalMessage(
        solrolorMessage: SolrolorMessage,
        solrolorContact: SolrolorContact,
        isFirstAdminMessage: Boolean,
        isLastAdminMessage: Boolean,
        isPreviousReceivedMessage: Boolean,
    ): ChatMessage {
        // Order matters: a message that passes the admin test is never considered for video or
        // text, and text is the fallback for everything else.
        return when {
            isAdminMessage(solrolorMessage) -> {
                Timber.e("gei, cchatMap admin")
                mapAdminMessage(
                    solrolorMessage,
                    solrolorContact,
                    isFirstAdminMessage,
                    isLastAdminMessage
                )
            }

            isVideoMessage(solrolorMessage) -> {
                Timber.e("gei, cchatMap video")
                mapVideoMessage(solrolorMessage, solrolorContact, isPreviousReceivedMessage)
            }

            else -> {
                Timber.e("gei, cchatMap message, actions: %s", solrolorMessage.actions)
                mapTextMessage(solrolorMessage, solrolorContact, isPreviousReceivedMessage)
            }
        }
    }

    /**
     * Forwards both admin-position flags unchanged; isLastAdminMessage reflects list position
     * only.
     */
    private fun mapAdminMessage(
        solrolorMessage: SolrolorMessage,
        solrolorContact: SolrolorContact,
        isFirstAdminMessage: Boolean,
        isLastAdminMessage: Boolean,
    ): AdminMessage {
        return adminMessageMapper.map(
            solrolorMessage,
            solrolorContact,
            isFirstAdminMessage,
            isLastAdminMessage
        )
    }

    private fun mapTextMessage(
        solrolorMessage: SolrolorMessage,
        solrolorContact: SolrolorContact,
        isPreviousReceivedMessage: Boolean,
    ): TextMessage {
        return textMessageMapper.map(solrolorMessage, solrolorContact, isPreviousReceivedMessage)
    }

    private fun mapVideoMessage(
        solrolorMessage: SolrolorMessage,
        solrolorContact: SolrolorContact,
        isPreviousReceivedMessage: Boolean,
    ): VideoMessage {
        return videoMessageMapper.map(solrolorMessage, solrolorContact, isPreviousReceivedMessage)
    }

    private fun mapFlirtMessage(
        solrolorMessage: SolrolorMessage,
        solrolorContact: SolrolorContact,
    ): ChatMessage {
        // Builds a wink transaction from the message's sender, receiver and creation time,
        // together with the contact's first name and avatar.
        return giftsManager.createWinkGiftTransaction(
            solrolorMessage.senderId,
            solrolorMessage.receiverId,
            solrolorMessage.createdDate.time,
            solrolorContact.firstName,
            solrolorContact.avatar
        ).let {
            // Without a transaction the flirt is shown as text, and it is passed false for the
            // previous-received flag regardless of what came before.
            if (it == null)
                mapTextMessage(solrolorMessage, solrolorContact, false)
            else
                mapGiftMessage(solrolorMessage, it)
        }
    }

    private fun mapGiftMessage(
        solrolorMessage: SolrolorMessage,
        giftTransaction: GiftTransaction
    ): GiftMessage {
        // Pairs the stored message with its wink transaction. This is distinct from the
        // single-argument map used for stored gift transaction rows.
        return giftMessageMapper.map(solrolorMessage, giftTransaction)
    }
}
