/*
 * Builds HistoryViewModel instances for the androidx ViewModelProvider. It holds every constructor
 * argument so the provider can create the model without knowing them. The provider calls create
 * only when it has no stored model for the requested key. Each new model gets the same stored
 * objects.
 */
package com.solrolor.bonbon.history.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.history.History
import com.solrolor.bonbon.history.common.HistoryViewStateReducer
import com.solrolor.bonbon.history.interactor.DeleteProfileClickInteractor
import com.solrolor.bonbon.history.interactor.FriendRequestClickInteractor
import com.solrolor.bonbon.history.interactor.MoreClickInteractor
import com.solrolor.bonbon.history.interactor.ProfileClickInteractor
import com.solrolor.bonbon.history.interactor.ReportProfileClickInteractor
import com.solrolor.bonbon.history.interactor.SendMessageClickInteractor

class HistoryViewModelFactory(
    private val params: History.Params,
    private val reducer: HistoryViewStateReducer,
    private val moreClickInteractor: MoreClickInteractor,
    private val profileClickInteractor: ProfileClickInteractor,
    private val deleteProfileClickInteractor: DeleteProfileClickInteractor,
    private val reportProfileClickInteractor: ReportProfileClickInteractor,
    private val friendRequestClickInteractor: FriendRequestClickInteractor,
    private val sendMessageClickInteractor: SendMessageClickInteractor
 ) : ViewModelProvider.Factory {

    /**
     * modelClass is not consulted. The result is always a HistoryViewModel, cast to T without a
     * check.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = HistoryViewModel(params,
        reducer,
        moreClickInteractor,
        profileClickInteractor,
        deleteProfileClickInteractor,
        reportProfileClickInteractor,
        friendRequestClickInteractor,
        sendMessageClickInteractor) as T
}
