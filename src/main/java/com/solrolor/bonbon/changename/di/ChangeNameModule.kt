/*
 * Supplies the change-name screen's Dagger bindings, built around the params and fragment passed
 * to the constructor. The fragment also serves as the ViewModelStoreOwner, so the view model comes
 * from the fragment's store through the injected factory. The validator, condition, dialog, helper
 * and disposable have no scope annotation, so each request gets a new instance.
 */
package com.solrolor.bonbon.changename.di

import androidx.lifecycle.ViewModelProvider

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.changename.ChangeName
import com.solrolor.bonbon.changename.ui.ChangeNameFragment
import com.solrolor.bonbon.changename.viewmodel.ChangeNameViewModel
import com.solrolor.bonbon.changename.viewmodel.ChangeNameViewModelFactory
import com.solrolor.bonbon.common.condition.ChangeNameCondition
import com.solrolor.bonbon.common.purchase.PurchaseItemHelper
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.purchase.RechargePointsDialog
import com.solrolor.bonbon.validator.SignUpNameValidator

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

@Module
class ChangeNameModule(private val params: ChangeName.Params,
                       private val changeNameFragment: ChangeNameFragment
                       ) {

    @Provides
    fun providesParams(): ChangeName.Params {
        return params
    }

    @Provides
    fun providesDisposable() = CompositeDisposable()

    @Provides
    fun providesChangeNameFragment() = changeNameFragment

    @Provides
    fun providesChangeNameViewModel(changeNameViewModelFactory: ChangeNameViewModelFactory) =
        ViewModelProvider(changeNameFragment, changeNameViewModelFactory).get(ChangeNameViewModel::class.java)

    @Provides
    fun providesSignUpNameValidator() = SignUpNameValidator()

    @Provides
    fun providesChangeNameCondition(subscriptionManager: SubscriptionManager, profileManager: ProfileManager): ChangeNameCondition =
        ChangeNameCondition(subscriptionManager, profileManager)

    @Provides
    fun providesRechargePointsDialogRechargePointsDialog() = RechargePointsDialog()

    @Provides
    fun providesPurchaseItemHelper(profileManager: ProfileManager, thriftConnector: ThriftConnector): PurchaseItemHelper {
        return PurchaseItemHelper(profileManager, thriftConnector)
    }
}
