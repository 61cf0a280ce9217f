/*
 * Maps a back-click interaction to a Completable that asks StoreNavigator to go back.
 */
package com.solrolor.bonbon.store.vc.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.store.vc.Store
import com.solrolor.bonbon.store.vc.common.StoreNavigator
import io.reactivex.Completable
import javax.inject.Inject

class BackClickInteractor @Inject constructor(
        private val storeNavigator: StoreNavigator
) : SolrolorArchitecture.Interactor<Store.Interaction.BackClick> {

    override fun execute(input: Store.Interaction.BackClick): Completable {
        // fromAction defers goBack until subscription, so nothing happens unless the Completable
        // is subscribed.
        return Completable.fromAction {
            storeNavigator.goBack()
        }
    }
}
