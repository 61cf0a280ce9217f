/*
 * Records harassment as the chosen issue type when its radio button is checked. Through the
 * reducer's combined stream, this switches the view state to the input screen.
 */
package com.solrolor.bonbon.reportuser.vc.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.reportuser.vc.ReportUser
import com.solrolor.bonbon.reportuser.vc.repository.IssueTypeRepository

import io.reactivex.Completable
import javax.inject.Inject

class HarassmentSelectedInteractor @Inject constructor(
    private val issueTypeRepository: IssueTypeRepository
) : SolrolorArchitecture.Interactor<ReportUser.Interaction.HarassmentSelected> {

    /**
     * The push happens only when the returned Completable is subscribed, each time it is
     * subscribed.
     */
    override fun execute(input: ReportUser.Interaction.HarassmentSelected) =
        Completable.fromAction { issueTypeRepository.pushIssueType(ReportUser.IssueType.HARASSMENT) }
}
