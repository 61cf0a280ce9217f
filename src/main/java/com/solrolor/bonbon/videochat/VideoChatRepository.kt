/*
 * Sends the user's video search preferences to the server through ThriftConnector, authenticated
 * with the profile token; the work runs on the io scheduler and completion is reported on the main
 * one.
 */
package com.solrolor.bonbon.videochat

import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.sdk.v2.VideoSearchPreferences
import io.reactivex.Completable

class VideoChatRepository(
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val schedulerProvider: SchedulerProvider
) {
    /**
     * Read on each setPreferences call, when the Completable is built rather than when it is
     * subscribed.
     */
    private fun getToken(): String = profileManager.getToken()

    fun setPreferences(preferences: VideoSearchPreferences): Completable = thriftConnector.setVideoChatPreferences(getToken(), preferences)
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
}
