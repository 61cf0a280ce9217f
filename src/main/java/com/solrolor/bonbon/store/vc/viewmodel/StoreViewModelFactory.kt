/*
 * Factory that Dagger builds with the store's params, reducer and three interactors. StoreModule
 * hands it to ViewModelProvider to create StoreViewModel.
 */
package com.solrolor.bonbon.store.vc.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.store.vc.Store
import com.solrolor.bonbon.store.vc.common.StoreViewStateReducer
import com.solrolor.bonbon.store.vc.interaction.BackClickInteractor
import com.solrolor.bonbon.store.vc.interaction.PointPackageClickInteractor
import com.solrolor.bonbon.store.vc.interaction.SubscriptionBannerClickInteractor
import javax.inject.Inject

class StoreViewModelFactory @Inject constructor(
        private val params: Store.Params,
        private val reducer: StoreViewStateReducer,
        private val backClickInteractor: BackClickInteractor,
        private val pointsPackageClickInteractor: PointPackageClickInteractor,
        private val subscriptionBannerClickInteractor: SubscriptionBannerClickInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return StoreViewModel(params, reducer, backClickInteractor, pointsPackageClickInteractor,
                subscriptionBannerClickInteractor) as T
    }
}
