/*
 * Emits whether video chat should be offered, recomputing on each emission of the config load,
 * registration status or full profile stream. combineLatest waits for one value from every source,
 * then emits true only when the feature flag is on, registration is COMPLETE and the profile is
 * visible anywhere.
 */
package com.solrolor.bonbon.videochat.condition

import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.sdk.v2.RegistrationStatus

import io.reactivex.Observable
import io.reactivex.functions.Function3

class VideoChatVisibilityCondition(private val configManager: ConfigManager, private val profileManager: ProfileManager) {
    fun isVideoChatAvailable(): Observable<Boolean> = Observable.combineLatest(
        isVideoChatEnabled(),
        isRegistrationComplete(),
        isProfileVisibleAnywhere(),
        Function3<Boolean, Boolean, Boolean, Boolean> { isVideoChatEnabled: Boolean,
                                                        isRegistrationComplete: Boolean,
                                                        isProfileVisibleAnywhere: Boolean ->
            isVideoChatEnabled && isRegistrationComplete && isProfileVisibleAnywhere
        })

    private fun isVideoChatEnabled(): Observable<Boolean> = configManager.configLoaded().map { configManager.enableVideoChat }

    private fun isRegistrationComplete(): Observable<Boolean> = profileManager.registrationStatusRx().map { it == RegistrationStatus.COMPLETE }

    /**
     * startWith(true) treats the profile as visible until the first full profile arrives, so this
     * source never delays the first combined value; a later false still turns availability off.
     */
    private fun isProfileVisibleAnywhere(): Observable<Boolean> = profileManager.fullUserProfileRx()
        .map { it.visibleAnywhere }
        .startWith(true)
}
