/*
 * A ViewModelProvider.Factory that holds every dependency ReportUserViewModel needs and builds one
 * when the provider calls create.
 */
package com.solrolor.bonbon.reportuser.vc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.reportuser.vc.ReportUser
import com.solrolor.bonbon.reportuser.vc.common.ReportUserViewStateReducer
import com.solrolor.bonbon.reportuser.vc.interactor.CancelClickInteractor
import com.solrolor.bonbon.reportuser.vc.interactor.HarassmentSelectedInteractor
import com.solrolor.bonbon.reportuser.vc.interactor.NuditySelectedIntreactor
import com.solrolor.bonbon.reportuser.vc.interactor.OtherSelectedInteractor
import com.solrolor.bonbon.reportuser.vc.interactor.ReportClickInteractor
import com.solrolor.bonbon.reportuser.vc.interactor.UserInputChangedInteractor

class ReportUserViewModelFactory(
    private val params: ReportUser.Params,
    private val reducer: ReportUserViewStateReducer,
    private val nuditySelectedIntreactor: NuditySelectedIntreactor,
    private val harassmentSelectedInteractor: HarassmentSelectedInteractor,
    private val otherSelectedInteractor: OtherSelectedInteractor,
    private val userInputChangedInteractor: UserInputChangedInteractor,
    private val cancelClickInteractor: CancelClickInteractor,
    private val reportClickInteractor: ReportClickInteractor
) : ViewModelProvider.Factory {
    /**
     * modelClass is never consulted, so any requested class gets a ReportUserViewModel. The cast
     * to T is unchecked because of type erasure, hence the suppression.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // A new instance is built on each call. Arguments are passed in the order the
        // ReportUserViewModel constructor declares them.
        return ReportUserViewModel(
            params,
            reducer,
            nuditySelectedIntreactor,
            harassmentSelectedInteractor,
            otherSelectedInteractor,
            userInputChangedInteractor,
            cancelClickInteractor,
            reportClickInteractor
        ) as T
    }
}
