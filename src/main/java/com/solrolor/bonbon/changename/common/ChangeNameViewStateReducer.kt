/*
 * Produces the change-name ViewState stream by combining the latest typed text from
 * InputTextRepository, the premium status from SubscriptionManager and the nickname price from
 * StoreManager. Each combination is passed to ChangeNameViewStateMapper. Params are ignored.
 * Subscription work runs on the io scheduler, and states are delivered on the main scheduler for
 * rendering.
 */
package com.solrolor.bonbon.changename.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.changename.ChangeName
import com.solrolor.bonbon.changename.repository.InputTextRepository
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.sdk.v2.PurchaseType

import io.reactivex.Observable
import io.reactivex.functions.Function3

class ChangeNameViewStateReducer(
    private val subscriptionManager: SubscriptionManager,
    private val storeManager: StoreManager,
    private val inputTextRepository: InputTextRepository,
    private val changeNameViewStateMapper: ChangeNameViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<ChangeName.Params, ChangeName.ViewState> {

    private fun isPremium(): Observable<Boolean> = subscriptionManager.hasValidPremiumSubscriptionRx()

    /**
     * The price is read once, when this Observable is built on each reduce call.
     * ChangeName.CHANGE_NICKNAME_POINTS is used when the product or its price is null.
     */
    private fun changeNicknamePrice(): Observable<Int> = Observable.just(
        storeManager.internalProduct(PurchaseType.CHANGE_PROFILE)?.price?.price
            ?: ChangeName.CHANGE_NICKNAME_POINTS
    )

    private fun inputText(): Observable<String> = inputTextRepository.inputTextObservable()

    /**
     * combineLatest emits nothing until all three sources have emitted. After that, a new text or
     * premium value produces a fresh state that reuses the latest values of the other sources.
     */
    private fun observable(): Observable<ChangeName.ViewState> = Observable.combineLatest(
        inputText(), isPremium(), changeNicknamePrice(),
        Function3<String, Boolean, Int, ChangeName.ViewState> { inputText, isPremium, changeNicknamePrice ->
            changeNameViewStateMapper.map(inputText, isPremium, changeNicknamePrice)
        }
    )

    /**
     * subscribeOn places the upstream work on io wherever it appears in the chain, while observeOn
     * moves only the emissions to the main thread.
     */
    override fun reduce(params: ChangeName.Params): Observable<ChangeName.ViewState> = observable()
        .observeOn(schedulerProvider.main())
        .subscribeOn(schedulerProvider.io())

}
