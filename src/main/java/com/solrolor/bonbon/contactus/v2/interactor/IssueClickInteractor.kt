/*
 * Chooses which issue dialog to open when the issue field is clicked, based on the type selected
 * earlier and held in the type repository. Feedback opens the feedback dialog and bug opens the
 * bug dialog, each deferred until subscription.
 */
package com.solrolor.bonbon.contactus.v2.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.contactus.v2.ContactUs
import com.solrolor.bonbon.contactus.v2.ContactUs.Type
import com.solrolor.bonbon.contactus.v2.common.ContactUsNavigator
import com.solrolor.bonbon.contactus.v2.repository.TypeRepository
import io.reactivex.Completable

class IssueClickInteractor(private val typeRepository: TypeRepository, private val contactUsNavigator: ContactUsNavigator) : SolrolorArchitecture.Interactor<ContactUs.Interaction.IssueClick> {

    override fun execute(input: ContactUs.Interaction.IssueClick): Completable {
        // The type is read when execute is called, not at subscription; if nothing was pushed or
        // the spinner holds no value, an already completed Completable is returned and no dialog
        // opens.
        return typeRepository.currentValue()?.value()?.let { type ->
            when (type) {
                Type.FEEDBACK -> showFeedback()
                Type.BUG -> showBug()
            }
        } ?: Completable.complete()
    }

    private fun showFeedback(): Completable {
        return Completable.fromAction { contactUsNavigator.showFeedbackDialog() }
    }

    private fun showBug(): Completable {
        return Completable.fromAction { contactUsNavigator.showBugDialog() }
    }
}
