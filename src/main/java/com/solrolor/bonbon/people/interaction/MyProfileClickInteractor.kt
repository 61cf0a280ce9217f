/*
 * Handles a click on the user's own profile by asking PeopleNavigator to open it.
 */
package com.solrolor.bonbon.people.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.people.People
import com.solrolor.bonbon.people.common.PeopleNavigator

import io.reactivex.Completable

class MyProfileClickInteractor(
    private val peopleNavigator: PeopleNavigator
) : SolrolorArchitecture.Interactor<People.Interaction.MyProfileClick> {

    override fun execute(input: People.Interaction.MyProfileClick): Completable {
        // Navigation is deferred until subscription and repeats on every subscription. It
        // completes as soon as navigateToMyProfile returns.
        return Completable.fromAction {
            peopleNavigator.navigateToMyProfile()
        }
    }
}
