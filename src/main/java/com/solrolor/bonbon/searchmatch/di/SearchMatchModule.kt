/*
 * Supplies Dagger with the search-match screen's dependencies, built around the params and
 * fragment passed to the constructor. The view model comes from a ViewModelProvider tied to that
 * fragment, so it outlives configuration changes, and every lookup on the same fragment gets the
 * same instance. No provider here is scoped, so the helpers and the disposable are built anew for
 * each injection. The capture handler reaches the fragment's binding lazily to find its video
 * surface.
 */
package com.solrolor.bonbon.searchmatch.di

import android.content.Context

import androidx.lifecycle.ViewModelProvider

import com.solrolor.account.AccountManager
import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.common.condition.ShowGenderConversionPopupCondition
import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler
import com.solrolor.bonbon.common.videochat.VideoChatPermissions
import com.solrolor.bonbon.common.videochat.VideoChatStatusHelper
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.action.PermissionGranted
import com.solrolor.bonbon.permission.action.RequestPermission
import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment
import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModel
import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModelFactory
import com.solrolor.bonbon.tooltip.ToolTipManager
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper
import com.solrolor.talent.TalentHelper

import dagger.Module
import dagger.Provides

import io.reactivex.disposables.CompositeDisposable

import org.webrtc.SurfaceViewRenderer

@Module
class SearchMatchModule(
    private val params: SearchMatch.Params,
    private val searchMatchFragment: SearchMatchFragment
) {

    @Provides
    fun providesParams(): SearchMatch.Params = params

    /**
     * Each injection point gets its own new, empty CompositeDisposable, not shared with other
     * consumers.
     */
    @Provides
    fun providesDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    fun providesSearchMatchFragment(): SearchMatchFragment = searchMatchFragment

    /**
     * The factory is used only when the fragment's ViewModelStore has no instance yet, and later
     * calls return the stored one. ViewModelProvider needs the fragment to be attached when this
     * runs.
     */
    @Provides
    fun provides(searchMatchViewModelFactory: SearchMatchViewModelFactory) : SearchMatchViewModel =
        ViewModelProvider(searchMatchFragment, searchMatchViewModelFactory).get(SearchMatchViewModel::class.java)

    @Provides
    fun providesVideoChatStatusHelper(): VideoChatStatusHelper = VideoChatStatusHelper()

    @Provides
    fun providesProfileLocationHelper(): ProfileLocationHelper = ProfileLocationHelper()

    /**
     * Combines a grant check bound to the given context with an action that requests permissions.
     */
    @Provides
    fun providesPermissionManager(context: Context): PermissionManager =
        PermissionManager(PermissionGranted(context), RequestPermission())

    @Provides
    fun providesVideoChatPermissions(permissionManager: PermissionManager): VideoChatPermissions = VideoChatPermissions(permissionManager)

    @Provides
    fun providesVideoChatCaptureHandler(
            rtcViewHelper: RTCViewHelper,
            videoChatPermissions: VideoChatPermissions
    ): VideoChatCaptureHandler {
        // The fragment itself is handed over as the host for capture and permission requests.
        return VideoChatCaptureHandler(
                searchMatchFragment,
                rtcViewHelper,
                videoChatPermissions,
                object : VideoChatCaptureHandler.SurfaceViewRendererProvider {
                    // The binding is read each time the renderer is requested, not when the
                    // handler is built. The handler therefore gets the surface from the fragment's
                    // current binding rather than one captured during injection.
                    override fun provideSurfaceViewRenderer(): SurfaceViewRenderer {
                        return searchMatchFragment.binding.surfaceViewRenderer
                    }
                })
    }

    @Provides
    fun providesTalentHelper(): TalentHelper = TalentHelper()

    @Provides
    fun providesToolTipManager(): ToolTipManager = ToolTipManager()

    /**
     * All four managers come from other modules, and this provider only combines them into the
     * popup condition.
     */
    @Provides
    fun providesShowGenderConversionPopupCondition(
                profileManager: ProfileManager,
                subscriptionManager: SubscriptionManager,
                accountManager: AccountManager,
                videoChatPreferenceManager: VideoChatPreferenceManager
    ): ShowGenderConversionPopupCondition =
        ShowGenderConversionPopupCondition(profileManager, subscriptionManager, accountManager, videoChatPreferenceManager)
}
