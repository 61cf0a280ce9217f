/*
 * Supplies the profile screen's dependencies for injection. It hands back the params and fragment
 * it was built with, builds a new helper, launcher, disposable container or friend-request starter
 * on each call, and gets the view model through a ViewModelProvider owned by that same fragment.
 * The view model is therefore tied to the fragment passed in, so the module should be built with
 * the fragment it serves.
 */
package com.solrolor.bonbon.profile.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.solrolor.account.AccountManager
import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.common.ProfileTimeHelper
import com.solrolor.bonbon.common.friendrequest.FriendRequestDialogCreator
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.profile.Profile
import com.solrolor.bonbon.profile.ui.ProfileFragment
import com.solrolor.bonbon.profile.viewmodel.ProfileViewModel
import com.solrolor.bonbon.profile.viewmodel.ProfileViewModelFactory
import com.solrolor.bonbon.reportuser.ReportUserLauncher
import com.solrolor.bonbon.store.StoreManager
import io.reactivex.disposables.CompositeDisposable

class ProfileModule(
    private val params: Profile.Params,
    private val profileFragment: ProfileFragment
) {

    fun providesParams(): Profile.Params {
        return params
    }


    /**
     * A new container is created per call, so separate consumers never share one set of
     * subscriptions.
     */
    fun providesDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    fun providesProfileViewModel(profileViewModelFactory: ProfileViewModelFactory): ProfileViewModel {
        // With the fragment as owner, the provider returns the ProfileViewModel already stored for
        // that fragment if there is one, and uses the factory only to create the first instance.
        return ViewModelProvider(profileFragment, profileViewModelFactory).get(ProfileViewModel::class.java)
    }

    fun providesProfileFragment(): ProfileFragment{
        return profileFragment
    }

    fun providesProfileLocationHelper(): ProfileLocationHelper {
        return ProfileLocationHelper()
    }

    fun providesProfileTimeHelper(context: Context): ProfileTimeHelper {
        return ProfileTimeHelper(context)
    }

    fun providesReportUserLauncher(): ReportUserLauncher{
        return ReportUserLauncher()
    }

    fun providesStartFriendRequest(accountManager: AccountManager,
                                   storeManager: StoreManager,
                                   contactsManager: ContactsManager): StartFriendRequest {
        // The dialog creator is built here rather than injected, so each StartFriendRequest gets
        // its own instance.
        return StartFriendRequest(accountManager,storeManager, contactsManager, FriendRequestDialogCreator())
    }
}
