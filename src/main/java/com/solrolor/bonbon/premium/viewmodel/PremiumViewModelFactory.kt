/*
 * Builds the premium screen's view model for ViewModelProvider from the params, reducer and
 * back-click interactor it is given at construction.
 */
package com.solrolor.bonbon.premium.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.premium.Premium
import com.solrolor.bonbon.premium.common.PremiumViewStateReducer
import com.solrolor.bonbon.premium.interactor.BackClickInteractor

@Suppress("UNCHECKED_CAST")
class PremiumViewModelFactory(
    private val params: Premium.Params,
    private val reducer: PremiumViewStateReducer,
    private val backClickInteractor: BackClickInteractor
) : ViewModelProvider.Factory {

    /**
     * Ignores modelClass and always returns a new PremiumViewModel cast to T, which is why the
     * class suppresses the unchecked-cast warning; the result is only usable when the provider
     * asks for PremiumViewModel or a supertype.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T = PremiumViewModel(
        params = params,
        reducer = reducer,
        backClickInteractor = backClickInteractor
    ) as T
}
