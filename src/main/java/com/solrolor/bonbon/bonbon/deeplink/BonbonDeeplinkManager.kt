/*
 * Turns incoming intents, or ready-made string maps, into app actions. An intent's URI query or
 * its extras are flattened into a string map, and the two-argument handler routes that map by
 * action to opening a chat or redeeming a promo code. URI intents pass through Firebase Dynamic
 * Links first, so routing happens later, inside the success listener. Promo redemption runs on the
 * io scheduler and its subscription is added to the injected CompositeDisposable, so clearing that
 * container stops it.
 */
package com.solrolor.bonbon.bonbon.deeplink

import android.content.Intent
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.R
import com.solrolor.bonbon.bonbon.navigation.BonbonNavigator
import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.views.AlertDialogUtils
import io.reactivex.disposables.CompositeDisposable

class BonbonDeeplinkManager(
    private val bonbonActivity: BonbonActivity,
    private val thriftConnector: ThriftConnector,
    private val profileManager: ProfileManager,
    private val accountManager: AccountManager,
    private val subscriptionManager: SubscriptionManager,
    private val bonbonNavigator: BonbonNavigator,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) {

    /**
     * A null intent, or one with neither data nor extras, is ignored; when both are present, URI
     * data wins over extras.
     */
    fun handleDeeplink(intent: Intent?) {
        if (intent != null) {
            if (intent.data != null) {
                // Deeplink:
                // - com.solrolor.bonbon.action.new.messsage
                // - CLAIM PROMO CODE
                FirebaseDynamicLinks.getInstance()
                    .getDynamicLink(intent)
                    .addOnSuccessListener { pendingDynamicLinkData ->
                        if (pendingDynamicLinkData == null) {
                            // No dynamic link was resolved, so the query parameters of the
                            // intent's own URI are used, and a null parameter value becomes an
                            // empty string.
                            val data = hashMapOf<String, String>()

                            intent.data!!.queryParameterNames.forEach { name ->
                                data[name] = intent.data!!.getQueryParameter(name) ?: ""
                            }

                            handleDeeplink(intent.action, data)
                        } else {
                            // A resolved dynamic link without a URI ends handling with no action.
                            val deepLink = pendingDynamicLinkData.link
                                ?: return@addOnSuccessListener

                            val data = hashMapOf<String, String>()
                            deepLink.queryParameterNames.forEach { name ->
                                data[name] = deepLink.getQueryParameter(name) ?: ""
                            }

                            // The intent's action is still passed as the fallback, even though the
                            // parameters come from the resolved link.
                            handleDeeplink(intent.action, data)
                        }
                    }
            } else if (intent.extras != null) {
                // Intent extras
                // - com.solrolor.bonbon.action.new.messsage
                val data = hashMapOf<String, String>()
                // Each extra is stringified with toString, and a null extra becomes the literal
                // string "null" rather than the empty string used for URI parameters.
                intent.extras?.keySet()?.forEach { key ->
                    data[key] = intent.extras!![key]?.toString() ?: "null"
                }

                handleDeeplink(intent.action, data)
            }
        }
    }

    /**
     * With no intent action to fall back on, the map must carry an "action" entry or nothing
     * happens.
     */
    fun handleDeeplink(data: Map<String, String>) = handleDeeplink(null, data)

    // The "action" entry takes precedence over the intent action
    internal fun handleDeeplink(intentAction: String?, data: Map<String, String>) {
        // An empty "action" entry still wins and then stops handling; for example {"action": ""}
        // with the intent action for a new message does nothing.
        val action = if (data.containsKey("action")) {
            data["action"]
        } else {
            intentAction ?: return
        }

        if (action.isNullOrEmpty()) {
            return
        }

        // Matching is exact string equality, with the promo branch comparing against the
        // lowercased "claimpromocode"; any other action is dropped.
        when (action) {
            "com.solrolor.bonbon.action.new.messsage" -> handleNewMessage(data)
            "claimPromoCode".toLowerCase() -> handleClaimPromoCode(data)
        }
    }

    private fun handleNewMessage(data: Map<String, String>) {
        // Without a user_id entry, a new-message link does nothing.
        data["user_id"]?.let {
            bonbonNavigator.openChat(it)
        }
    }

    private fun handleClaimPromoCode(data: Map<String, String>) {
        // Activation runs first and the account refresh only after it completes, so the success
        // alert needs both to finish.
        data["code"]?.let { code ->
            disposable.add(
                thriftConnector
                    .activatePromoCodeRx(profileManager.token, code)
                    .andThen(accountManager.refreshAccount())
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.main())
                    .doOnComplete {
                        // observeOn main puts both alerts on the UI thread, which the dialog
                        // needs.
                        AlertDialogUtils.showAlertWithTitle(
                            bonbonActivity,
                            R.string.promo_code,
                            R.string.promo_code_success
                        )
                    }
                    .doFinally {
                        // These reloads run on completion, on error and on dispose, so
                        // subscription and account state are re-fetched whether or not the code
                        // was accepted.
                        subscriptionManager.retrieveActiveSubscription()
                        thriftConnector.accountInfo(profileManager.token)
                    }
                    .doOnError {
                        // A failure in either activation or the refresh shows this alert.
                        AlertDialogUtils.showAlertWithTitle (
                            bonbonActivity,
                            R.string.promo_code,
                            R.string.promo_code_failed
                        )
                    }
                    .subscribe()
            )
        }
    }
}
