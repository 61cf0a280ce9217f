/*
 * Interactor that logs and then returns a Completable that navigates back when subscribed.
 */
package com.solrolor.bonbon.talent.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.talent.Talent
import com.solrolor.bonbon.talent.common.TalentNavigator

import io.reactivex.Completable

import timber.log.Timber

class BackClickInteractor(private val talentNavigator: TalentNavigator) : SolrolorArchitecture.Interactor<Talent.Interaction.BackClick> {

    override fun execute(input: Talent.Interaction.BackClick): Completable {
        Timber.e("gei, talent bind back click interactor")
        // Navigation happens only on subscription, not when execute is called.
        return Completable.fromAction {
            talentNavigator.goBack()
        }

    }

}
