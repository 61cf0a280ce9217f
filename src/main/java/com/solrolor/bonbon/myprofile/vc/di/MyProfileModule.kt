/*
 * Supplies the profile screen's objects from the params and fragment given to the constructor,
 * creating helpers, a disposable container and a permission manager on request. The view model is
 * taken from the fragment's own ViewModelProvider, so its lifetime follows the fragment's view
 * model store, not this module.
 */
package com.solrolor.bonbon.myprofile.vc.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.common.ProfileTimeHelper
import com.solrolor.bonbon.myprofile.vc.MyProfile
import com.solrolor.bonbon.myprofile.vc.ui.MyProfileFragment
import com.solrolor.bonbon.myprofile.vc.viewmodel.MyProfileViewModel
import com.solrolor.bonbon.myprofile.vc.viewmodel.MyProfileViewModelFactory
import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.action.PermissionGranted
import com.solrolor.bonbon.permission.action.RequestPermission
import com.solrolor.talent.TalentHelper
import io.reactivex.disposables.CompositeDisposable

class MyProfileModule constructor(
        private val params: MyProfile.Params,
        private val myProfileFragment: MyProfileFragment
) {

    fun providesParams(): MyProfile.Params = params

    /**
     * Each call returns a new, empty container, so callers share one only if the same result is
     * handed to all of them.
     */
    fun providesDisposable(): CompositeDisposable = CompositeDisposable()

    fun providesMyProfileFragment(): MyProfileFragment = myProfileFragment

    /**
     * The fragment is the store owner, so repeated calls for the same fragment return the stored
     * MyProfileViewModel, which the factory builds only the first time.
     */
    fun providesMyProfileViewModel(myProfileViewModelFactory: MyProfileViewModelFactory): MyProfileViewModel {
        return ViewModelProvider(myProfileFragment, myProfileViewModelFactory)
                .get(MyProfileViewModel::class.java)
    }

    fun providesProfileLocationHelper(): ProfileLocationHelper {
        return ProfileLocationHelper()
    }

    fun providesProfileTimeHelper(context: Context): ProfileTimeHelper {
        return ProfileTimeHelper(context)
    }

    fun providesTalentHelper(): TalentHelper = TalentHelper()

    /**
     * Pairs a granted-permission check bound to the given context with a request action.
     */
    fun providesPermissionManager(context: Context): PermissionManager {
        return PermissionManager(PermissionGranted(context), RequestPermission())
    }
}
