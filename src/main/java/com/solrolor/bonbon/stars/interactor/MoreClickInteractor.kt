/*
 * Turns a MoreClick interaction into a Completable that opens the more screen. Navigation runs
 * only when the Completable is subscribed, not when execute is called.
 */
package com.solrolor.bonbon.stars.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.stars.Stars
import com.solrolor.bonbon.stars.common.StarsNavigator

import io.reactivex.Completable

class MoreClickInteractor(private val starsNavigator: StarsNavigator) : SolrolorArchitecture.Interactor<Stars.Interaction.MoreClick> {

    override fun execute(input: Stars.Interaction.MoreClick): Completable {
        return Completable.fromAction {
            starsNavigator.navigateToMore()
        }
    }
}
