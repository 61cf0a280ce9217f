/*
 * Routes each login interaction to the interactor that handles it, by handing both to the base
 * ViewModel's execute. Params and reducer go straight to the base class, and the four interactors
 * are the only state this class keeps.
 */
package com.solrolor.bonbon.login.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.login.Login
import com.solrolor.bonbon.login.common.LoginViewStateReducer
import com.solrolor.bonbon.login.interactor.FacebookClickInteractor
import com.solrolor.bonbon.login.interactor.GoogleClickInteractor
import com.solrolor.bonbon.login.interactor.PrivacyPolicyClickInteractor
import com.solrolor.bonbon.login.interactor.TermsOfServiceClickInteractor

class LoginViewModel(
        params: Login.Params,
        reducer: LoginViewStateReducer,
        private val facebookClickInteractor: FacebookClickInteractor,
        private val googleClickInteractor: GoogleClickInteractor,
        private val termsOfServiceClickInteractor: TermsOfServiceClickInteractor,
        private val privacyPolicyClickInteractor: PrivacyPolicyClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<Login.Params, Login.ViewState, Login.Interaction>(params, reducer) {

    override fun interaction(interaction: Login.Interaction) {
        // Each branch pairs an interaction type with its own interactor. For example, a
        // TermsOfServiceClick goes to TermsOfServiceClickInteractor, which calls
        // navigateToTermsOfService on the LoginNavigator.
        when (interaction) {
            is Login.Interaction.FacebookClick -> execute(interaction, facebookClickInteractor)
            is Login.Interaction.GoogleClick -> execute(interaction, googleClickInteractor)
            is Login.Interaction.TermsOfServiceClick -> execute(interaction, termsOfServiceClickInteractor)
            is Login.Interaction.PrivacyPolicyClick -> execute(interaction, privacyPolicyClickInteractor)
        }
    }
}
