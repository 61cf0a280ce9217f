/*
 * Routes an accept action to the handler that matches the contact's runtime type, so callers get
 * one Single<ChatRequestResult> whatever kind of request was accepted.
 */
package com.solrolor.bonbon.chat.usecase

import com.solrolor.bonbon.chat.ChatRequestResult
import com.solrolor.bonbon.data.managers.model.DirectRequest
import com.solrolor.bonbon.data.managers.model.FlirtRequest
import com.solrolor.bonbon.data.managers.model.GiftTransaction
import com.solrolor.bonbon.data.managers.model.SolrolorContact

import io.reactivex.Single

class AcceptChatRequestUseCase(
    private val acceptDirectRequestUseCase: AcceptDirectRequestUseCase,
    private val acceptGiftRequestUseCase: AcceptGiftRequestUseCase,
    private val acceptFlirtRequestUseCase: AcceptFlirtRequestUseCase
) {

    fun execute(solrolorContact: SolrolorContact): Single<ChatRequestResult> {
        // The is-checks run in order and the first match wins; any other contact type gets
        // ACCEPTED at once, with no server call and no scheduler switch.
        return when (solrolorContact) {
            is DirectRequest -> acceptDirectRequestUseCase.execute(solrolorContact)
            is GiftTransaction -> acceptGiftRequestUseCase.execute(solrolorContact)
            is FlirtRequest -> acceptFlirtRequestUseCase.execute(solrolorContact)
            else -> Single.just(ChatRequestResult.ACCEPTED)
        }
    }

}
