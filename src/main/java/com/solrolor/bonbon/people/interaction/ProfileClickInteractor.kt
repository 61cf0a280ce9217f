/*
 * Opens the profile of a clicked People list item, choosing the profile type from the tab the item
 * was shown on.
 */
package com.solrolor.bonbon.people.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.people.People
import com.solrolor.bonbon.people.common.PeopleNavigator
import com.solrolor.bonbon.profile.Profile

import io.reactivex.Completable

class ProfileClickInteractor(
    private val peopleNavigator: PeopleNavigator
) : SolrolorArchitecture.Interactor<People.Interaction.ProfileClick> {

    override fun execute(input: People.Interaction.ProfileClick): Completable {
        // The body runs on subscription and signals completion only after navigateToProfile
        // returns.
        return Completable.create { emitter ->
            // The tab the item was shown on decides which profile type to open
            val type: Profile.ProfileType = when (input.peopleItem.screen) {
                People.Screen.WHO_LIKES_YOU -> Profile.ProfileType.LIKED_BY
                People.Screen.YOUR_LIKES -> Profile.ProfileType.LIKE
            }
            peopleNavigator.navigateToProfile(input.peopleItem.id, type)
            emitter.onComplete()
        }
    }
}
