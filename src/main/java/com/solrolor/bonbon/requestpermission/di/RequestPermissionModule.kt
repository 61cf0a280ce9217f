/*
 * Supplies the request-permission screen's dependencies. Params and the fragment are given at
 * construction, and the permission chain is built from a context: PermissionManager first, then
 * VideoChatPermissions wrapping it.
 */
package com.solrolor.bonbon.requestpermission.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.common.Settings
import com.solrolor.bonbon.common.videochat.VideoChatPermissions
import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.action.PermissionGranted
import com.solrolor.bonbon.permission.action.RequestPermission as PermissionRequestPermission
import com.solrolor.bonbon.requestpermission.RequestPermission
import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment
import com.solrolor.bonbon.requestpermission.viewmodel.RequestPermissionViewModel
import com.solrolor.bonbon.requestpermission.viewmodel.RequestPermissionViewModelFactory
import io.reactivex.disposables.CompositeDisposable

class RequestPermissionModule(
    private val params: RequestPermission.Params,
    private val requestPermissionFragment: RequestPermissionFragment
) {
    fun providesParams(): RequestPermission.Params = params

    /**
     * Each call returns a new, empty CompositeDisposable, so callers that must share one have to
     * reuse the same instance.
     */
    fun providesDisposable(): CompositeDisposable = CompositeDisposable()

    fun providesRequestPermissionFragment(): RequestPermissionFragment = requestPermissionFragment

    /**
     * ViewModelProvider scoped to the fragment returns the ViewModel already stored for that
     * fragment if one exists. It calls the factory only to create the first one.
     */
    fun providesRequestPermissionViewModel(
        requestPermissionViewModelFactory: RequestPermissionViewModelFactory
    ): RequestPermissionViewModel =
        ViewModelProvider(requestPermissionFragment, requestPermissionViewModelFactory)[RequestPermissionViewModel::class.java]

    /**
     * The permission action is imported under an alias because the name RequestPermission already
     * refers to the screen contract here.
     */
    fun providesPermissionManager(context: Context): PermissionManager =
        PermissionManager(PermissionGranted(context), PermissionRequestPermission())

    fun providesVideoChatPermissions(permissionManager: PermissionManager): VideoChatPermissions =
        VideoChatPermissions(permissionManager)

    fun providesSettings(context: Context) = Settings(context)
}
