/*
 * Maps a MoreClick interaction to a deferred call to navigateToMore.
 */
package com.solrolor.bonbon.camerasetup.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.camerasetup.CameraSetup
import com.solrolor.bonbon.camerasetup.common.CameraSetupNavigator
import io.reactivex.Completable

class MoreClickInteractor(
    private val cameraSetupNavigator: CameraSetupNavigator
) : SolrolorArchitecture.Interactor<CameraSetup.Interaction.MoreClick> {
    override fun execute(input: CameraSetup.Interaction.MoreClick): Completable {
        // fromAction makes the call lazy and repeatable: each subscription triggers one
        // navigation, and a thrown exception reaches onError.
        return Completable.fromAction {
            cameraSetupNavigator.navigateToMore()
        }
    }
}
