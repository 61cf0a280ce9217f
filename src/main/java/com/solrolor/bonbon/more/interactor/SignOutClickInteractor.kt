/*
 * Logs the user out and then opens the login screen. doOnComplete runs the navigation only after
 * logout completes, so it is skipped if logout fails.
 */
package com.solrolor.bonbon.more.interactor

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.common.usecase.LogoutUseCase
import com.solrolor.bonbon.more.More.Interaction.SignOutClick
import com.solrolor.bonbon.more.common.MoreNavigator

import io.reactivex.Completable

class SignOutClickInteractor(
    private val logoutUseCase: LogoutUseCase,
    private val moreNavigator: MoreNavigator,
    schedulerProvider: SchedulerProvider
) : Interactor<SignOutClick> {
    override fun execute(input: SignOutClick): Completable =
        logoutUseCase.logout().doOnComplete { moreNavigator.navigateToLogin() }
}
