/*
 * Finishes registration. execute reads the current registration state and turns it into a
 * RequiredProfileInfo. It sends that with the profile token through ThriftConnector, then reloads
 * the user data. Only after both succeed, on the main scheduler, is a completion metric reported
 * and the navigator sent to the main screen. Any failure ends the Completable with an error and
 * skips both steps.
 */
package com.solrolor.bonbon.registration.interaction

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.registration.Registration
import com.solrolor.bonbon.registration.common.RegistrationNavigator
import com.solrolor.bonbon.registration.common.RegistrationStateRepository
import com.solrolor.report.MetricsReporter
import com.solrolor.sdk.v2.Gender
import com.solrolor.sdk.v2.RequiredProfileInfo
import io.reactivex.Completable
import io.reactivex.Single

class SaveClickInteractor(
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val registrationStateRepository: RegistrationStateRepository,
    private val registrationNavigator: RegistrationNavigator,
    private val schedulerProvider: SchedulerProvider,
    private val metricsReporter: MetricsReporter
) : SolrolorArchitecture.Interactor<Registration.Interaction.SaveClick> {

    private fun requiredProfileInfo(currentState: RegistrationStateRepository.State): RequiredProfileInfo {
        val requiredProfileInfo = RequiredProfileInfo()
        requiredProfileInfo.firstName = currentState.name
        // The state's name fills firstName alone; lastName is always sent as an empty string.
        requiredProfileInfo.lastName = ""
        requiredProfileInfo.email = currentState.email
        requiredProfileInfo.birthday = currentState.birthday
        // Only MALE maps to Gender.MALE; any other value, including an unset gender, is sent as
        // FEMALE.
        requiredProfileInfo.gender = when (currentState.gender) {
            Registration.Gender.MALE -> Gender.MALE
            else -> Gender.FEMALE
        }

        return requiredProfileInfo
    }

    /**
     * The request and the profile's reload (so the shell finds the new gender) run on the io
     * scheduler and the result is delivered on main, where navigation happens.
     */
    private fun updateProfile(requiredProfileInfo: RequiredProfileInfo): Single<ThriftConnector.UpdateRequiredInfoResponse> {
        return thriftConnector.updateRequiredInfoRx(profileManager.token, requiredProfileInfo)
            .flatMap { profileManager.downloadUserDataRx().toSingleDefault(it) }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }

    override fun execute(input: Registration.Interaction.SaveClick): Completable =
        updateProfile(requiredProfileInfo(registrationStateRepository.currentState()))
            .flatMapCompletable { Completable.complete() }
            .doOnComplete {
                // This runs on main because of the observeOn in updateProfile, and the metric is
                // reported before navigating.
                metricsReporter.reportEvent("registration_complete")
                registrationNavigator.navigateToMain()
            }
}
