/*
 * Handles a cancel click by closing the report dialog through ReportUserNavigator.
 */
package com.solrolor.bonbon.reportuser.vc.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.reportuser.vc.ReportUser
import com.solrolor.bonbon.reportuser.vc.common.ReportUserNavigator

import io.reactivex.Completable
import javax.inject.Inject

class CancelClickInteractor @Inject constructor(
    private val reportUserNavigator: ReportUserNavigator
) : SolrolorArchitecture.Interactor<ReportUser.Interaction.CancelClick> {

    /**
     * fromAction defers dismiss until the Completable is subscribed and runs it on the subscribing
     * thread. If the Completable is never subscribed, nothing happens.
     */
    override fun execute(input: ReportUser.Interaction.CancelClick) = Completable.fromAction { reportUserNavigator.dismiss() }
}
