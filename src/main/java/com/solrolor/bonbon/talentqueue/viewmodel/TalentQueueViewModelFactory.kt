/*
 * Lets the Android ViewModel machinery build a TalentQueueViewModel from the params, reducer and
 * cancel-click interactor given to this factory.
 */
package com.solrolor.bonbon.talentqueue.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.talentqueue.TalentQueue
import com.solrolor.bonbon.talentqueue.common.TalentQueueViewStateReducer
import com.solrolor.bonbon.talentqueue.interactor.CancelClickInteractor

class TalentQueueViewModelFactory(
        private val params: TalentQueue.Params,
        private val reducer: TalentQueueViewStateReducer,
        private val cancelClickInteractor: CancelClickInteractor
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is not checked: every call builds a new TalentQueueViewModel from the same
        // stored dependencies and casts it to the requested type.
        return TalentQueueViewModel(params, reducer, cancelClickInteractor) as T
    }
}
