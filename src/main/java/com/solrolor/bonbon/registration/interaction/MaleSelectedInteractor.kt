/*
 * Records a male choice in the registration state; changeGender runs only when the Completable is
 * subscribed, and an exception it throws becomes the Completable's error.
 */
package com.solrolor.bonbon.registration.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.registration.Registration
import com.solrolor.bonbon.registration.common.RegistrationStateRepository
import io.reactivex.Completable

class MaleSelectedInteractor(
    private val registrationStateRepository: RegistrationStateRepository
) : SolrolorArchitecture.Interactor<Registration.Interaction.MaleSelected> {

    override fun execute(input: Registration.Interaction.MaleSelected): Completable {
        return Completable.fromAction {
            registrationStateRepository.changeGender(Registration.Gender.MALE)
        }
    }
}
