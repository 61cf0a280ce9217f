/*
 * Stores the latest text the user typed by pushing it to UserInputRepository. The push is deferred
 * until the returned Completable is subscribed.
 */
package com.solrolor.bonbon.contactus.v2.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.contactus.v2.ContactUs
import com.solrolor.bonbon.contactus.v2.repository.UserInputRepository
import io.reactivex.Completable

class UserInputChangedInteractor(
    private val userInputRepository: UserInputRepository
) : SolrolorArchitecture.Interactor<ContactUs.Interaction.UserInputChanged> {

    /**
     * The text is pushed as it arrives, with no trimming or empty check here.
     */
    override fun execute(input: ContactUs.Interaction.UserInputChanged): Completable = Completable.fromAction {
        userInputRepository.push(input.text)
    }
}
