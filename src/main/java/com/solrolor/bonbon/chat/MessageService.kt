/*
 * Declares the chat transport contract: pausing and resuming, chat sessions, online presence,
 * logging out and back in, and sending messages or typing state to a contact. Only sendMessage
 * reports completion or failure, through a Completable.
 */
package com.solrolor.bonbon.chat

import com.solrolor.bonbon.data.managers.model.SolrolorContact
import io.reactivex.Completable

interface MessageService {
  fun pause()
  fun resume()
  fun startChatSession(userId: Long)
  fun endChatSession()
  fun goOnline()
  fun goOffline()
  fun logout()
  fun sendMessage(solrolorContact: SolrolorContact, message: String, timestamp: Long): Completable
  fun sendTyping(solrolorContact: SolrolorContact, typing: Boolean, timestamp: Long)
  fun getConnectionState(): ConnectionStatus
  fun getPresence(userId: String): ChatStatus
  fun relogin()
}
