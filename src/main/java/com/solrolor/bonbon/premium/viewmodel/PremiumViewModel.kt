/*
 * Turns premium-screen interactions into work, passing the params and reducer to the shared
 * architecture view model that it extends.
 */
package com.solrolor.bonbon.premium.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.premium.Premium
import com.solrolor.bonbon.premium.common.PremiumViewStateReducer
import com.solrolor.bonbon.premium.interactor.BackClickInteractor

class PremiumViewModel(
    params: Premium.Params,
    reducer: PremiumViewStateReducer,
    private val backClickInteractor: BackClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<Premium.Params, Premium.ViewState, Premium.Interaction>(params, reducer) {

    /**
     * Each BackClick is handed, with the injected interactor, to the inherited execute; there is
     * no other branch, so any other interaction does nothing here.
     */
    override fun interaction(interaction: Premium.Interaction) {
        when (interaction) {
            is Premium.Interaction.BackClick -> execute(interaction, backClickInteractor)
        }
    }
}
