/*
 * Changes the user's gender in steps that each wait for the previous one to complete: update the
 * required info, record the gender change in remote settings, upload matching gender preferences,
 * then download user data. Any failure ends the chain with that error.
 */
package com.solrolor.bonbon.editmyprofile.usecase

import com.solrolor.bonbon.data.managers.PreferencesManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.data.managers.model.Preferences
import com.solrolor.bonbon.me.usecase.UpdateRequiredInfoUseCase
import com.solrolor.remotesettings.RemoteSettingsManager

import io.reactivex.Completable
import io.reactivex.Scheduler

class ChangeGenderUseCase(
    private val profileManager: ProfileManager,
    private val preferencesManager: PreferencesManager,
    private val updateRequiredInfoUseCase: UpdateRequiredInfoUseCase,
    private val remoteSettingsManager: RemoteSettingsManager,
    private val mainThread: Scheduler,
    private val ioThread: Scheduler
) {

    /**
     * Maps the profile gender onto the stored preferences: MALE gives Preferences MALE, and any
     * other value gives FEMALE.
     */
    private fun resetGenderPreferences(newGender: SolrolorProfile.Gender): Completable {
        val preferences = preferencesManager.getPreferences()
        preferences.setGender(
            if (newGender === SolrolorProfile.Gender.MALE)
                Preferences.Gender.MALE
            else
                Preferences.Gender.FEMALE
        )
        return preferencesManager.uploadPreferencesRx(preferences)
    }

    fun execute(gender: SolrolorProfile.Gender): Completable {
        // resetGenderPreferences is called while the chain is built, so the preferences are read
        // and changed on the calling thread as soon as execute runs. Only their upload waits for
        // the update and the remote-settings record.
        return updateRequiredInfoUseCase.execute(gender = gender).toCompletable()
            .doOnComplete { remoteSettingsManager.setChangedGender() }
            .andThen(resetGenderPreferences(gender))
            .andThen(profileManager.downloadUserDataRx())
            .observeOn(mainThread)
            .subscribeOn(ioThread)
    }
}
