/*
 * Single entry point that forwards each tutorial request to a per-feature handler, adding
 * should-show checks before the connect, chat and one-touch gift displays. Each handler is created
 * lazily with the shared context and config manager. Any constructor work in a handler, such as
 * the flag checks in the one-touch gift and profile completion handlers, therefore runs at first
 * use rather than when this helper is built. Callers query a should-show method and then call the
 * matching display method.
 */
package com.solrolor.bonbon.tutorial

import android.app.Activity
import android.content.Context
import android.view.View

import com.solrolor.bonbon.activity.MainActivity
import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager
import com.solrolor.bonbon.data.managers.model.MatchItem
import com.solrolor.bonbon.views.ProfileCompletionTutorialView

class TutorialHelper(
    private val context: Context,
    private val firebaseDBConfigManager: FirebaseDBConfigManager
) {

    init {
        firebaseDBConfigManager.setListener(object : FirebaseDBConfigManager.OnFirebaseDbListener {
            override fun onFirebaseDbLoaded(dBLoaded: Boolean) {
            }
        })
    }

    /**
     * Kotlin lazy delegates are synchronized by default; each handler is built once and reused for
     * this helper's lifetime.
     */
    private val dislikeTutorialHandler: DislikeTutorialHandler by lazy {  DislikeTutorialHandler(context, firebaseDBConfigManager)}
    private val likeTutorialHandler: LikeTutorialHandler by lazy {  LikeTutorialHandler(context, firebaseDBConfigManager)}
    private val connectTutorialHandler: ConnectTutorialHandler by lazy {  ConnectTutorialHandler(context, firebaseDBConfigManager)}
    private val chatTutorialHandler: ChatTutorialHandler by lazy {  ChatTutorialHandler(context, firebaseDBConfigManager)}
    private val profileCompletionTutorialHandler: ProfileCompletionTutorialHandler by lazy {  ProfileCompletionTutorialHandler(context, firebaseDBConfigManager)}
    private val oneTouchGiftTutorialHandler: OneGiftTutorialHandler by lazy { OneGiftTutorialHandler(context, firebaseDBConfigManager)}

    /********* Dislike tooltip handling *********/
    fun displayDislikeTutorial(mainActivity: MainActivity?,
                                 matchItem: MatchItem,
                                 listener: DislikeTutorialHandler.OnDislikeTutorialListener) {
        dislikeTutorialHandler.displayDislikeTutorial(mainActivity, matchItem, listener)
    }

    fun shouldShowDislikeTutorial() = dislikeTutorialHandler.shouldShowDislikeTutorial()

    /********* Like tooltip handling **********/
    fun displayLikeTutorial(mainActivity: MainActivity?,
                             matchItem: MatchItem,
                             listener: LikeTutorialHandler.OnLikeTutorialListener) {
        likeTutorialHandler.displayLikeTutorial(mainActivity, matchItem, listener)
    }

    fun shouldShowLikeTutorial() = likeTutorialHandler.shouldShowLikeTutorial()

    /********* Connect tooltip handling **********/
    fun checkAndDisplayConnectTutorialIfApplicable(activity: Activity, view: View) {
        // Display happens only when the handler reports the tutorial is due; otherwise the call
        // does nothing.
        if (connectTutorialHandler.shouldShowConnectTutorial()) {
            connectTutorialHandler.displayConnectTutorial(activity, view)
        }
    }

    fun dismissConnectTutorial() = connectTutorialHandler.dismissConnectTutorial()

    fun connectTutorialTargetedCardSelectedRight() {
        connectTutorialHandler.forceShowTutorial()
    }

    /********* Chat tooltip handling **********/
    fun checkAndDisplayChatTutorialIfApplicable(activity: Activity, chatInputView: View) {
        if (chatTutorialHandler.shouldShowChatTutorial()) {
            chatTutorialHandler.displayChatTutorial(activity, chatInputView)
        }
    }

    /********* Profile completion tooltip handling **********/
    fun shouldShowProfileCompletionTutorial(): Boolean = profileCompletionTutorialHandler.shouldShowProfileCompletionTutorial()

    fun displayProfileCompletionTutorial(mainActivity: MainActivity,
                                             buttonText: String,
                                             anchor: View,
                                             listener: ProfileCompletionTutorialView.OnProfileCompletionButtonClickListener) {
        // Delegates directly; the handler sets the profile completion flag to false only when the
        // activity is not finishing.
        profileCompletionTutorialHandler.displayProfileCompletionTutorial(mainActivity, buttonText, anchor, listener)
    }

    /********* One touch gift handling **********/
    fun isOneTouchGiftDisabled(): Boolean = oneTouchGiftTutorialHandler.shouldShowOneTouchGiftTutorial()

    fun isLastLockedGift(): Boolean = oneTouchGiftTutorialHandler.isLastLockedGift()

    fun checkAndDisplayOneTouchGiftTutorialIfApplicable(activity: Activity?,
                                                        callback: OneGiftTutorialHandler.OneGiftTutorialCallback?,
                                                        giftUrl: String,
                                                        anchor: View): Boolean {
        // The result tells only whether the tutorial condition held. The handler can still skip
        // showing it when the activity is null or finishing or the callback is null, and true is
        // returned anyway.
        return if (oneTouchGiftTutorialHandler.shouldShowOneTouchGiftTutorial()) {
            oneTouchGiftTutorialHandler.displayOneTouchGiftTutorial(activity, callback, giftUrl, anchor)
            true
        } else {
            false
        }
    }

    fun shouldShowGiftUnlockedTutorial(): Boolean = oneTouchGiftTutorialHandler.shouldShowGiftUnlockedTutorial()

    /**
     * No should-show check is made here, and every call sets both gift tutorial flags to false, so
     * shouldShowGiftUnlockedTutorial is the guard to query first.
     */
    fun displayUnlockTutorial(activity: Activity,
                              anchor: View?) {
        oneTouchGiftTutorialHandler.displayUnlockTutorial(activity, anchor)
    }

}
