/*
 * Turns an about click into navigation to the about screen. Completable.fromAction defers the
 * navigator call until the returned Completable is subscribed.
 */
package com.solrolor.bonbon.more.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.more.More.Interaction.AboutClick
import com.solrolor.bonbon.more.common.MoreNavigator

import io.reactivex.Completable

class AboutClickInteractor(private val moreNavigator: MoreNavigator) : Interactor<AboutClick> {
    override fun execute(input: AboutClick): Completable =
        Completable.fromAction { moreNavigator.navigateToAbout() }
}
