/*
 * Handles the action that buys a subscription through StoreManager and then refreshes local state.
 * handleDeeplink runs the purchase first, and only after it completes does it subscribe to three
 * reloads together: store purchases and products, the user profile, and the account. It finishes
 * when all three complete. If the purchase errors, no reload runs.
 */
package com.solrolor.bonbon.deeplink

import com.solrolor.account.AccountManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.store.StoreManager
import io.reactivex.Completable

class DonnaDeeplink(private val profileManager: ProfileManager,
                    private val accountManager: AccountManager,
                    private val storeManager: StoreManager) {

    /**
     * The comparison ignores case, so any capitalisation of the action string passes.
     */
    fun isDonnaDeeplink(action: String): Boolean = action.equals("purchasedonnasubscription", true)

    fun handleDeeplink(): Completable = purchaseDonnaSubscription().andThen(reloadData())

    private fun purchaseDonnaSubscription(): Completable = storeManager.purchaseDonnaSubscription()

    private fun reloadData(): Completable {
        return Completable.mergeArray(
            reloadSubscriptions(),
            reloadProfile(),
            reloadPoints()
        )
    }

    private fun reloadSubscriptions(): Completable {
        // Both store loads are called synchronously, and completion is signalled as soon as they
        // return. It does not wait for any result they may deliver later.
        return Completable.create {
            storeManager.loadAllActiveInAppPurchases()
            storeManager.loadAllAvailableProducts()

            it.onComplete()
        }
    }

    private fun reloadProfile(): Completable {
        return profileManager.downloadUserDataRx()
    }

    private fun reloadPoints(): Completable {
        return accountManager.refreshAccount()
    }
}
