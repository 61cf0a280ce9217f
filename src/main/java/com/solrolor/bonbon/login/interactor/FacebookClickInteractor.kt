/*
 * Handles a FacebookClick interaction that LoginViewModel sends here. execute wraps the work in
 * Completable.fromAction, so nothing runs until the returned Completable is subscribed.
 */
package com.solrolor.bonbon.login.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.login.Login
import com.solrolor.bonbon.login.common.LoginNavigator
import io.reactivex.Completable
import javax.inject.Inject

class FacebookClickInteractor @Inject constructor(loginNavigator: LoginNavigator) : SolrolorArchitecture.Interactor<Login.Interaction.FacebookClick> {

    override fun execute(input: Login.Interaction.FacebookClick): Completable {
        return Completable.fromAction {

        }
    }
}
