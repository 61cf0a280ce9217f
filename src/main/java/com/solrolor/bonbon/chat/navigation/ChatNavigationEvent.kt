/*
 * Defines the navigation requests that chat code can raise as one closed set of event types, each
 * carrying only the values its destination needs, such as a user id, a URI or a promo code.
 */
package com.solrolor.bonbon.chat.navigation

import android.net.Uri
import com.solrolor.bonbon.data.managers.model.MatchItem
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.objects.TypeNotification

sealed class ChatNavigationEvent {
    /**
     * A plain class rather than a data class, so two instances of this event, and of the close
     * event below, are never equal to each other.
     */
    class ShowContactUsEvent : ChatNavigationEvent()
    class CloseScreenEvent : ChatNavigationEvent()
    data class ShowMain(val data: Uri) : ChatNavigationEvent()
    data class ShowNewGift(val userId: String) : ChatNavigationEvent()
    data class ShowNewGiftForMatch(
        val notificationType: TypeNotification,
        val fromId : String
    ) : ChatNavigationEvent()
    data class ShowStoreWithPromoCode(val promoCode: String) : ChatNavigationEvent()
    data class ActionView(val data: Uri) : ChatNavigationEvent()
    data class LaunchDeeplink(val deeplink: String) : ChatNavigationEvent()
    data class ShowWebUrlEvent(val url: String) : ChatNavigationEvent()
    data class ShowUnmatchPopup(val solrolorContact: SolrolorContact) : ChatNavigationEvent()
    /**
     * matchItem may be null, while userId is always given.
     */
    data class ShowFullProfileEvent(
        val matchItem: MatchItem?,
        val userId: String,
        val showActionButtons: Boolean,
        val hideGiftButton: Boolean,
        val isFromConnectScreen: Boolean,
        val hideLastActive: Boolean
    ) : ChatNavigationEvent()
    /**
     * These singleton events carry no data, and every emission is the same instance.
     */
    object ShowSubscriptionPopupToUnlockChatEvent : ChatNavigationEvent()
    object ShowInsufficientPointsForSendingGift : ChatNavigationEvent()
    object ShowSubscriptionPopupToReviveChatEvent : ChatNavigationEvent()
    /**
     * Only userId is readable from outside, but the private firstName and avatar still count in
     * equals, hashCode and toString.
     */
    data class ShowSubscriptionPopupForWinksEvent(
        val userId: String,
        private val firstName: String,
        private val avatar: String) : ChatNavigationEvent()
}
