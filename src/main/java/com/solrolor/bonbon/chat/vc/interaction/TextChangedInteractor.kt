/*
 * Turns each text-changed interaction into a push of its text into the shared input repository.
 */
package com.solrolor.bonbon.chat.vc.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.repository.InputTextRepository

import io.reactivex.Completable

class TextChangedInteractor(private val inputTextRepository: InputTextRepository) :
    SolrolorArchitecture.Interactor<Chat.Interaction.TextChanged> {
    /**
     * fromAction defers the push until subscription, so calling execute without subscribing
     * changes nothing.
     */
    override fun execute(input: Chat.Interaction.TextChanged): Completable =
        Completable.fromAction { inputTextRepository.pushText(input.text) }
}
