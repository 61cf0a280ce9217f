/*
 * Records the type the user chose. It wraps the type in a ContactUs.Spinner and pushes it to
 * TypeRepository when the returned Completable is subscribed.
 */
package com.solrolor.bonbon.contactus.v2.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.contactus.v2.ContactUs
import com.solrolor.bonbon.contactus.v2.repository.TypeRepository
import io.reactivex.Completable

class TypeSelectedInteractor(
    private val typeRepository: TypeRepository
) : SolrolorArchitecture.Interactor<ContactUs.Interaction.TypeSelected> {

    override fun execute(input: ContactUs.Interaction.TypeSelected): Completable = Completable.fromAction {
        typeRepository.push(spinnerValue(input.type))
    }

    /**
     * Each call builds a new anonymous Spinner whose value() always returns the captured type.
     */
    private fun spinnerValue(type: ContactUs.Type) = object : ContactUs.Spinner<ContactUs.Type> {
        override fun value(): ContactUs.Type = type
    }
}
