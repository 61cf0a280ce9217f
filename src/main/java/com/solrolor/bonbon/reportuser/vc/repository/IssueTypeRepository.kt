/*
 * Holds the chosen issue type in a BehaviorProcessor seeded with NONE at construction, so
 * currentValue has a value before any push and each new observer first gets the latest type.
 */
package com.solrolor.bonbon.reportuser.vc.repository

import com.solrolor.bonbon.reportuser.vc.ReportUser
import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class IssueTypeRepository {
    private val issueTypeProcessor: BehaviorProcessor<ReportUser.IssueType> =
        BehaviorProcessor.create()

    init {
        pushIssueType(ReportUser.IssueType.NONE)
    }

    /**
     * distinctUntilChanged drops a push equal to the previous value, so selecting the same type
     * again emits nothing.
     */
    fun issueTypeObservable(): Observable<ReportUser.IssueType> = issueTypeProcessor.toObservable()
        .distinctUntilChanged()

    fun pushIssueType(issueType: ReportUser.IssueType) {
        issueTypeProcessor.onNext(issueType)
    }

    fun currentValue() = issueTypeProcessor.value
}
