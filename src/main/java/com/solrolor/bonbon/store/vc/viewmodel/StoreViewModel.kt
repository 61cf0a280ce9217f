/*
 * Routes each store interaction to its matching interactor through the base ViewModel's execute.
 * Params and the reducer go to the base class.
 */
package com.solrolor.bonbon.store.vc.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.store.vc.Store
import com.solrolor.bonbon.store.vc.common.StoreViewStateReducer
import com.solrolor.bonbon.store.vc.interaction.BackClickInteractor
import com.solrolor.bonbon.store.vc.interaction.PointPackageClickInteractor
import com.solrolor.bonbon.store.vc.interaction.SubscriptionBannerClickInteractor

/**
 * This constructor is not injected. StoreViewModelFactory builds it, so ViewModelProvider can keep
 * one instance per fragment.
 */
class StoreViewModel constructor(
        params: Store.Params,
        reducer: StoreViewStateReducer,
        private val backClickInteractor: BackClickInteractor,
        private val pointsPackageClickInteractor: PointPackageClickInteractor,
        private val subscriptionBannerClickInteractor: SubscriptionBannerClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<Store.Params, Store.ViewState, Store.Interaction>(params, reducer) {

    override fun interaction(interaction: Store.Interaction) {
        // Back, point-package and subscription-banner clicks each go to their own interactor.
        when (interaction) {
            is Store.Interaction.BackClick -> execute(interaction, backClickInteractor)
            is Store.Interaction.PointPackageClick -> execute(interaction, pointsPackageClickInteractor)
            is Store.Interaction.SubscriptionBannerClick -> {
                execute(interaction, subscriptionBannerClickInteractor)
            }
        }
    }
}
