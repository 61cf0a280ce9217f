/*
 * Builds the three delete-account screen view models from one shared set of collaborators passed
 * to the constructor. ViewModelProvider calls create with the requested class, which picks the
 * matching private builder and returns a new instance. The same navigator instance goes to every
 * view model, while each use case and helper goes only to the view models whose constructors take
 * it.
 */
package com.solrolor.bonbon.deleteaccount.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.solrolor.bonbon.deleteaccount.DeleteAccountConfirmDialogCreator
import com.solrolor.bonbon.deleteaccount.DeleteAccountReporter
import com.solrolor.bonbon.deleteaccount.empty.DeleteAccountEmptyViewModel
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountListViewModel
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountStringProvider
import com.solrolor.bonbon.deleteaccount.main.DeleteAccountViewModel
import com.solrolor.bonbon.deleteaccount.navigator.DeleteAccountNavigator
import com.solrolor.bonbon.deleteaccount.usecase.DeleteAccountUseCase
import com.solrolor.bonbon.deleteaccount.usecase.GetDeleteAccountReasonUseCase
import com.solrolor.bonbon.deleteaccount.usecase.IsProfilePausedUseCase
import com.solrolor.bonbon.deleteaccount.usecase.PauseAccountUseCase

/**
 * Holds dependencies only and keeps no view models itself, so caching and reuse are left to the
 * ViewModelProvider that calls create.
 */
class DeleteAccountViewModelFactory(
    private val deleteAccountReporter: DeleteAccountReporter,
    private val deleteAccountStringProvider: DeleteAccountStringProvider,
    private val deleteAccountNavigator: DeleteAccountNavigator,
    private val deleteAccountConfirmDialogCreator: DeleteAccountConfirmDialogCreator,
    private val getDeleteAccountReasonUseCase: GetDeleteAccountReasonUseCase,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val pauseAccountUseCase: PauseAccountUseCase,
    private val isProfilePausedUseCase: IsProfilePausedUseCase
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return when {
            modelClass == DeleteAccountViewModel::class.java -> deleteAccountViewModel()
            modelClass == DeleteAccountEmptyViewModel::class.java -> deleteAccountEmptyViewModel()
            modelClass == DeleteAccountListViewModel::class.java -> deleteAccountListViewModel()
            else -> null
        } as T
    }

    /**
     * Only this view model gets the delete, pause and paused-check use cases.
     */
    private fun deleteAccountViewModel() =
        DeleteAccountViewModel(
            deleteAccountNavigator,
            deleteAccountUseCase,
            pauseAccountUseCase,
            isProfilePausedUseCase
        )

    private fun deleteAccountEmptyViewModel() =
        DeleteAccountEmptyViewModel(
            deleteAccountNavigator
        )

    /**
     * Only the list view model gets the reporter, string provider, confirm-dialog creator and
     * reason use case.
     */
    private fun deleteAccountListViewModel() =
        DeleteAccountListViewModel(
            deleteAccountReporter,
            deleteAccountStringProvider,
            deleteAccountNavigator,
            deleteAccountConfirmDialogCreator,
            getDeleteAccountReasonUseCase
        )
}
