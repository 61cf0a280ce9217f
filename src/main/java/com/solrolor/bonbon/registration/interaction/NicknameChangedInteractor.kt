/*
 * Passes the typed nickname unchanged to changeName; the write runs only on subscription, and a
 * thrown exception becomes the Completable's error.
 */
package com.solrolor.bonbon.registration.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.registration.Registration
import com.solrolor.bonbon.registration.common.RegistrationStateRepository
import io.reactivex.Completable

class NicknameChangedInteractor(
    private val registrationStateRepository: RegistrationStateRepository
) : SolrolorArchitecture.Interactor<Registration.Interaction.NicknameChanged> {
    override fun execute(input: Registration.Interaction.NicknameChanged):Completable {
        return Completable.fromAction {
            registrationStateRepository.changeName(input.text)
        }
    }
}
