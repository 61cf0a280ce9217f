/*
 * Dagger module built around one LocationDialogFragment instance. It returns that instance, makes
 * a new Settings and a new PermissionManager from the Context, and gets a LocationViewModel scoped
 * to that fragment. Because the ViewModel comes from the fragment's ViewModelProvider, repeated
 * requests return the same cached instance for as long as the fragment's ViewModelStore lives.
 */
package com.solrolor.bonbon.location.di

import android.content.Context
import androidx.lifecycle.ViewModelProviders
import com.solrolor.bonbon.common.Settings
import com.solrolor.bonbon.location.ui.LocationDialogFragment
import com.solrolor.bonbon.location.viewmodel.LocationViewModel
import com.solrolor.bonbon.location.viewmodel.LocationViewModelFactory
import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.action.PermissionGranted
import com.solrolor.bonbon.permission.action.RequestPermission
import dagger.Module
import dagger.Provides

@Module
class LocationModule(private val locationDialogFragment: LocationDialogFragment) {

    @Provides
    fun providesLocationDialogFragment(): LocationDialogFragment {
        return locationDialogFragment
    }

    @Provides
    fun providesSettings(context: Context): Settings {
        return Settings(context)
    }

    /**
     * Combines a permission check built with the Context and a request action into a new manager
     * for each call.
     */
    @Provides
    fun providesPermissionManager(context: Context): PermissionManager {
        return PermissionManager(
            PermissionGranted(context),
            RequestPermission()
        )
    }

    /**
     * The factory is used only when the fragment's store has no LocationViewModel yet.
     * ViewModelProviders.of throws if the fragment is not attached to an activity.
     */
    @Provides
    fun providesLocationViewModel(locationViewModelFactory: LocationViewModelFactory): LocationViewModel {
        return ViewModelProviders.of(locationDialogFragment, locationViewModelFactory)
            .get(LocationViewModel::class.java)
    }
}
