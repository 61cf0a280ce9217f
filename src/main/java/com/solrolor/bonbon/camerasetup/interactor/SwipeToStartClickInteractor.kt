/*
 * Handles a swipe-to-start interaction by reporting it and then deferring navigation to the
 * start-call screen.
 */
package com.solrolor.bonbon.camerasetup.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.camerasetup.CameraSetup
import com.solrolor.bonbon.camerasetup.common.CameraSetupNavigator
import com.solrolor.bonbon.camerasetup.common.CameraSetupReporter
import io.reactivex.Completable

class SwipeToStartClickInteractor(
    private val cameraSetupNavigator: CameraSetupNavigator,
    private val cameraSetupReporter: CameraSetupReporter
) : SolrolorArchitecture.Interactor<CameraSetup.Interaction.SwipeToStartClick> {
    override fun execute(input: CameraSetup.Interaction.SwipeToStartClick): Completable {
        return Completable.fromAction {
            cameraSetupNavigator.navigateToStartCall()
        }.doOnSubscribe {
            cameraSetupReporter.reportSwipeToChat()
        }
    }
}
