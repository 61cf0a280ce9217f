/*
 * Turns a back click into a backward navigation step. fromAction defers the goBack call until
 * subscription, and the Completable signals an error if the call throws.
 */
package com.solrolor.bonbon.more.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.more.More.Interaction.BackClick
import com.solrolor.bonbon.more.common.MoreNavigator

import io.reactivex.Completable

class BackClickInteractor(private val moreNavigator: MoreNavigator) : Interactor<BackClick> {
    override fun execute(input: BackClick): Completable =
        Completable.fromAction { moreNavigator.goBack() }
}
