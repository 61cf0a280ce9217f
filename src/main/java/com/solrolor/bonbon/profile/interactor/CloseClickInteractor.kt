/*
 * Turns a close click into a Completable that asks the navigator to close the profile screen.
 */
package com.solrolor.bonbon.profile.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.profile.Profile
import com.solrolor.bonbon.profile.common.ProfileNavigator
import io.reactivex.Completable

class CloseClickInteractor (
    private val profileNavigator: ProfileNavigator
) : SolrolorArchitecture.Interactor<Profile.Interaction.CloseClick> {

    override fun execute(input: Profile.Interaction.CloseClick): Completable {
        // fromAction defers the close until subscription and completes once it returns, or errors
        // if it throws.
        return Completable
            .fromAction {
                profileNavigator.close()
            }
    }

}
