/*
 * Handles the OK press of the gender-filter dialog by checking whether the user's points cover the
 * price of the chosen filter. The gender comes from the repository, not from the interaction. If
 * the points suffice, the preference is written and the navigator goes back once the write
 * completes. Otherwise a recharge dialog is shown, and the returned Completable finishes when
 * either of its two callbacks fires.
 */
package com.solrolor.bonbon.genderfilter.interactor

import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.genderfilter.GenderFilter
import com.solrolor.bonbon.genderfilter.common.GenderFilterNavigator
import com.solrolor.bonbon.genderfilter.repository.FilterRepository
import com.solrolor.bonbon.genderfilter.ui.GenderFilterDialogFragment
import com.solrolor.bonbon.purchase.PurchasePointsDialog
import com.solrolor.bonbon.purchase.RechargePointsDialog
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.bonbon.videochat.model.VideoChatPreference
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager
import com.solrolor.sdk.v2.PurchaseType
import io.reactivex.Completable
import timber.log.Timber

class OkClickInteractor(
    private val genderFilterDialogFragment: GenderFilterDialogFragment,
    private val storeManager: StoreManager,
    private val accountManager: AccountManager,
    private val filterRepository: FilterRepository,
    private val videoChatPreferenceManager: VideoChatPreferenceManager,
    private val genderFilterNavigator: GenderFilterNavigator,
    schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Interactor<GenderFilter.Interaction.OkClick> {

    // Filtering for both genders is free; any other choice costs the product's price.
    private fun price(gender: VideoChatPreference.Gender) = (storeManager.internalProduct(PurchaseType.VIDEO_CHAT_GENDER)
        ?.price
        ?.price
        ?: 0)
        .let { price -> if (gender == VideoChatPreference.Gender.BOTH) 0 else price }

    private fun setGender(gender: VideoChatPreference.Gender): Completable {
        return videoChatPreferenceManager.setGenderFilter(gender)
    }

    /**
     * The filter is set when points are at least the price. For example, 30 points against a price
     * of 50 gives the recharge path, while BOTH has a price of 0, so any non-negative balance
     * passes.
     */
    override fun execute(input: GenderFilter.Interaction.OkClick): Completable {
        val gender = filterRepository.getGenderFilter()
        val points = accountManager.currentPoints()
        val price = price(gender)
        val canSet = points >= price
        Timber.e("gei, gender gender: ${gender.name}, points: $points, price: $price, canSet: $canSet")
        return if (canSet) setGender(gender)
            .doOnSubscribe { Timber.e("gei, gender 1 subscribe") }
            .doOnComplete { Timber.e("gei, gender 1 complete") }
            .doOnError { throwable -> Timber.e(throwable, "gei, gender 1 error") }
            .doOnComplete {
                Timber.e("gei, gender 1 complete 2")
                // This is chained after the write, so it runs only on success; an error skips
                // going back.
                genderFilterNavigator.goBack()
            } else Completable.create { emitter ->
            val rechargePointsDialog = RechargePointsDialog()
            rechargePointsDialog.show(
                genderFilterDialogFragment,
                points,
                price,
                {
                    // Opens the purchase dialog on the parent's fragment manager, then completes
                    // without saving the filter.
                    PurchasePointsDialog.show(genderFilterDialogFragment.parentFragmentManager)
                    emitter.onComplete()
                },
                {
                    // Completes without saving the filter or navigating.
                    emitter.onComplete()
                }
            )
        }
            .doOnSubscribe { Timber.e("gei, gender 2 subscribe") }
            .doOnComplete { Timber.e("gei, gender 2 complete") }
            .doOnError { throwable -> Timber.e(throwable, "gei, gender 2 error") }
    }
}
