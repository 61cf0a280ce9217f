/*
 * Lets the Android ViewModelProvider build a StarsViewModel with constructor arguments, holding
 * the params, reducer and both interactors until create is called.
 */
package com.solrolor.bonbon.stars.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.stars.Stars
import com.solrolor.bonbon.stars.common.StarsViewStateReducer
import com.solrolor.bonbon.stars.interactor.MoreClickInteractor
import com.solrolor.bonbon.stars.interactor.ProfileClickInteractor

class StarsViewModelFactory(
    private val params: Stars.Params,
    private val reducer: StarsViewStateReducer,
    private val moreClickInteractor: MoreClickInteractor,
    private val profileClickInteractor: ProfileClickInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is never checked: each call builds a new StarsViewModel and casts it to T
        // unchecked.
        return StarsViewModel(params, reducer, moreClickInteractor, profileClickInteractor) as T
    }
}
