/*
 * Turns a back-click interaction into a deferred navigation step.
 */
package com.solrolor.bonbon.about.interactor

import com.solrolor.bonbon.about.About
import com.solrolor.bonbon.about.common.AboutNavigator
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import io.reactivex.Completable

class BackClickInteractor(private val aboutNavigator: AboutNavigator)
    : SolrolorArchitecture.Interactor<About.Interaction.BackClick> {
    /**
     * fromAction defers goBack until subscription, so an unsubscribed result never navigates and
     * each subscription navigates again.
     */
    override fun execute(input: About.Interaction.BackClick): Completable = Completable.fromAction {
        aboutNavigator.goBack()
    }
}
