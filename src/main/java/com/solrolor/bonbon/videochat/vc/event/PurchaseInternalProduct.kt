/*
 * When the observed lifecycle is created and the chat params carry a purchase type, this asks
 * PurchaseItemHelper to buy that product. It checks it against the store's internal products and
 * the account's current points. The helper's result is turned into a Completable: if the purchase
 * fails or points are short, the video chat is closed through CloseVideoChatUseCase, and a
 * successful purchase just completes. The subscription goes into the shared CompositeDisposable,
 * so its owner decides when it is cancelled.
 */
package com.solrolor.bonbon.videochat.vc.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager
import com.solrolor.bonbon.common.purchase.PurchaseItemHelper
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.usecase.CloseVideoChatUseCase
import com.solrolor.sdk.v2.AllPurchaseDescriptors
import com.solrolor.sdk.v2.ProfilePurchase

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class PurchaseInternalProduct(
    private val params: VideoChat.Params,
    private val storeManager: StoreManager,
    private val accountManager: AccountManager,
    private val purchaseItemHelper: PurchaseItemHelper,
    private val closeVideoChatUseCase: CloseVideoChatUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun purchase() {
        // The elvis branch runs only when purchaseType is null, because the let block returns the
        // Boolean from disposable.add, which is never null.
        params.purchaseType?.let { purchaseType ->
            Timber.e("gei, talentQueue purchase start")
            disposable.add(
                purchaseItemHelper.checkProduct(
                    purchaseType,
                    storeManager.internalProducts(),
                    accountManager.currentPoints(),
                    AllPurchaseDescriptors().apply {
                        // The descriptor ties the purchase to this match, using the match id
                        // converted with toInt() as the profile id.
                        profile = ProfilePurchase().apply {
                            profileId = params.matchId.toInt()
                            type = params.purchaseType
                        }
                    }
                ).doOnSubscribe { Timber.e("gei, talentQueue purchase onSubscribe") }
                    .doOnSuccess { Timber.e("gei, talentQueue purchase onSuccess") }
                    .doOnError { Timber.e("gei, talentQueue purchase onError: %s", it) }
                    .doOnError { Timber.e(it, "gei, talentQueue purchase onError") }
                    .observeOn(schedulerProvider.main())
                    .subscribeOn(schedulerProvider.io())
                    .flatMapCompletable {
                        Timber.e("gei, talentQueue purchase result: %s", it)
                        // Both failure results, Error and NotEnoughPoints, end the chat; only
                        // InternalProductPurchased completes without further work.
                        when (it) {
                            is PurchaseItemHelper.Result.Error -> {
                                closeChat()
                            }
                            is PurchaseItemHelper.Result.NotEnoughPoints -> {
                                closeChat()
                            }
                            is PurchaseItemHelper.Result.InternalProductPurchased -> {
                                Completable.complete()
                            }
                        }
                    }
                    .subscribe()
            )
        } ?: Timber.e("gei, talentQueue purchase null")
    }

    /**
     * Subscribing on the main scheduler makes the close use case start on the main thread, even
     * though the purchase check was subscribed on io.
     */
    private fun closeChat(): Completable {
        return closeVideoChatUseCase.close().subscribeOn(schedulerProvider.main())
    }
}
