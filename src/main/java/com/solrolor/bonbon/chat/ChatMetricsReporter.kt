/*
 * Reports chat-screen analytics through MetricsReporter. Construction registers the object with
 * the screen owner's lifecycle, so show and leave events fire on every resume and pause without
 * further calls. The remaining methods are called directly for button presses, wink acceptance and
 * matches.
 */
package com.solrolor.bonbon.chat

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.report.GAManager
import com.solrolor.report.MetricsReporter
import com.solrolor.report.model.EventScreen
import com.solrolor.sdk.v2.Gift

class ChatMetricsReporter(private val metricsReporter: MetricsReporter,
                          gaManager: GAManager,
                          screenOwner: LifecycleOwner) : LifecycleObserver {

    init {
        screenOwner.lifecycle.addObserver(this)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun reportShow() {
        metricsReporter.reportShowScreen(EventScreen.CHAT)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun reportLeave() {
        metricsReporter.reportLeaveScreen(EventScreen.CHAT)
    }

    fun reportFaqClick() {
        metricsReporter.reportButtonPress("help")
    }

    fun reportEventsClick() {
        metricsReporter.reportButtonPress("events")
    }

    fun reportContactUsClick() {
        metricsReporter.reportButtonPress("contactUs")
    }

    fun reportGifButtonClick(gift: Gift) {
        // The label is "gift" joined to the gift name with no separator, so a gift named Rose
        // gives "giftRose".
        metricsReporter.reportButtonPress("gift" + gift.name)
    }

    fun reportAcceptWink(solrolorContact: SolrolorContact) {
        metricsReporter.reportAcceptWink(solrolorContact.userId)
    }

    fun reportMatch(solrolorContact: SolrolorContact) {
        // Unlike reportAcceptWink, this passes the user id converted to a string.
        metricsReporter.reportMatch(solrolorContact.userId.toString())
    }
}
