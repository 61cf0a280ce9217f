/*
 * ViewModelProvider factory that holds the talent view model's dependencies and builds
 * TalentViewModel from them.
 */
package com.solrolor.bonbon.talent.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.talent.Talent
import com.solrolor.bonbon.talent.common.TalentViewStateReducer
import com.solrolor.bonbon.talent.interactor.BackClickInteractor

class TalentViewModelFactory(private val params: Talent.Params,
                             private val reducer: TalentViewStateReducer,
                             private val backClickInteractor: BackClickInteractor)
    : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always constructs a TalentViewModel, casting it to the requested
        // type.
        return TalentViewModel(params, reducer, backClickInteractor) as T
    }
}
