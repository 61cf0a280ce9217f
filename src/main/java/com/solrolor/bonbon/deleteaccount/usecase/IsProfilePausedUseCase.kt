/*
 * Maps each profile from the manager's stream to whether its invisibility reasons include PAUSED,
 * emitting a new value on every profile emission.
 */
package com.solrolor.bonbon.deleteaccount.usecase

import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.sdk.v2.InvisibilityReason
import io.reactivex.Observable

class IsProfilePausedUseCase(private val profileManager: ProfileManager) {

    fun execute(): Observable<Boolean> =
            profileManager.solrolorProfileRx()
                    .map { it.invisibilityReasons }
                    .map { it.contains(InvisibilityReason.PAUSED) }
}
