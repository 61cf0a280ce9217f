/*
 * Records the issue the user picked by wrapping it in a ContactUs.Spinner and pushing that into
 * the issue repository when the returned Completable is subscribed; EmailInfo later reads its name
 * from there.
 */
package com.solrolor.bonbon.contactus.v2.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.contactus.v2.ContactUs
import com.solrolor.bonbon.contactus.v2.ContactUs.Issue
import com.solrolor.bonbon.contactus.v2.repository.IssueRepository
import io.reactivex.Completable

class IssueSelectedInteractor(private val issueRepository: IssueRepository) : SolrolorArchitecture.Interactor<ContactUs.Interaction.IssueSelected> {

    /**
     * Adapts a plain Issue to the Spinner shape the repository stores; value() returns the
     * captured issue and is never null.
     */
    private fun spinnerValue(issue: Issue): ContactUs.Spinner<Issue> {
        return object : ContactUs.Spinner<Issue> {
            override fun value(): Issue? {
                return issue
            }
        }
    }

    override fun execute(input: ContactUs.Interaction.IssueSelected): Completable {
        return Completable.fromAction { issueRepository.push(spinnerValue(input.issue)) }
    }
}
