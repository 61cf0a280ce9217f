/*
 * Sends a pause or unpause request with the profile token and, once the server call completes,
 * refreshes the user data through downloadUserDataRx; an error from the request skips the refresh.
 */
package com.solrolor.bonbon.deleteaccount.usecase

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.ProfileManager
import io.reactivex.Completable

class PauseAccountUseCase(private val thriftConnector: ThriftConnector,
                          private val profileManager: ProfileManager) {

    fun execute(param: Param): Completable = action(param)
            .andThen(profileManager.downloadUserDataRx())

    /**
     * Only pauseAccount is checked: unpause() and a default Param() both leave it false and take
     * the unpause path.
     */
    private fun action(param: Param): Completable =
            if (param.pauseAccount) pauseAccount() else unpauseAccount()

    private fun pauseAccount(): Completable = thriftConnector.pauseAccount(profileManager.token)

    private fun unpauseAccount(): Completable = thriftConnector.unpauseAccount(profileManager.token)

    data class Param(val pauseAccount: Boolean = false, private val unpauseAccount: Boolean = false) {
        companion object {
            fun pause() = Param(pauseAccount = true)
            fun unpause() = Param(unpauseAccount = true)
        }
    }
}
