/*
 * Handles a click on the who-likes-you tab by telling ScreenRepository to show that screen. The
 * reducer reads the selected screen from the same repository.
 */
package com.solrolor.bonbon.people.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.people.People
import com.solrolor.bonbon.people.repository.ScreenRepository

import io.reactivex.Completable

class WhoLikesYouTabClickInteractor(
    private val screenRepository: ScreenRepository
) : SolrolorArchitecture.Interactor<People.Interaction.WhoLikesYouTabClick> {

    override fun execute(input: People.Interaction.WhoLikesYouTabClick): Completable {
        // The repository call happens only when the returned Completable is subscribed. Building
        // the Completable without subscribing changes nothing.
        return Completable.fromAction {
            screenRepository.showWhoLikesYou()
        }
    }
}
