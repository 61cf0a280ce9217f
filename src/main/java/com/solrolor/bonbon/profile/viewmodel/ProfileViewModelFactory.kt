/*
 * Supplies the profile view model to ViewModelProvider. It holds every constructor argument, so
 * each create call builds a new ProfileViewModel from the same params, reducer and interactors.
 */
package com.solrolor.bonbon.profile.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.profile.Profile
import com.solrolor.bonbon.profile.common.ProfileViewStateReducer
import com.solrolor.bonbon.profile.interactor.CloseClickInteractor
import com.solrolor.bonbon.profile.interactor.ReportClickInteractor
import com.solrolor.bonbon.profile.interactor.SendMessageClickInteractor

class ProfileViewModelFactory (
        private val params: Profile.Params,
        private val reducer: ProfileViewStateReducer,
        private val closeClickInteractor: CloseClickInteractor,
        private val reportClickInteractor: ReportClickInteractor,
        private val sendMessageClickInteractor: SendMessageClickInteractor
) : ViewModelProvider.Factory {
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The result is cast to T unchecked, so it is a ProfileViewModel whatever modelClass was
        // requested.
        return ProfileViewModel(params, reducer, closeClickInteractor, reportClickInteractor, sendMessageClickInteractor) as T
    }
}
