/*
 * Turns the notification attached to an admin chat message into a navigation event, or null when
 * nothing should happen. processNotificationInfo switches on the notification type. Most types
 * read an action_url from the notification's JSON data, the two gift types pass the raw data
 * along, a promo code is cut from the message text, and a new version opens the app's market page.
 * Unlisted types, missing URLs and unparsable JSON all give null.
 */
package com.solrolor.bonbon.chat

import android.content.Context
import android.net.Uri

import com.solrolor.bonbon.chat.main.adminmessage.AdminMessage
import com.solrolor.bonbon.chat.model.ChatMessage.NotificationInfo
import com.solrolor.bonbon.chat.navigation.ChatNavigationEvent
import com.solrolor.bonbon.chat.navigation.ChatNavigationEvent.ActionView
import com.solrolor.bonbon.chat.navigation.ChatNavigationEvent.ShowMain
import com.solrolor.bonbon.chat.navigation.ChatNavigationEvent.ShowNewGift
import com.solrolor.bonbon.chat.navigation.ChatNavigationEvent.ShowNewGiftForMatch
import com.solrolor.bonbon.chat.navigation.ChatNavigationEvent.ShowStoreWithPromoCode
import com.solrolor.bonbon.chat.navigation.ChatNavigationEvent.ShowWebUrlEvent
import com.solrolor.bonbon.utils.SchemeUtil
import com.solrolor.objects.TypeNotification

import org.json.JSONObject

class ChatNotificationInfoProcessor(private val context: Context) {

    fun processNotificationInfo(adminMessage: AdminMessage, notificationInfo: NotificationInfo): ChatNavigationEvent? {
        return when (notificationInfo.notificationType) {
            TypeNotification.NEW_MATCH,
            TypeNotification.PROFILE,
            TypeNotification.MATCH_PREFERENCES,
            TypeNotification.ADMIN_CHAT,
            TypeNotification.NEW_DIRECTED_REQUEST,
            TypeNotification.FEMALE_FLIRT_MESSAGE,
            TypeNotification.NEW_MESSAGE -> launchWebUrl(notificationInfo)
            // Handled the same way as the group above, through the action URL.
            TypeNotification.MATCHES,
            TypeNotification.HOME,
            TypeNotification.LIKES_VIEWS,
            TypeNotification.NEW_GROUP,
            TypeNotification.NEW_GROUP_MESSAGE,
            TypeNotification.UNLOCK_SWIPES,
            TypeNotification.SETTINGS,
            TypeNotification.HISTORY,
            TypeNotification.ACHIEVEMENT_COMPLETE -> launchWebUrl(notificationInfo)
            TypeNotification.NEW_GIFT -> launchNewGift(notificationInfo)
            TypeNotification.NEW_GIFT_FOR_MATCH -> launchNewGiftForMatch(notificationInfo)
            // The promo code comes from the admin message text, not from the notification data.
            TypeNotification.PROMO_CODE -> launchStoreActivityWithPromo(adminMessage.message)
            TypeNotification.NEW_VERSION -> launchNewVersionUiEvent()
            else -> null
        }
    }

    private fun launchNewVersionUiEvent(): ChatNavigationEvent {
        return ActionView(marketUri())
    }

    /**
     * Store link built from the running app's own package name.
     */
    private fun marketUri(): Uri = Uri.parse("market://details?id=" + context.packageName)

    private fun launchStoreActivityWithPromo(message: String): ChatNavigationEvent {
        return ShowStoreWithPromoCode(promoCode(message))
    }

    /**
     * Returns the text between the first "<" and the first ">". For "Use <SAVE10> now", start is 4
     * and end is 10, so substring(5, 11) gives "SAVE10".
     */
    private fun promoCode(message: String): String {
        val start = message.indexOf("<")
        val end = message.indexOf(">") - 1
        // Covers a missing "<", a missing ">" (end becomes -2), and ">" appearing before "<".
        if (start < 0 || end < start)
            return ""
        return message.substring(start + 1, end + 1)
    }

    private fun launchNewGiftForMatch(notificationInfo: NotificationInfo) =
            ShowNewGiftForMatch(notificationInfo.notificationType, notificationInfo.notificationData)

    private fun launchNewGift(notificationInfo: NotificationInfo) =
            ShowNewGift(notificationInfo.notificationData)

    private fun launchWebUrl(notificationInfo: NotificationInfo): ChatNavigationEvent? {
        return try {
            // A malformed data string throws here, and the catch below turns that into null.
            val jsonObject = JSONObject(notificationInfo.notificationData)
            // optString yields an empty string rather than null for an absent key, so the
            // emptiness check is what filters out missing URLs.
            val actionUrl = jsonObject.optString("action_url")
            if (actionUrl != null && actionUrl.isNotEmpty()) {
                // URLs that SchemeUtil.startsWith accepts are parsed into a Uri for ShowMain; all
                // others go to ShowWebUrlEvent as raw strings.
                if (SchemeUtil.startsWith(actionUrl)) {
                    val uri = Uri.parse(actionUrl)
                    ShowMain(uri)
                } else {
                    ShowWebUrlEvent(actionUrl)
                }
            } else {
                null
            }
        } catch (e: Exception) {
            null
        }
    }
}
