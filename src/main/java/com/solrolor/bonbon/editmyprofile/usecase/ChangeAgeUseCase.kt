/*
 * Changes the user's birthday by sending it as required info, recording the age change in remote
 * settings, then downloading user data again.
 */
package com.solrolor.bonbon.editmyprofile.usecase

import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.me.usecase.UpdateRequiredInfoUseCase
import com.solrolor.remotesettings.RemoteSettingsManager

import io.reactivex.Completable
import io.reactivex.Scheduler

class ChangeAgeUseCase(
    private val profileManager: ProfileManager,
    private val updateRequiredInfoUseCase: UpdateRequiredInfoUseCase,
    private val remoteSettingsManager: RemoteSettingsManager,
    private val mainThread: Scheduler,
    private val ioThread: Scheduler
) {

    fun execute(birthday: Long): Completable {
        // setChangedAge runs only after the update completes, so a failed update is neither
        // recorded nor followed by the download. Work is subscribed on ioThread and results arrive
        // on mainThread.
        return updateRequiredInfoUseCase.execute(birthday = birthday).toCompletable()
            .doOnComplete { remoteSettingsManager.setChangedAge() }
            .andThen(profileManager.downloadUserDataRx())
            .observeOn(mainThread)
            .subscribeOn(ioThread)
    }
}
