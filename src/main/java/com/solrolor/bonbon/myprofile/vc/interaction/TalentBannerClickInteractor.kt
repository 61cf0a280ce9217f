/*
 * Opens the talent overview when the talent banner is clicked and ignores the click's input.
 * Navigation is deferred until the returned Completable is subscribed, and an exception thrown
 * while navigating reaches the subscriber as an error.
 */
package com.solrolor.bonbon.myprofile.vc.interaction

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.myprofile.vc.MyProfile
import com.solrolor.bonbon.myprofile.vc.common.MyProfileNavigator
import com.solrolor.bonbon.myprofile.vc.common.MyProfileTextProvider
import io.reactivex.Completable

class TalentBannerClickInteractor(
    configManager: ConfigManager,
    myProfileTextProvider: MyProfileTextProvider,
    private val myProfileNavigator: MyProfileNavigator
) : SolrolorArchitecture.Interactor<MyProfile.Interaction.TalentBannerClick> {

    override fun execute(input: MyProfile.Interaction.TalentBannerClick): Completable {
        return Completable.fromAction {
            myProfileNavigator.navigateToTalentOverview()
        }
    }
}
