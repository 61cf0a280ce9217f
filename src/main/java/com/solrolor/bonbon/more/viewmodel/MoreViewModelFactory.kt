/*
 * Supplies MoreViewModel through the AndroidX ViewModelProvider.Factory contract. Dagger injects
 * the params, the reducer and the nine interactors into this factory, and create() forwards them
 * in the order of the view model's constructor.
 */
package com.solrolor.bonbon.more.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.more.More
import com.solrolor.bonbon.more.common.MoreViewStateReducer
import com.solrolor.bonbon.more.interactor.AboutClickInteractor
import com.solrolor.bonbon.more.interactor.BackClickInteractor
import com.solrolor.bonbon.more.interactor.DeleteHistoryClickInteractor
import com.solrolor.bonbon.more.interactor.FriendSelectedInteractor
import com.solrolor.bonbon.more.interactor.HelpClickInteractor
import com.solrolor.bonbon.more.interactor.InstantMatchSelectedInteractor
import com.solrolor.bonbon.more.interactor.PointClickInteractor
import com.solrolor.bonbon.more.interactor.SignOutClickInteractor
import com.solrolor.bonbon.more.interactor.StoreClickInteractor

import javax.inject.Inject

/**
 * Each field is kept only to be passed on, so every view model this factory creates shares the
 * same instances.
 */
class MoreViewModelFactory @Inject constructor(
    private val params: More.Params,
    private val reducer: MoreViewStateReducer,
    private val backClickInteractor: BackClickInteractor,
    private val pointClickInteractor: PointClickInteractor,
    private val storeClickInteractor: StoreClickInteractor,
    private val friendSelectedInteractor: FriendSelectedInteractor,
    private val instantMatchSelectedInteractor: InstantMatchSelectedInteractor,
    private val deleteHistoryClickInteractor: DeleteHistoryClickInteractor,
    private val helpClickInteractor: HelpClickInteractor,
    private val aboutClickInteractor: AboutClickInteractor,
    private val signOutClickInteractor: SignOutClickInteractor
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read: every call builds a new MoreViewModel and casts it to T.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // Arguments are positional. Because every parameter has a distinct type, a swapped pair
        // fails to compile, but a new parameter must still be added in the matching position.
        return MoreViewModel(
            params,
            reducer,
            backClickInteractor,
            pointClickInteractor,
            storeClickInteractor,
            friendSelectedInteractor,
            instantMatchSelectedInteractor,
            deleteHistoryClickInteractor,
            helpClickInteractor,
            aboutClickInteractor,
            signOutClickInteractor
        ) as T
    }
}
