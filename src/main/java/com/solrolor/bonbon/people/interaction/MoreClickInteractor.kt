/*
 * Handles a More click by asking PeopleNavigator to open the More screen.
 */
package com.solrolor.bonbon.people.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.people.People
import com.solrolor.bonbon.people.common.PeopleNavigator

import io.reactivex.Completable

class MoreClickInteractor(
    private val peopleNavigator: PeopleNavigator
) : SolrolorArchitecture.Interactor<People.Interaction.MoreClick> {

    override fun execute(input: People.Interaction.MoreClick): Completable {
        // fromAction runs the navigation only when the Completable is subscribed, once per
        // subscription. An exception from the navigator becomes an onError.
        return Completable.fromAction {
            peopleNavigator.navigateToMore()
        }
    }
}
