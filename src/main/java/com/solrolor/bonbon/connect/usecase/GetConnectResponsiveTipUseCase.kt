/*
 * Produces the responsive tip text for the connect screen, or an empty string when the setting
 * hides the tip. The visibility flag and the profile's response rate are read when the Single is
 * subscribed, not when execute is called.
 */
package com.solrolor.bonbon.connect.usecase

import com.solrolor.bonbon.connect.ConnectSettings
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.provider.ResponsiveStringProvider

import io.reactivex.Single

/**
 * Get responsive tip, or an empty text when the tip is not visible
 */
class GetConnectResponsiveTipUseCase(
    private val profileManager: ProfileManager,
    private val responsiveStringProvider: ResponsiveStringProvider,
    private val connectSettings: ConnectSettings
) {

    fun execute(): Single<Result> {
        return Single.create { emitter ->
            if (!connectSettings.isConnectResponsiveTipVisible) {
                emitter.onSuccess(Result())
            } else {
                // The profile's response rate selects the tip, and only its status text is kept.
                emitter.onSuccess(Result(responsiveStringProvider.connectTip(profileManager.solrolorProfile.responseRate).status))
            }
        }
    }

    /**
     * The default empty text is what the hidden-tip case emits.
     */
    data class Result(val text: String = "")
}
