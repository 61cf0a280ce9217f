/*
 * Builds the history screen's dependencies from the params and fragment given at construction. The
 * view model comes from the fragment's own ViewModelProvider, so view model state is tied to that
 * fragment's ViewModelStore. Friend requests are assembled here from the account, store and
 * contacts managers plus a new dialog creator. The other providers either return what the module
 * was given or create fresh helpers.
 */
package com.solrolor.bonbon.history.di

import androidx.lifecycle.ViewModelProvider
import com.solrolor.account.AccountManager
import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.common.friendrequest.FriendRequestDialogCreator
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.history.History
import com.solrolor.bonbon.history.ui.HistoryFragment
import com.solrolor.bonbon.history.viewmodel.HistoryViewModel
import com.solrolor.bonbon.history.viewmodel.HistoryViewModelFactory
import com.solrolor.bonbon.reportuser.ReportUserLauncher
import com.solrolor.bonbon.store.StoreManager
import io.reactivex.disposables.CompositeDisposable

class HistoryModule(private val params: History.Params,
                    private val historyFragment: HistoryFragment) {

    fun providesParams(): History.Params = params

    /**
     * Each call creates a separate CompositeDisposable, so consumers share one only if the graph
     * calls this once.
     */
    fun providesDisposable() = CompositeDisposable()

    fun providesHistoryFragment(): HistoryFragment = historyFragment

    /**
     * ViewModelProvider uses the factory only when the fragment's store has no HistoryViewModel
     * yet. Later calls for the same fragment return the stored instance.
     */
    fun providesHistoryViewModel(historyViewModelFactory: HistoryViewModelFactory) = ViewModelProvider(historyFragment, historyViewModelFactory).get(HistoryViewModel::class.java)

    fun providesProfileLocationHelper() = ProfileLocationHelper()

    fun providesReportUserLauncher(): ReportUserLauncher = ReportUserLauncher()

    fun providesStartFriendRequest(accountManager: AccountManager,
                                   storeManager: StoreManager,
                                   contactsManager: ContactsManager) =
            StartFriendRequest(accountManager,
                    storeManager,
                    contactsManager,
                    FriendRequestDialogCreator())
}
