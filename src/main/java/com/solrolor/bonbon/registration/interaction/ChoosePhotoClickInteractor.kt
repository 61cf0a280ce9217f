/*
 * Sends the user to the photo chooser through the navigator when the photo field is clicked.
 */
package com.solrolor.bonbon.registration.interaction

import android.os.Build

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.registration.Registration
import com.solrolor.bonbon.registration.common.RegistrationNavigator
import com.solrolor.bonbon.registration.common.RegistrationStateRepository

import io.reactivex.Completable

class ChoosePhotoClickInteractor(
    registrationStateRepository: RegistrationStateRepository,
    private val registrationNavigator: RegistrationNavigator
) : SolrolorArchitecture.Interactor<Registration.Interaction.ChoosePhotoClick> {

    override fun execute(input: Registration.Interaction.ChoosePhotoClick): Completable {
        return Completable.fromAction {

            // Below API 22 (LOLLIPOP_MR1) nothing is navigated, but the Completable still
            // completes normally.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                registrationNavigator.navigateToChoosePhoto()
            }
        }
    }
}
