/*
 * Handles the back-click interaction by navigating back.
 */
package com.solrolor.bonbon.premium.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.premium.Premium
import com.solrolor.bonbon.premium.common.PremiumNavigator

import io.reactivex.Completable

class BackClickInteractor(
    private val premiumNavigator: PremiumNavigator
) : SolrolorArchitecture.Interactor<Premium.Interaction.BackClick> {

    override fun execute(input: Premium.Interaction.BackClick): Completable {
        // Navigation runs only on subscription, once per subscriber; an exception from the
        // navigator is delivered as an error.
        return Completable.fromAction { premiumNavigator.navigateBack() }
    }

}
