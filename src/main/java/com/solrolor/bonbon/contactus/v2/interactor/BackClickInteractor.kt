/*
 * Handles a back click by closing the screen through the navigator. The close runs inside
 * Completable.fromAction, so it happens only when the returned Completable is subscribed, and
 * again on each subscription.
 */
package com.solrolor.bonbon.contactus.v2.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.contactus.v2.ContactUs
import com.solrolor.bonbon.contactus.v2.common.ContactUsNavigator
import io.reactivex.Completable

class BackClickInteractor(private val contactUsNavigator: ContactUsNavigator) : SolrolorArchitecture.Interactor<ContactUs.Interaction.BackClick> {

    override fun execute(input: ContactUs.Interaction.BackClick): Completable {
        return Completable.fromAction { contactUsNavigator.close() }
    }
}
