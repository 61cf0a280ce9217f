/*
 * Builds LoginViewModel for ViewModelProvider from dependencies that Dagger injects into this
 * factory's constructor, because the ViewModel takes constructor arguments and has no @Inject
 * constructor of its own. LoginModule calls it only when no ViewModel is stored for the activity
 * yet.
 */
package com.solrolor.bonbon.login.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.login.Login
import com.solrolor.bonbon.login.common.LoginViewStateReducer
import com.solrolor.bonbon.login.interactor.FacebookClickInteractor
import com.solrolor.bonbon.login.interactor.GoogleClickInteractor
import com.solrolor.bonbon.login.interactor.PrivacyPolicyClickInteractor
import com.solrolor.bonbon.login.interactor.TermsOfServiceClickInteractor
import javax.inject.Inject

class LoginViewModelFactory @Inject constructor(
        private val params: Login.Params,
        private val reducer: LoginViewStateReducer,
        private val facebookClickInteractor: FacebookClickInteractor,
        private val googleClickInteractor: GoogleClickInteractor,
        private val termsOfServiceClickInteractor: TermsOfServiceClickInteractor,
        private val privacyPolicyClickInteractor: PrivacyPolicyClickInteractor
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // modelClass is never read, so each call returns a new LoginViewModel whatever class was
        // asked for. The cast to T is unchecked because T is erased at runtime.
        return LoginViewModel(params, reducer, facebookClickInteractor, googleClickInteractor, termsOfServiceClickInteractor, privacyPolicyClickInteractor) as T
    }

}
