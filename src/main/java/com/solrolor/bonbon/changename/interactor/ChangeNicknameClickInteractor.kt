/*
 * Handles the change-nickname click in one of two ways. If the condition allows a free change, it
 * updates the name directly; otherwise it first runs the purchase check and reacts to that result.
 * The name update chains its steps in order: send the required profile info with the typed text as
 * first name, set the name-changed profile label, re-download user data, refresh the account, then
 * navigate back. Errors in that chain reach the subscriber, while the purchase Error result only
 * shows a toast and completes.
 */
package com.solrolor.bonbon.changename.interactor

import android.widget.Toast

import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.changename.ChangeName
import com.solrolor.bonbon.changename.common.ChangeNameNavigator
import com.solrolor.bonbon.changename.repository.InputTextRepository
import com.solrolor.bonbon.changename.ui.ChangeNameFragment
import com.solrolor.bonbon.common.condition.ChangeNameCondition
import com.solrolor.bonbon.common.purchase.PurchaseItemHelper
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.purchase.PurchasePointsDialog
import com.solrolor.bonbon.purchase.RechargePointsDialog
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.profileinfolabel.ProfileLabels
import com.solrolor.sdk.v2.Gender
import com.solrolor.sdk.v2.LabelValue
import com.solrolor.sdk.v2.PurchaseType
import com.solrolor.sdk.v2.RequiredProfileInfo

import io.reactivex.Completable
import io.reactivex.Single

import timber.log.Timber

class ChangeNicknameClickInteractor(
    private val changeNameFragment: ChangeNameFragment,
    private val changeNameNavigator: ChangeNameNavigator,
    private val rechargePointsDialog: RechargePointsDialog,
    private val changeNameCondition: ChangeNameCondition,
    private val purchaseItemHelper: PurchaseItemHelper,
    private val storeManager: StoreManager,
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val accountManager: AccountManager,
    private val inputTextRepository: InputTextRepository,
    private val schedulerProvider: SchedulerProvider,
) : SolrolorArchitecture.Interactor<ChangeName.Interaction.ChangeNicknameClick> {

    override fun execute(input: ChangeName.Interaction.ChangeNicknameClick): Completable {
        // canChangeNameForFree is read when execute is called, not on subscription, so the branch
        // is fixed once the Completable is built.
        val canChangeName = changeNameCondition.canChangeNameForFree()
        return when (canChangeName) {
            true -> changeName()
            false -> purchaseChangeName()
        }
    }

    private fun purchaseChangeName(): Completable {
        // checkProduct receives the internal product list and the current point balance. Its
        // Result then selects one path: rename after the internal purchase, open the recharge
        // dialog, or show an error.
        return purchaseItemHelper.checkProduct(
            PurchaseType.CHANGE_PROFILE,
            storeManager.internalProducts(),
            accountManager.currentPoints()
        ).observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .flatMapCompletable {
                return@flatMapCompletable when (it) {
                    is PurchaseItemHelper.Result.InternalProductPurchased -> {
                        changeName()
                    }
                    is PurchaseItemHelper.Result.NotEnoughPoints -> {
                        handleNotEnoughPoints(it)
                    }
                    is PurchaseItemHelper.Result.Error -> {
                        handleError(it)
                    }
                }
            }
    }

    private fun handleError(result: PurchaseItemHelper.Result.Error): Completable {
        return Completable.fromAction {
            // requireContext throws if the fragment is no longer attached when this runs.
            Toast.makeText(changeNameFragment.requireContext(), result.message, Toast.LENGTH_SHORT).show()
        }.subscribeOn(schedulerProvider.main())
    }

    private fun handleNotEnoughPoints(result: PurchaseItemHelper.Result.NotEnoughPoints): Completable {
        // The Completable completes only when one of the dialog's two callbacks fires. The first
        // callback also opens the points purchase dialog before completing; if neither fires, it
        // never completes.
        return Completable.create { emitter ->
            rechargePointsDialog.show(
                changeNameFragment,
                result.pointsAvailable,
                result.cost,
                {
                    PurchasePointsDialog.show(changeNameFragment.parentFragmentManager)
                    emitter.onComplete()
                },
                {
                    emitter.onComplete()
                }
            )
        }.subscribeOn(schedulerProvider.main())
    }

    private fun changeName(): Completable {
        // The repository text is read when changeName() is called. In the purchase path, that
        // happens only after checkProduct emits a purchased result.
        return updateName(inputTextRepository.currentText())
            .doOnSuccess { Timber.e("gei, changeName updateName onSuccess") }
            .flatMapCompletable { updateLabelNameChanged()}
            .andThen(accountManager.refreshAccount())
            .doOnComplete { Timber.e("gei, changeName updateLabelNameChanged onCompllete") }
            .observeOn(schedulerProvider.main())
            .doOnComplete { changeNameNavigator.goBack() }
            .subscribeOn(schedulerProvider.io())
            .doOnSubscribe { Timber.e("gei, changeName onSubscribe") }
            .doOnError { Timber.e(it, "gei, changeName onError: %s", it) }
    }

    private fun updateName(name: String): Single<ThriftConnector.UpdateRequiredInfoResponse> {
        // Single.just reads solrolorProfile eagerly when updateName is called. A missing last name
        // or email is sent as an empty string.
        return Single.just(profileManager.solrolorProfile).flatMap { solrolorProfile ->
            thriftConnector.updateRequiredInfoRx(
                profileManager.token,
                RequiredProfileInfo().apply {
                    firstName = name
                    lastName = solrolorProfile.lastName ?: ""
                    email = solrolorProfile.email ?: ""
                    // The profile's gender enum is mapped to the SDK enum, and a null gender is
                    // sent as Gender.MALE.
                    gender =
                        solrolorProfile.gender?.let {
                            when (it) {
                                SolrolorProfile.Gender.MALE -> Gender.MALE
                                SolrolorProfile.Gender.FEMALE -> Gender.FEMALE
                            }
                        } ?: Gender.MALE
                    birthday = solrolorProfile.birthday
                }
            )
        }
    }

    private fun updateLabelNameChanged(): Completable {
        // Sets the NAME_CHANGED label as visible with text "true", then reloads user data so the
        // local profile reflects the new name and label.
        return thriftConnector.setProfileLabel(
            profileManager.token,
            ProfileLabels.Key.NAME_CHANGED.key(),
            LabelValue().apply {
                hidden = false
                text = true.toString()
            })
            .andThen(profileManager.downloadUserDataRx())
    }

}
