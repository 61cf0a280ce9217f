/*
 * Implements MessageService by forwarding every call unchanged to another MessageService, passed
 * in as xmppService, and returning its results as they are. Only sendMessage adds anything: a log
 * line before it delegates.
 */
package com.solrolor.bonbon.chat

import com.solrolor.bonbon.data.managers.model.SolrolorContact

import io.reactivex.Completable

import timber.log.Timber

class ChatService(private val xmppService: MessageService) : MessageService {

    override fun startChatSession(userId: Long) {
        xmppService.startChatSession(userId)
    }

    override fun endChatSession() {
        xmppService.endChatSession()
    }

    override fun getPresence(userId: String): ChatStatus {
        return xmppService.getPresence(userId)
    }

    override fun getConnectionState(): ConnectionStatus {
        return xmppService.getConnectionState()
    }

    override fun relogin() {
        xmppService.relogin()
    }

    override fun logout() {
        xmppService.logout()
    }

    override fun pause() {
        xmppService.pause()
    }

    override fun resume() {
        xmppService.resume()
    }

    override fun goOnline() {
        xmppService.goOnline()
    }

    override fun goOffline() {
        xmppService.goOffline()
    }

    override fun sendMessage(solrolorContact: SolrolorContact, message: String, timestamp: Long): Completable {
        // Logged at error level on every send, whatever the outcome. The returned Completable is
        // the delegate's own, so no send error is handled here.
        Timber.e("gei, chatLifecycle XMPP, ChatService, sendMessage")
        return xmppService.sendMessage(solrolorContact, message, timestamp)
    }

    override fun sendTyping(solrolorContact: SolrolorContact, typing: Boolean, timestamp: Long) {
        xmppService.sendTyping(solrolorContact, typing, timestamp)
    }
}
