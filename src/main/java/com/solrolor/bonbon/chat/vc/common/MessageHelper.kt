/*
 * Classifies a stored chat message. It compares the sender and receiver ids, as strings, with the
 * signed-in user's id from ProfileManager, and it checks the message type.
 */
package com.solrolor.bonbon.chat.vc.common

import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.room.entity.SolrolorMessage
import com.solrolor.objects.chat.TypeMessage

class MessageHelper(private val profileManager: ProfileManager) {

    fun isFromAdmin(message: SolrolorMessage): Boolean {
        // admin messages are sent by user id 1
        return message.senderId == 1L.toString()
    }

    /**
     * The user id is read on every call. Matching is exact string equality: userId 42 matches
     * receiverId "42" but not "042".
     */
    fun isReceived(message: SolrolorMessage): Boolean {
        return message.receiverId == profileManager.userId.toString()
    }

    fun isSent(message: SolrolorMessage): Boolean {
        return message.senderId == profileManager.userId.toString()
    }

    fun isFriendRequestSent(message: SolrolorMessage): Boolean {
        return message.typeMessage == TypeMessage.FRIEND_REQUEST_SENT
    }
}
