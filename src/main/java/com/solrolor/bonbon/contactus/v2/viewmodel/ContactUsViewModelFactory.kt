/*
 * Supplies ContactUsViewModel instances to the androidx ViewModelProvider. The factory is built
 * with the screen params, the reducer and all nine interactors, and it keeps them. Whenever the
 * provider calls create, it passes them unchanged to the view model constructor.
 */
package com.solrolor.bonbon.contactus.v2.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.contactus.v2.ContactUs
import com.solrolor.bonbon.contactus.v2.common.ContactUsViewStateReducer
import com.solrolor.bonbon.contactus.v2.interactor.BackClickInteractor
import com.solrolor.bonbon.contactus.v2.interactor.EmailCancelClickInteractor
import com.solrolor.bonbon.contactus.v2.interactor.EmailChangedInteractor
import com.solrolor.bonbon.contactus.v2.interactor.IssueClickInteractor
import com.solrolor.bonbon.contactus.v2.interactor.IssueSelectedInteractor
import com.solrolor.bonbon.contactus.v2.interactor.SubmitClickInteractor
import com.solrolor.bonbon.contactus.v2.interactor.TypeClickInteractor
import com.solrolor.bonbon.contactus.v2.interactor.TypeSelectedInteractor
import com.solrolor.bonbon.contactus.v2.interactor.UserInputChangedInteractor

/**
 * The constructor parameters mirror ContactUsViewModel's in the same order. Because create passes
 * them by position, a change to one constructor must be matched in the other.
 */
class ContactUsViewModelFactory(
    private val params: ContactUs.Params,
    private val reducer: ContactUsViewStateReducer,
    private val backClickInteractor: BackClickInteractor,
    private val typeClickInteractor: TypeClickInteractor,
    private val typeSelectedInteractor: TypeSelectedInteractor,
    private val issueClickInteractor: IssueClickInteractor,
    private val issueSelectedInteractor: IssueSelectedInteractor,
    private val emailCancelClickInteractor: EmailCancelClickInteractor,
    private val emailChangedInteractor: EmailChangedInteractor,
    private val userInputChangedInteractor: UserInputChangedInteractor,
    private val submitClickInteractor: SubmitClickInteractor,
): ViewModelProvider.Factory {
    /**
     * modelClass is not consulted. Each call builds a fresh ContactUsViewModel from the same held
     * objects, so every view model this factory creates shares those interactor and reducer
     * instances. The result is cast to the requested T without a check.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return ContactUsViewModel(
            params,
            reducer,
            backClickInteractor,
            typeClickInteractor,
            typeSelectedInteractor,
            issueClickInteractor,
            issueSelectedInteractor,
            emailCancelClickInteractor,
            emailChangedInteractor,
            userInputChangedInteractor,
            submitClickInteractor
        ) as T
    }
}
