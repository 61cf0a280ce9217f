/*
 * Maps a change-name click to navigation to the nickname screen. The navigation runs only when the
 * returned Completable is subscribed and repeats on every subscription, and the input is ignored.
 */
package com.solrolor.bonbon.myprofile.vc.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.myprofile.vc.MyProfile
import com.solrolor.bonbon.myprofile.vc.common.MyProfileNavigator
import io.reactivex.Completable

class ChangeNameClickInteractor constructor(
        private val myProfileNavigator: MyProfileNavigator
) : Interactor<MyProfile.Interaction.ChangeNameClick> {

    override fun execute(input: MyProfile.Interaction.ChangeNameClick): Completable = Completable.fromAction {
        myProfileNavigator.navigateToChangeNickname()
    }

}
