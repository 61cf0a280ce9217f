/*
 * Decides what a profile click does from the profile's queue count. When the queue is below the
 * limit, it hands off to StartStarCall with the star, the price as an Int and a Completable that
 * opens the talent queue. Otherwise it returns a Completable that opens the profile screen with
 * the id and price.
 */
package com.solrolor.bonbon.stars.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.common.star.StartStarCall
import com.solrolor.bonbon.stars.Stars
import com.solrolor.bonbon.stars.common.StarsNavigator
import com.solrolor.bonbon.stars.ui.StarsFragment

import io.reactivex.Completable

import timber.log.Timber

class ProfileClickInteractor(private val starsFragment: StarsFragment,
                             private val starsNavigator: StarsNavigator,
                             private val startStarCall: StartStarCall): SolrolorArchitecture.Interactor<Stars.Interaction.ProfileClick> {

    companion object {
        /**
         * With the limit at 1, only a queue of 0 starts a call. A queue of 1 or more opens the
         * profile instead.
         */
        private var MAX_QUEUE = 1
    }

    override fun execute(input: Stars.Interaction.ProfileClick): Completable {
        val profile = input.profile
        val canBookAndGoToQueue = canBookAndGoToQueue(profile.queue)
        Timber.e("gei, queue canBookAndGoToQueue: %s", canBookAndGoToQueue)

        return if (!canBookAndGoToQueue) {
            navigateToProfile(profile)
        } else {
            // navigateToQueue only builds the Completable here. Whether and when it runs is up to
            // StartStarCall.
            startStarCall.call(starsFragment, profile.star, profile.price.toInt(), navigateToQueue(profile))
        }
    }


    private fun canBookAndGoToQueue(queue: Int): Boolean = queue < MAX_QUEUE

    private fun navigateToProfile(profile: Stars.Profile): Completable {
        return Completable.fromAction {
            starsNavigator.navigateToProfile(profile.id, profile.price.toInt())
        }
    }

    private fun navigateToQueue(profile: Stars.Profile): Completable {
        return Completable.fromAction {
            starsNavigator.navigateToTalentQueue(profile.id)
        }
    }
}
