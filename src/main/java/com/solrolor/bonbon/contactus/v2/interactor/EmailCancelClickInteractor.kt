/*
 * Handles cancelling the email step by clearing the email repository. The clear waits for
 * subscription to the returned Completable, and an exception thrown by it arrives as onError.
 */
package com.solrolor.bonbon.contactus.v2.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.contactus.v2.ContactUs
import com.solrolor.bonbon.contactus.v2.repository.EmailRepository
import io.reactivex.Completable

class EmailCancelClickInteractor(private val emailRepository: EmailRepository) : SolrolorArchitecture.Interactor<ContactUs.Interaction.EmailCancelClick> {

    override fun execute(input: ContactUs.Interaction.EmailCancelClick): Completable {
        return Completable.fromAction { emailRepository.clear() }
    }
}
