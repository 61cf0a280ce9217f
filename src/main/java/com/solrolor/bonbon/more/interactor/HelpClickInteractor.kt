/*
 * Turns a help click into navigation to the FAQ screen. fromAction defers the navigator call until
 * the returned Completable is subscribed.
 */
package com.solrolor.bonbon.more.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.more.More.Interaction.HelpClick
import com.solrolor.bonbon.more.common.MoreNavigator

import io.reactivex.Completable

class HelpClickInteractor(private val moreNavigator: MoreNavigator) : Interactor<HelpClick> {
    override fun execute(input: HelpClick): Completable =
        Completable.fromAction { moreNavigator.navigateToFAQ() }
}
