/*
 * Builds the view state stream by combining the latest issue type and user input from their
 * repositories. Each pair is mapped through ReportUserViewStateMapper. Subscription work runs on
 * the io scheduler, and states are delivered on the main scheduler.
 */
package com.solrolor.bonbon.reportuser.vc.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.reportuser.vc.ReportUser
import com.solrolor.bonbon.reportuser.vc.repository.IssueTypeRepository
import com.solrolor.bonbon.reportuser.vc.repository.UserInputRepository

import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ReportUserViewStateReducer @Inject constructor(
    private val issueTypeRepository: IssueTypeRepository,
    private val userInputRepository: UserInputRepository,
    private val reportUserViewStateMapper: ReportUserViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<ReportUser.Params, ReportUser.ViewState> {

    /**
     * Each access fetches the repository observable anew instead of caching it.
     */
    private val issueType
        get() = issueTypeRepository.issueTypeObservable()

    private val userInput
        get() = userInputRepository.userInputObservable()

    /**
     * combineLatest emits only after both sources have emitted at least once, and then on every
     * change of either. Until both repositories provide a value, no state is produced.
     */
    private val observable
        get() = Observable.combineLatest(
            issueType,
            userInput,
            BiFunction<ReportUser.IssueType, String, ReportUser.ViewState> { issueType, userInput ->
                reportUserViewStateMapper.map(
                    issueType,
                    userInput
                )
            }
        )

    /**
     * subscribeOn puts the subscription on io, and observeOn moves each emitted state to main for
     * rendering.
     */
    override fun reduce(params: ReportUser.Params): Observable<ReportUser.ViewState> =
        observable.observeOn(schedulerProvider.main()).subscribeOn(schedulerProvider.io())
}
