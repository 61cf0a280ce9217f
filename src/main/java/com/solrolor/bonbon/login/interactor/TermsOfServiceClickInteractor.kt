/*
 * Opens the terms of service when LoginViewModel sends a TermsOfServiceClick, and does this
 * through the injected LoginNavigator.
 */
package com.solrolor.bonbon.login.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.login.Login
import com.solrolor.bonbon.login.common.LoginNavigator
import io.reactivex.Completable
import javax.inject.Inject

class TermsOfServiceClickInteractor @Inject constructor(private val loginNavigator: LoginNavigator) : SolrolorArchitecture.Interactor<Login.Interaction.TermsOfServiceClick> {

    override fun execute(input: Login.Interaction.TermsOfServiceClick): Completable {
        // fromAction holds back the navigation until subscription. It completes when the
        // navigation call returns and emits an error if that call throws.
        return Completable.fromAction {
            loginNavigator.navigateToTermsOfService()
        }
    }
}
