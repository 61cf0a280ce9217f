/*
 * Maps a PointsClick interaction to a deferred call to navigateToPoints on the camera setup
 * navigator.
 */
package com.solrolor.bonbon.camerasetup.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.camerasetup.CameraSetup
import com.solrolor.bonbon.camerasetup.common.CameraSetupNavigator
import io.reactivex.Completable

class PointsClickInteractor(
    private val cameraSetupNavigator: CameraSetupNavigator
) : SolrolorArchitecture.Interactor<CameraSetup.Interaction.PointsClick> {
    override fun execute(input: CameraSetup.Interaction.PointsClick): Completable {
        // Runs only once the returned Completable is subscribed, and once more for each further
        // subscription.
        return Completable.fromAction {
            cameraSetupNavigator.navigateToPoints()
        }
    }
}
