/*
 * Turns a tab click into a deferred Completable. When subscribed, it navigates to the clicked tab
 * using the current profile's gender. Nothing runs before subscription, and each subscription
 * navigates again.
 */
package com.solrolor.bonbon.main.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.main.Main
import com.solrolor.bonbon.main.common.MainNavigator
import io.reactivex.Completable

class TabClickInteractor(
    private val mainNavigator: MainNavigator,
    private val profileManager: ProfileManager
) : SolrolorArchitecture.Interactor<Main.Interaction.TabClick> {

    override fun execute(input: Main.Interaction.TabClick) =
        Completable.fromAction {
            mainNavigator.navigateToTab(input.tab, profileManager.getSolrolorProfile().gender)
        }
}
