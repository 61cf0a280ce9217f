/*
 * Turns chat navigation events into screen changes for one ChatActivity. handleChatNavigationEvent
 * matches the event type and passes that event's fields to one private handler. Each handler does
 * one of three things: it starts an activity from the chat activity, it hands off to a
 * subscription, points, popup or contact-us helper, or it adds a profile fragment over the chat.
 * The injected managers are held only so they can be passed to those helpers, and the class keeps
 * no state of its own between events.
 */
package com.solrolor.bonbon.chat.navigation

import android.content.Intent
import android.net.Uri

import com.solrolor.bonbon.R
import com.solrolor.bonbon.activity.MainActivity
import com.solrolor.bonbon.activity.PushedSubscriptionDialogActivity
import com.solrolor.bonbon.activity.StoreActivity
import com.solrolor.bonbon.activity.WebActivity
import com.solrolor.bonbon.chat.ui.ChatActivity
import com.solrolor.bonbon.contactus.ContactUsLauncher
import com.solrolor.bonbon.controller.HandleInsufficientPoints
import com.solrolor.bonbon.controller.HandleSubscription
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.data.managers.model.MatchItem
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.fragments.ProfileDetailFragment
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.bonbon.utils.ActivityUtils
import com.solrolor.bonbon.utils.ShowPopupManager
import com.solrolor.bus.BusProvider
import com.solrolor.objects.TypeNotification
import com.solrolor.report.GAManager
import com.solrolor.report.model.EventScreen

