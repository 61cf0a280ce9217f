/*
 * Supplies the talent profile screen's dependencies to Dagger. It holds the parameters and
 * fragment given at construction, builds the view model through a ViewModelProvider tied to that
 * fragment, and creates new helpers, dialogs and a friend-request starter for each request.
 * Context, AccountManager, StoreManager, ContactsManager and the view model factory are taken as
 * method arguments, so they must be bound elsewhere in the graph.
 */
package com.solrolor.bonbon.talentprofile.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.solrolor.account.AccountManager
import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.common.ProfileTimeHelper
import com.solrolor.bonbon.common.friendrequest.FriendRequestDialogCreator
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.purchase.RechargePointsDialog
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.bonbon.talentprofile.TalentProfile
import com.solrolor.bonbon.talentprofile.ui.TalentProfileFragment
import com.solrolor.bonbon.talentprofile.viewmodel.TalentProfileViewModel
import com.solrolor.bonbon.talentprofile.viewmodel.TalentProfileViewModelFactory
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable

@Module
class TalentProfileModule(private val params: TalentProfile.Param, private val talentProfileFragment: TalentProfileFragment) {

    @Provides
    fun providesParams() = params

    /**
     * No scope annotation is present, so each injection point gets its own new CompositeDisposable
     * rather than a shared one.
     */
    @Provides
    fun providesDisposable() = CompositeDisposable()

    @Provides
    fun providesTalentProfileFragment() = talentProfileFragment

    /**
     * The provider is keyed to the fragment's ViewModelStore, so repeated calls for the same
     * fragment return the same view model instance instead of creating a new one.
     */
    @Provides
    fun providesTalentProfileViewModel(talentProfileViewModelFactory: TalentProfileViewModelFactory) =
        ViewModelProvider(talentProfileFragment, talentProfileViewModelFactory).get(TalentProfileViewModel::class.java)

    @Provides
    fun providesProfileLocationHelper() = ProfileLocationHelper()

    @Provides
    fun providesProfileTimeHelper(context: Context) = ProfileTimeHelper(context)

    @Provides
    fun providesRechargePointsDialog() = RechargePointsDialog()

    @Provides
    fun providesStartFriendRequest(
        accountManager: AccountManager,
        storeManager: StoreManager,
        contactsManager: ContactsManager
    ): StartFriendRequest {

        // A new dialog creator is built on each call and is owned only by the returned
        // StartFriendRequest.
        val friendRequestDialogCreator = FriendRequestDialogCreator()

        return StartFriendRequest(accountManager, storeManager, contactsManager, friendRequestDialogCreator)
    }
}
