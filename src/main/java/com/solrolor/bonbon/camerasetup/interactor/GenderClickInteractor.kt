/*
 * Maps a GenderClick interaction to a deferred call to navigateToGenderFilter.
 */
package com.solrolor.bonbon.camerasetup.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.camerasetup.CameraSetup
import com.solrolor.bonbon.camerasetup.common.CameraSetupNavigator
import io.reactivex.Completable

class GenderClickInteractor(
    private val cameraSetupNavigator: CameraSetupNavigator
) : SolrolorArchitecture.Interactor<CameraSetup.Interaction.GenderClick> {
    override fun execute(input: CameraSetup.Interaction.GenderClick): Completable {
        // The click payload is never read. Navigation runs on the subscribing thread when the
        // Completable is subscribed, not when execute is called.
        return Completable.fromAction {
            cameraSetupNavigator.navigateToGenderFilter()
        }
    }
}
