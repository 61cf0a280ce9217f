/*
 * Stores each text change in InputTextRepository, where the nickname-change interactor later reads
 * it as the new first name. The push happens only on subscription.
 */
package com.solrolor.bonbon.changename.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.changename.ChangeName
import com.solrolor.bonbon.changename.repository.InputTextRepository

import io.reactivex.Completable

class TextChangedInteractor(private val inputTextRepository: InputTextRepository) : SolrolorArchitecture.Interactor<ChangeName.Interaction.TextChanged> {

    override fun execute(input: ChangeName.Interaction.TextChanged) =
        Completable.fromAction {
            inputTextRepository.pushText(input.text)
        }

}
