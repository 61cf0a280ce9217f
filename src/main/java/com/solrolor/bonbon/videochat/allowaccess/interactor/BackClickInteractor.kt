/*
 * Handles the back tap on the allow-access screen by closing through the main navigator; the close
 * runs only when the returned Completable is subscribed, and completes afterwards.
 */
package com.solrolor.bonbon.videochat.allowaccess.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.allowaccess.AllowAccess
import com.solrolor.bonbon.videochat.main.common.MainNavigator
import io.reactivex.Completable

class BackClickInteractor(
    private val mainNavigator: MainNavigator
) : SolrolorArchitecture.Interactor<AllowAccess.Interaction.BackClick> {

    override fun execute(input: AllowAccess.Interaction.BackClick): Completable =
        Completable.fromAction { mainNavigator.close() }
}
