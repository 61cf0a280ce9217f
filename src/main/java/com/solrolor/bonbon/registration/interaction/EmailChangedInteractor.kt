/*
 * Writes the edited email text into the shared registration state. Nothing happens until the
 * Completable is subscribed, and each subscription repeats the write.
 */
package com.solrolor.bonbon.registration.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.registration.Registration
import com.solrolor.bonbon.registration.common.RegistrationStateRepository

import io.reactivex.Completable

class EmailChangedInteractor(
    private val registrationStateRepository: RegistrationStateRepository
) : SolrolorArchitecture.Interactor<Registration.Interaction.EmailChanged> {

    override fun execute(input: Registration.Interaction.EmailChanged): Completable {

        return Completable.fromAction {
            registrationStateRepository.changeEmail(input.text)
        }
    }
}
