/*
 * Lets the lifecycle ViewModelProvider build an AboutViewModel from dependencies captured at
 * construction. The view model takes constructor arguments, which the default no-argument factory
 * cannot supply.
 */
package com.solrolor.bonbon.about.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.about.About.Params
import com.solrolor.bonbon.about.common.AboutViewStateReducer
import com.solrolor.bonbon.about.interactor.BackClickInteractor
import com.solrolor.bonbon.about.interactor.DeleteAccountClickInteractor
import com.solrolor.bonbon.about.interactor.PrivacyPolicyClickInteractor
import com.solrolor.bonbon.about.interactor.TermsOfServiceClickInteractor

class AboutViewModelFactory(
    private val params: Params,
    private val reducer: AboutViewStateReducer,
    private val backClickInteractor: BackClickInteractor,
    private val termsOfServiceClickInteractor: TermsOfServiceClickInteractor,
    private val privacyPolicyClickInteractor: PrivacyPolicyClickInteractor,
    private val deleteAccountClickInteractor: DeleteAccountClickInteractor
) : ViewModelProvider.Factory {

    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is never checked, and every call returns a new AboutViewModel cast to T.
        // Because of erasure the cast is unchecked, so requesting any other class fails only
        // later, with a ClassCastException where the result is used.
        @Suppress("UNCHECKED_CAST")
        return AboutViewModel(
            params,
            reducer,
            backClickInteractor,
            termsOfServiceClickInteractor,
            privacyPolicyClickInteractor,
            deleteAccountClickInteractor
        ) as T
    }
}
