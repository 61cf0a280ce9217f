/*
 * Turns a back click into a Completable that calls navigateBack only when subscribed. The input
 * carries nothing used, and each subscription navigates again.
 */
package com.solrolor.bonbon.myprofile.vc.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.myprofile.vc.MyProfile
import com.solrolor.bonbon.myprofile.vc.common.MyProfileNavigator
import io.reactivex.Completable

class BackClickInteractor constructor(
        private val myProfileNavigator: MyProfileNavigator
): Interactor<MyProfile.Interaction.BackClick> {

    override fun execute(input: MyProfile.Interaction.BackClick): Completable = Completable.fromAction { myProfileNavigator.navigateBack() }
}
