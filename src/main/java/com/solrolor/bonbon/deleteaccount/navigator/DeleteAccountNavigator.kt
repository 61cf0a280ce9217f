/*
 * Tracks navigation through the delete-account flow. Each navigateTo call emits the screen through
 * a BehaviorProcessor and pushes it onto a back stack. screen() exposes that processor as an
 * Observable that replays the latest screen to new subscribers. navigateBack re-emits the previous
 * screen, or emits CLOSE once the stack is empty.
 */
package com.solrolor.bonbon.deleteaccount.navigator

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class DeleteAccountNavigator {

    /**
     * Holds every navigated screen except ACTION_HIDE, with the most recent last.
     */
    private val backStack = ArrayList<SCREEN>()
    private val screenProcessor = BehaviorProcessor.create<SCREEN>()

    private fun navigateTo(screen: SCREEN) {
        screenProcessor.onNext(screen)
        if (screen != SCREEN.ACTION_HIDE) {
            backStack.add(screen)
        }
    }

    /**
     * Expects at least one entry, since last() throws on an empty list. For example,
     * [HIDE_CATEGORIES, HIDE_DETAILS] drops HIDE_DETAILS, then removes HIDE_CATEGORIES so
     * navigateTo can push it back once, leaving [HIDE_CATEGORIES] and emitting it.
     */
    fun navigateBack() {
        backStack.remove(backStack.last())
        if (backStack.size > 0) {
            val lastScreen = backStack.last()
            backStack.remove(lastScreen)
            navigateTo(lastScreen)
        } else {
            closeScreen()
        }
    }

    fun closeScreen() {
        navigateTo(SCREEN.CLOSE)
    }

    fun navigateToEmpty() {
        navigateTo(SCREEN.EMPTY)
    }

    fun navigateToHideCategories() {
        navigateTo(SCREEN.HIDE_CATEGORIES)
    }

    fun navigateToDeleteCategories() {
        navigateTo(SCREEN.DELETE_CATEGORIES)
    }

    fun navigateToHideDetails() {
        navigateTo(SCREEN.HIDE_DETAILS)
    }

    fun navigateToDeleteDetails() {
        navigateTo(SCREEN.DELETE_DETAILS)
    }

    fun navigateToActionHide() {
        navigateTo(SCREEN.ACTION_HIDE)
    }

    fun navigateToActionDelete() {
        navigateTo(SCREEN.ACTION_DELETE)
    }

    fun navigateToCloseAfterHideFeedback() {
        navigateTo(SCREEN.CLOSE_AFTER_HIDE_FEEDBACK)
    }

    fun screen(): Observable<SCREEN> = screenProcessor.toObservable()

    enum class SCREEN {
        CLOSE,
        EMPTY,
        HIDE_CATEGORIES,
        DELETE_CATEGORIES,
        HIDE_DETAILS,
        DELETE_DETAILS,
        ACTION_HIDE,
        ACTION_DELETE,
        CLOSE_AFTER_HIDE_FEEDBACK
    }
}
