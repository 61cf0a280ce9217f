/*
 * Converts stored messages into AdminMessage display models. map copies stored fields and derives
 * the rest: an avatar only for the first admin message of a run, expansion only for the last, a
 * sticker when the body is a sticker URL, notification info, and actions parsed from a JSON
 * string. Callers supply the first and last positions, and isAdminMessage can filter messages
 * beforehand.
 */
package com.solrolor.bonbon.chat.main.adminmessage

import android.text.TextUtils

import com.solrolor.bonbon.chat.ChatTimeFormatter
import com.solrolor.bonbon.chat.model.ChatMessage.ActionType
import com.solrolor.bonbon.chat.model.ChatMessage.AdminAction
import com.solrolor.bonbon.chat.model.ChatMessage.NotificationInfo
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.room.entity.SolrolorMessage
import com.solrolor.objects.TypeNotification

import org.json.JSONArray
import org.json.JSONObject

class AdminMessageMapper(
    private val stickerHelper: StickerHelper,
    private val chatTimeFormatter: ChatTimeFormatter
) {

    // Admin messages come from the system sender with id 1
    fun isAdminMessage(solrolorMessage: SolrolorMessage): Boolean {
        return solrolorMessage.senderId == 1L.toString()
    }

    fun map(
        solrolorMessage: SolrolorMessage,
        solrolorContact: SolrolorContact,
        isFirstAdminMessage: Boolean,
        isLastAdminMessage: Boolean
    ): AdminMessage {
        return AdminMessage(
                id = solrolorMessage.id,
                timestamp = solrolorMessage.createdDate.time,
                message = solrolorMessage.body,
                avatar = if (isFirstAdminMessage) solrolorContact.avatarThumbnail else "",
                timestampText = getTimeText(solrolorMessage),
                sticker = getSticker(solrolorMessage.body),
                canStartExpanded = isLastAdminMessage,
                senderId = solrolorMessage.senderId,
                receivedId = solrolorMessage.receiverId,
                isRead = solrolorMessage.isRead,
                idPacket = solrolorMessage.id,
                stageMessage = solrolorMessage.stageMessage,
                notificationInfo = getNotificationInfo(solrolorMessage.notificationType, solrolorMessage.notificationData),
                actions = getActions(solrolorMessage.actions)
        )
    }

    private fun getTimeText(solrolorMessage: SolrolorMessage): String {
        return chatTimeFormatter.formatMessageTime(solrolorMessage.createdDate.time)
    }

    private fun getNotificationInfo(notificationType: String?, notificationData: String?): NotificationInfo? {
        // Both type and data are required; if either is null the message carries no notification
        // info.
        if (notificationType != null && notificationData != null) {
            val instant = TypeNotification.getInstant(notificationType)
            return NotificationInfo(instant, notificationData)
        }
        return null
    }

    private fun getActions(actions: String?): List<AdminAction> {

        if (actions != null) {
            val adminActions = ArrayList<AdminAction>()
            // The string must parse as a JSON array; a JSONException from this constructor is not
            // caught and propagates out of map.
            val jsonArray = JSONArray(actions)
            for (i in 0..jsonArray.length()) {
                try {
                    // An element that is not a JSON object, or fails to read, is skipped by the
                    // catch below, and the remaining elements are still parsed.
                    val jsonObject = jsonArray.get(i) as JSONObject
                    val title = jsonObject.optString("text")
                    var link = jsonObject.optString("deepLink")
                    var actionType = ActionType.DEEPLINK
                    // optString returns an empty string for a missing key, so a non-empty deepLink
                    // wins. Otherwise webLink becomes the link with URL type, for example
                    // {"text":"Open","webLink":"w"} gives AdminAction("Open", "w", URL). An
                    // element with neither key yields a URL action with an empty link.
                    if (TextUtils.isEmpty(link)) {
                        link = jsonObject.optString("webLink")
                        actionType = ActionType.URL
                    }
                    adminActions.add(AdminAction(title, link, actionType))
                } catch (ignored: Exception) {
                }
            }
            return adminActions
        } else {
            return emptyList()
        }
    }

    private fun getSticker(message: String): String {
        // The whole body is the sticker, so a sticker message has no separate text.
        return if (stickerHelper.isStickerUrl(message)) message else ""
    }
}
