/*
 * Supplies the objects the stars screen is built from: the params and fragment passed in, a new
 * CompositeDisposable, a view model and a StartStarCall. The view model comes from a
 * ViewModelProvider scoped to the held fragment. StartStarCall combines the injected account,
 * video chat and scheduler objects with newly built recharge, occupied and error dialog helpers.
 */
package com.solrolor.bonbon.stars.di

import androidx.lifecycle.ViewModelProvider

import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager
import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.common.star.StartStarCall
import com.solrolor.bonbon.common.star.dialogs.ErrorDialogCreator
import com.solrolor.bonbon.common.star.dialogs.TalentOccupiedDialogCreator
import com.solrolor.bonbon.purchase.RechargePointsDialog
import com.solrolor.bonbon.stars.Stars
import com.solrolor.bonbon.stars.ui.StarsFragment
import com.solrolor.bonbon.stars.viewmodel.StarsViewModel
import com.solrolor.bonbon.stars.viewmodel.StarsViewModelFactory
import com.solrolor.bonbon.videochat.VideoChatManager2

import io.reactivex.disposables.CompositeDisposable

class StarsModule(private val params: Stars.Params, private val starsFragment: StarsFragment) {

    fun providesParams(): Stars.Params = params

    /**
     * Each call returns a new, empty container, and nothing in this module disposes it.
     */
    fun providesDisposable(): CompositeDisposable = CompositeDisposable()

    fun providesStarsFragment(): StarsFragment = starsFragment

    fun providesStarsViewModel(starsViewModelFactory: StarsViewModelFactory): StarsViewModel {
        // Because the provider is scoped to the fragment, the factory creates a view model only
        // when the fragment has none yet. Later calls return the same instance, including after
        // configuration changes.
        return ViewModelProvider(starsFragment, starsViewModelFactory).get(StarsViewModel::class.java)
    }

    fun providesProfileLocationHelper(): ProfileLocationHelper {
        return ProfileLocationHelper()
    }

    fun providesStartStarCall(accountManager: AccountManager, videoChatManager2: VideoChatManager2, schedulerProvider: SchedulerProvider): StartStarCall {
        return StartStarCall(accountManager, videoChatManager2, RechargePointsDialog(), TalentOccupiedDialogCreator(), ErrorDialogCreator(), schedulerProvider)
    }
}
