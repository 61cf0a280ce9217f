/*
 * Answers a type click by asking ContactUsNavigator to show the type dialog. The call is deferred
 * until the returned Completable is subscribed, and the click input is not read.
 */
package com.solrolor.bonbon.contactus.v2.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.contactus.v2.ContactUs
import com.solrolor.bonbon.contactus.v2.common.ContactUsNavigator
import io.reactivex.Completable

class TypeClickInteractor(
    private val contactUsNavigator: ContactUsNavigator
) : SolrolorArchitecture.Interactor<ContactUs.Interaction.TypeClick> {

    override fun execute(input: ContactUs.Interaction.TypeClick): Completable = Completable.fromAction {
        contactUsNavigator.showTypeDialog()
    }
}
