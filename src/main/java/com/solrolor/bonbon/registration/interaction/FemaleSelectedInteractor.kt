/*
 * Sets the registration state's gender to FEMALE on subscription. The reducer's gender stream then
 * re-emits only if the value differs from the previous one.
 */
package com.solrolor.bonbon.registration.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.registration.Registration
import com.solrolor.bonbon.registration.common.RegistrationStateRepository

import io.reactivex.Completable

class FemaleSelectedInteractor(
    private val registrationStateRepository: RegistrationStateRepository
) : SolrolorArchitecture.Interactor<Registration.Interaction.FemaleSelected> {

    override fun execute(input: Registration.Interaction.FemaleSelected): Completable {

        return Completable.fromAction {
            registrationStateRepository.changeGender(Registration.Gender.FEMALE)
        }
    }
}
