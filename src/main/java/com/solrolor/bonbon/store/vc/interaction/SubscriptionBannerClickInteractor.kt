/*
 * Maps a subscription banner click to a Completable that navigates to the go-premium screen.
 */
package com.solrolor.bonbon.store.vc.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.store.vc.Store
import com.solrolor.bonbon.store.vc.common.StoreNavigator
import io.reactivex.Completable
import javax.inject.Inject

class SubscriptionBannerClickInteractor @Inject constructor(
    private val storeNavigator: StoreNavigator
) : SolrolorArchitecture.Interactor<Store.Interaction.SubscriptionBannerClick> {

    override fun execute(input: Store.Interaction.SubscriptionBannerClick): Completable {
        // The navigation runs only when the Completable is subscribed; building it alone has no
        // effect.
        return Completable.fromAction {
            storeNavigator.navigateToGoPremium()
        }
    }
}
