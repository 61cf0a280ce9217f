/*
 * Fetches the user's video chat search preferences from the remote service and copies their gender
 * and region into the local shared-preferences store. download chains the remote Single, unwraps
 * its preferences and writes them through saveLocally, with subscription moved to the IO
 * scheduler.
 */
package com.solrolor.bonbon.videochat.setttings.action

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.videochat.setttings.mapper.ThriftMapper
import com.solrolor.bonbon.videochat.setttings.repository.SharedPreferencesVideoChatPreferencesRepository
import com.solrolor.sdk.v2.VideoSearchPreferences
import io.reactivex.Completable
import io.reactivex.Single

class DownloadPreferences(
        private val profileManager: ProfileManager,
        private val thriftConnector: ThriftConnector,
        private val sharedPreferencesVideoChatPreferencesRepository: SharedPreferencesVideoChatPreferencesRepository,
        private val thriftMapper: ThriftMapper,
        private val schedulerProvider: SchedulerProvider
) {

    /**
     * remotePreference() runs as soon as download() is called, so the token is read on the
     * caller's thread; only subscribing to the network Single moves to IO, and nothing is fetched
     * or saved until the Completable is subscribed.
     */
    fun download(): Completable {
        return remotePreference()
                .map {
                    it.preferences
                }
                .flatMapCompletable {
                    saveLocally(it)
                }
                .subscribeOn(schedulerProvider.io())
    }

    private fun remotePreference(): Single<ThriftConnector.VideoChatPreferenceResponse> {
        return thriftConnector.getVideoChatPreferences(profileManager.token)
    }

    private fun saveLocally(videoSearchPreferences: VideoSearchPreferences): Completable {
        // Completable.create reports an exception thrown by either setter as an error. Gender is
        // written first, so a failing region write leaves the new gender stored.
        return Completable.create { emitter ->
            with(sharedPreferencesVideoChatPreferencesRepository) {
                setGender(thriftMapper.mapGender(videoSearchPreferences))
                setRegion(thriftMapper.mapRegion(videoSearchPreferences))
            }
            emitter.onComplete()
        }
    }
}
