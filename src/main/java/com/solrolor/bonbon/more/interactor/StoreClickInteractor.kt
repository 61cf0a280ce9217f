/*
 * Turns a store click into navigation to the store screen. fromAction defers the navigator call
 * until the returned Completable is subscribed.
 */
package com.solrolor.bonbon.more.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.more.More.Interaction.StoreClick
import com.solrolor.bonbon.more.common.MoreNavigator

import io.reactivex.Completable

class StoreClickInteractor(private val moreNavigator: MoreNavigator) : Interactor<StoreClick> {
    override fun execute(input: StoreClick): Completable =
        Completable.fromAction { moreNavigator.navigateToStore() }
}
