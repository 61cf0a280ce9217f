/*
 * Maps a FilterClick interaction to a deferred call to navigateToFilters.
 */
package com.solrolor.bonbon.camerasetup.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.camerasetup.CameraSetup
import com.solrolor.bonbon.camerasetup.common.CameraSetupNavigator
import io.reactivex.Completable

class FilterClickInteractor(
    private val cameraSetupNavigator: CameraSetupNavigator
) : SolrolorArchitecture.Interactor<CameraSetup.Interaction.FilterClick> {
    override fun execute(input: CameraSetup.Interaction.FilterClick): Completable {
        // No navigation happens until the Completable is subscribed. Each subscription navigates
        // again, and an exception from the navigator arrives as onError.
        return Completable.fromAction {
            cameraSetupNavigator.navigateToFilters()
        }
    }
}
