/*
 * Sends a report about the user named in params, with a reason built from the current issue type
 * and text. It closes the dialog once the request completes. The response value is discarded, and
 * only completion or error is passed on.
 */
package com.solrolor.bonbon.reportuser.vc.interactor

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.reportuser.vc.ReportUser
import com.solrolor.bonbon.reportuser.vc.common.ReportUserNavigator
import com.solrolor.bonbon.reportuser.vc.repository.IssueTypeRepository
import com.solrolor.bonbon.reportuser.vc.repository.UserInputRepository

import io.reactivex.Completable
import javax.inject.Inject

class ReportClickInteractor @Inject constructor(
    private val params: ReportUser.Params,
    private val reportUserNavigator: ReportUserNavigator,
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val issueTypeRepository: IssueTypeRepository,
    private val userInputRepository: UserInputRepository,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Interactor<ReportUser.Interaction.ReportClick> {

    /**
     * userId must parse as an Int; otherwise toInt throws NumberFormatException at the moment
     * reportUser is called.
     */
    private fun reportUser(userId: String, reason: String) =
        thriftConnector
            .reportOffenceRx(profileManager.token, userId.toInt(), reason)
            .flatMapCompletable { Completable.complete() }
            .observeOn(schedulerProvider.main()).subscribeOn(schedulerProvider.io())

    private fun dismiss() = reportUserNavigator.dismiss()

    /**
     * A missing stored type counts as OTHERS, and missing stored text counts as "empty".
     */
    private fun reason() =
        ReportUser.reportReason(issueTypeRepository.currentValue() ?: ReportUser.IssueType.OTHERS, userInputRepository.currentValue() ?: "empty")

    /**
     * reason() and userId.toInt run when execute is called, not on subscribe. dismiss runs on the
     * main scheduler and only on success, so an error leaves the dialog open.
     */
    override fun execute(input: ReportUser.Interaction.ReportClick) =
        reportUser(params.userId, reason()).doOnComplete { dismiss() }
}
