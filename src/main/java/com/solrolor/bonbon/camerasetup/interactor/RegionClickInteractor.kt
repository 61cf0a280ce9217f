/*
 * Maps a RegionClick interaction to a deferred call to navigateToRegionFilter.
 */
package com.solrolor.bonbon.camerasetup.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.camerasetup.CameraSetup
import com.solrolor.bonbon.camerasetup.common.CameraSetupNavigator
import io.reactivex.Completable

class RegionClickInteractor(
    private val cameraSetupNavigator: CameraSetupNavigator
) : SolrolorArchitecture.Interactor<CameraSetup.Interaction.RegionClick> {
    override fun execute(input: CameraSetup.Interaction.RegionClick): Completable {
        // Runs on subscription rather than inside execute. Subscribing twice navigates twice, and
        // a thrown exception is delivered as onError.
        return Completable.fromAction {
            cameraSetupNavigator.navigateToRegionFilter()
        }
    }
}
