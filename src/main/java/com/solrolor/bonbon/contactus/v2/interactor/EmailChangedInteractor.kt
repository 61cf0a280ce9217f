/*
 * Stores each edit of the email field by pushing the raw user text into the email repository on
 * subscription; this step does no validation or trimming.
 */
package com.solrolor.bonbon.contactus.v2.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.contactus.v2.ContactUs
import com.solrolor.bonbon.contactus.v2.repository.EmailRepository
import io.reactivex.Completable

class EmailChangedInteractor(private val emailRepository: EmailRepository) : SolrolorArchitecture.Interactor<ContactUs.Interaction.EmailChanged> {

    override fun execute(input: ContactUs.Interaction.EmailChanged): Completable {
        return Completable.fromAction { emailRepository.pushValue(input.userInput) }
    }
}
