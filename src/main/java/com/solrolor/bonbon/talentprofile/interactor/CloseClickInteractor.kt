/*
 * Interactor that handles the close click by asking TalentProfileNavigator to go back. Because the
 * call sits inside Completable.fromAction, the navigation happens only when the returned
 * Completable is subscribed, not when execute is called.
 */
package com.solrolor.bonbon.talentprofile.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.talentprofile.TalentProfile
import com.solrolor.bonbon.talentprofile.common.TalentProfileNavigator
import io.reactivex.Completable

class CloseClickInteractor(private val talentProfileNavigator: TalentProfileNavigator) :
    SolrolorArchitecture.Interactor<TalentProfile.Interaction.CloseClick> {

    override fun execute(input: TalentProfile.Interaction.CloseClick): Completable {
        return Completable.fromAction {
            talentProfileNavigator.goBack()
        }
    }
}
