/*
 * Handles the go-to-settings click with a Completable whose action body is empty, so subscribing
 * completes it at once with no side effect.
 */
package com.solrolor.bonbon.requestpermission.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.requestpermission.RequestPermission
import io.reactivex.Completable

class GoToSettingsClickInteractor : SolrolorArchitecture.Interactor<RequestPermission.Interaction.GoToSettingsClick> {
    override fun execute(input: RequestPermission.Interaction.GoToSettingsClick): Completable {
        return Completable.fromAction {

        }
    }
}