class ChatNavigator(
    private val chatActivity: ChatActivity,
    private val subscriptionManager: SubscriptionManager,
    private val configManager: ConfigManager,
    private val storeManager: StoreManager,
    private val contactsManager: ContactsManager,
    private val gaManager: GAManager,
    private val busProvider: BusProvider,
    private val handleSubscription: HandleSubscription,
    private val handleInsufficientPoints: HandleInsufficientPoints,
    private val contactUsLauncher: ContactUsLauncher
) {

    companion object {
        /**
         * Serves as both the fragment tag and the back-stack entry name of the profile overlay, so
         * the overlay can be found by tag and popped by name.
         */
        private const val FULL_PROFILE_FROM_CHAT = "FullProfileFromChat"
    }

    /**
     * Each branch reads only the fields its handler needs. Handlers run on the caller's thread and
     * return nothing, so the result shows only as a started activity, a dialog or a fragment
     * transaction.
     */
    fun handleChatNavigationEvent(event: ChatNavigationEvent) {
        when (event) {
            is ChatNavigationEvent.ShowFullProfileEvent -> openProfile(
                event.userId, event.matchItem, event.showActionButtons,
                event.hideGiftButton, event.hideLastActive, event.isFromConnectScreen
            )
            is ChatNavigationEvent.ShowUnmatchPopup -> showUnmatchPopup(event.solrolorContact)
            is ChatNavigationEvent.ShowSubscriptionPopupForWinksEvent -> showSubscriptionPopupForWinks(
                event.userId
            )
            is ChatNavigationEvent.ShowSubscriptionPopupToReviveChatEvent -> showSubscriptionToReviveChat()
            is ChatNavigationEvent.ShowInsufficientPointsForSendingGift -> showInsufficientPointsForSendingGift()
            is ChatNavigationEvent.ShowWebUrlEvent -> showUrl(event.url)
            is ChatNavigationEvent.LaunchDeeplink -> launchDeeplink(event.deeplink)
            is ChatNavigationEvent.ActionView -> showActionView(event.data)
            is ChatNavigationEvent.ShowStoreWithPromoCode -> showStoreWithPromoCode(event.promoCode)
            is ChatNavigationEvent.ShowNewGiftForMatch -> showNewGiftForMatch(
                event.notificationType,
                event.fromId
            )
            is ChatNavigationEvent.ShowNewGift -> showNewGift(event.userId)
            is ChatNavigationEvent.ShowMain -> showMain(event.data)
            is ChatNavigationEvent.ShowContactUsEvent -> showContactUs()
            is ChatNavigationEvent.CloseScreenEvent -> closeScreen()
            is ChatNavigationEvent.ShowSubscriptionPopupToUnlockChatEvent -> showSubscriptionToUnlockChat()
        }
    }

    private fun closeScreen() {
        // The close event and the unmatch popup's callback both end the screen through this one
        // path.
        chatActivity.closeScreen()
    }

    private fun showContactUs() {
        // The launch is skipped while the activity is finishing, so a late event does nothing; no
        // other handler here makes this check.
        if (ActivityUtils.isNotFinishing(chatActivity)) {
            contactUsLauncher.launch(chatActivity, ChatActivity.REQUEST.CONTACT_US)
        }
    }

    private fun showMain(data: Uri) {
        // The Uri is passed as intent data for MainActivity to interpret; launchDeeplink sends the
        // same kind of intent built from a raw string.
        chatActivity.startActivity(Intent(chatActivity, MainActivity::class.java).apply {
            this.data = data
        })
    }

    private fun showNewGift(userId: String) {
        chatActivity.startActivity(Intent(chatActivity, ChatActivity::class.java).apply {
            putExtra(ChatActivity.EXTRA.USER_ID, userId)
            // Relaunches ChatActivity for the given user; CLEAR_TOP drops activities above an
            // existing ChatActivity in the task.
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP + Intent.FLAG_ACTIVITY_NEW_TASK
        })
    }

    /**
     * Both values may be null and are put as extras unchanged; the target is MainActivity even
     * though the extra keys come from ChatActivity.
     */
    private fun showNewGiftForMatch(typeNotification: TypeNotification?, fromId: String?) {
        chatActivity.startActivity(Intent(chatActivity, MainActivity::class.java).apply {
            putExtra(ChatActivity.EXTRA.TYPE, typeNotification)
            putExtra(ChatActivity.EXTRA.USER_ID, fromId)
        })
    }

    private fun showStoreWithPromoCode(promoCode: String) {
        chatActivity.startActivity(Intent(chatActivity, StoreActivity::class.java).apply {
            // The key is a literal string, so the receiving StoreActivity has to read the same
            // "PromoCode" key.
            putExtra("PromoCode", promoCode)
        })
    }

    private fun showActionView(data: Uri) {
        // This is an implicit intent with no target class, so the system picks a handler for the
        // Uri; startActivity throws ActivityNotFoundException if none exists.
        chatActivity.startActivity(Intent(Intent.ACTION_VIEW).apply {
            this.data = data
        })
    }

    private fun launchDeeplink(deeplink: String) {
        chatActivity.startActivity(Intent(chatActivity, MainActivity::class.java).apply {
            // Uri.parse does not validate its input, so a malformed deeplink still reaches
            // MainActivity as data.
            data = Uri.parse(deeplink)
        })
    }

    private fun showUrl(url: String) {
        chatActivity.startActivity(WebActivity.getStartIntent(chatActivity, url))
    }

    private fun showInsufficientPointsForSendingGift() {
        handleInsufficientPoints.handleInsufficientPointsForSendingGift(
            subscriptionManager, configManager, chatActivity
        )
    }

    private fun showSubscriptionToReviveChat() {
        handleSubscription.openSubscriptionDialogToReviveChat(chatActivity, configManager)
    }

    private fun showSubscriptionToUnlockChat() {
        handleSubscription.openSubscriptionDialogToUnlockChat(chatActivity, configManager)
    }

    /**
     * The user id goes to the dialog activity together with the fixed numeric argument and the
     * reveal-wink event screen value.
     */
    private fun showSubscriptionPopupForWinks(userId: String) {
        chatActivity.startActivity(
            PushedSubscriptionDialogActivity.getStartIntent(
                chatActivity,
                8,
                EventScreen.REVEAL_WINK_PHOTO_GO_PREMIUM.value,
                userId
            )
        )
    }

    /**
     * The sacrifice cost is read from the store manager when the popup opens. The Runnable closes
     * this chat screen when the popup invokes it, and the last two arguments are left null.
     */
    private fun showUnmatchPopup(solrolorContact: SolrolorContact) {
        ShowPopupManager.showPopupSacrificeContact(
            chatActivity, contactsManager, gaManager, busProvider, solrolorContact, storeManager.getSacrificeCost(),
            Runnable { closeScreen() }, null, null
        )
    }

    private fun openProfile(
        userId: String, matchItem: MatchItem?, showActionButtons: Boolean, hideGiftButton: Boolean,
        hideLastActive: Boolean, isFromConnectScreen: Boolean,
    ) {
        val builder = ProfileDetailFragment.Builder()
        // userId must be a decimal number within Long range; otherwise toLong throws
        // NumberFormatException before any fragment is built.
        builder.setUserId(userId.toLong())
        // The match is set only when present; otherwise the builder keeps its default.
        matchItem?.let {
            builder.setMatch(it)
        }
        builder.apply {
            setShowActionButtons(showActionButtons)
            setHideGiftButton(hideGiftButton)
            setHideLastActive(hideLastActive)
            setFromConnectList(isFromConnectScreen)
        }
        val profileFragment = builder.build()
        // If the fragment manager or the transaction is null, the profile does not open. The
        // fragment is added over R.id.content instead of replacing it, so the chat stays
        // underneath, and the back-stack entry lets Back remove the overlay and return to the
        // chat.
        chatActivity.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(R.anim.slide_in_from_bottom_short, R.anim.slide_out_to_bottom_short)
            add(R.id.content, profileFragment, FULL_PROFILE_FROM_CHAT)
            addToBackStack(FULL_PROFILE_FROM_CHAT)
            commit()
        }
    }
}
