/*
 * Decides whether client info must be sent again and records the outcome in a behavior processor.
 * An update runs on a first session, when the stored push token differs from the profile token, or
 * when the stored app version differs from the current one. Otherwise an already completed
 * Completable is returned.
 */
package com.solrolor.clientinfo

import android.content.Context
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.bonbon.utils.VersionUtils
import com.solrolor.clientinfo.action.UpdateClientInfoAction
import com.solrolor.settings.FirstSessionSettings
import io.reactivex.Completable
import io.reactivex.processors.BehaviorProcessor

/**
 * ClientInfoManager checks if it needs to update client info or not.
 */
class ClientInfoManager(
    private val context: Context,
    private val profileManager: ProfileManager,
    private val updateClientInfoAction: UpdateClientInfoAction,
    private val firstSessionSettings: FirstSessionSettings
) {

    /**
     * Read once on first use, then reused for both the version comparison and the update call.
     */
    private val clientVersion by lazy {
        VersionUtils.getClientVersion(context)
    }

    /**
     * Starts as false, so it holds a value before any check has run.
     */
    private val clientInfoUpdatedProcessor = BehaviorProcessor.create<Boolean>()
    init {
        clientInfoUpdatedProcessor.onNext(false)
    }

    private fun setUpdated(updated: Boolean) {
        clientInfoUpdatedProcessor.onNext(updated)
    }

    fun checkIfNeedsToUpdate(): Completable {
        // The checks short-circuit left to right; on a first session neither stored preference is
        // read.
        return if (isFirstSession() || tokenChanged() || appVersionChanged()) {
            // Nothing runs until the caller subscribes; success then marks the info updated, while
            // an error marks it not updated and still reaches the subscriber.
            updateClientInfoAction.update(clientVersion)
                .doOnError { setUpdated(false) }
                .doOnComplete { setUpdated(true) }
        } else {
            // No update is needed, so the flag is reset to false when subscribed.
            Completable.complete().doOnComplete { setUpdated(false) }
        }
    }

    private fun isFirstSession(): Boolean {
        return firstSessionSettings.isFirstSession()
    }

    private fun tokenChanged(): Boolean {
        return SharedPreferenceUtils.getFbTokenPref(context) != profileManager.token
    }

    private fun appVersionChanged(): Boolean {
        return SharedPreferenceUtils.getVersionPref(context) != clientVersion
    }
}
