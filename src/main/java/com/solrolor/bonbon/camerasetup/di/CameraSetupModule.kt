/*
 * Supplies the camera setup screen's dependencies from the params and the fragment the module is
 * built with. That fragment is served as itself, as the lifecycle owner, as the view model store
 * and as the capture host, so the module should be built with the same fragment it injects. None
 * of the providers is scoped, so each request gets a new instance; e.g. PermissionRepository and
 * VideoChatPermissions each receive their own PermissionManager.
 */
package com.solrolor.bonbon.camerasetup.di

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.camerasetup.CameraSetup
import com.solrolor.bonbon.camerasetup.ui.CameraSetupFragment
import com.solrolor.bonbon.camerasetup.viewmodel.CameraSetupViewModel
import com.solrolor.bonbon.camerasetup.viewmodel.CameraSetupViewModelFactory
import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler
import com.solrolor.bonbon.common.videochat.VideoChatPermissions
import com.solrolor.bonbon.genderfilter.HandleGenderFilterResult
import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.action.PermissionGranted
import com.solrolor.bonbon.permission.action.RequestPermission
import com.solrolor.bonbon.regionfilter.HandleRegionFilterResult
import com.solrolor.bonbon.videochat.common.condition.AllVideoChatPermissionsAreGrantedCondition
import com.solrolor.bonbon.videochat.common.repository.PermissionRepository
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper
import dagger.Module
import dagger.Provides
import io.reactivex.disposables.CompositeDisposable
import org.webrtc.SurfaceViewRenderer

@Module
class CameraSetupModule(
    private val params: CameraSetup.Params,
    private val cameraSetupFragment: CameraSetupFragment
) {

    @Provides
    fun providesParams(): CameraSetup.Params = params

    /**
     * Unscoped, so each injection point gets its own CompositeDisposable.
     */
    @Provides
    fun providesDisposable(): CompositeDisposable = CompositeDisposable()

    @Provides
    fun providesVideoChatStartFragment(): CameraSetupFragment = cameraSetupFragment

    @Provides
    fun providesLifecycleOwner(): LifecycleOwner = cameraSetupFragment

    /**
     * ViewModelProvider stores the view model in the fragment's store, so repeated calls return
     * the same instance and the factory creates one only the first time.
     */
    @Provides
    fun providesVideoChatStartViewModel(cameraSetupViewModelFactory: CameraSetupViewModelFactory): CameraSetupViewModel =
        ViewModelProvider(cameraSetupFragment, cameraSetupViewModelFactory).get(
            CameraSetupViewModel::class.java
        )

    @Provides
    fun providesPermissionManager(context: Context): PermissionManager = PermissionManager(
        PermissionGranted(context),
        RequestPermission()
    )

    @Provides
    fun providesPermissionRepository(permissionManager: PermissionManager): PermissionRepository =
        PermissionRepository(permissionManager)

    @Provides
    fun providesAllVideoChatPermissionsAreGrantedCondition() =
        AllVideoChatPermissionsAreGrantedCondition()

    @Provides
    fun providesVideoChatPermissions(permissionManager: PermissionManager) =
        VideoChatPermissions(permissionManager)

    @Provides
    fun providesHandleRegionFilterResult(
        videoChatPreferenceManager: VideoChatPreferenceManager,
        schedulerProvider: SchedulerProvider
    ) = HandleRegionFilterResult(videoChatPreferenceManager, schedulerProvider)

    @Provides
    fun providesHandleGenderFilterResult(
        videoChatPreferenceManager: VideoChatPreferenceManager,
        schedulerProvider: SchedulerProvider
    ) = HandleGenderFilterResult(videoChatPreferenceManager, schedulerProvider)

    /**
     * The renderer is read from the fragment's binding only when the handler asks for it, not when
     * this provider runs.
     */
    @Provides
    fun providesVideoChatCaptureHandler(
        rtcViewHelper: RTCViewHelper,
        videoChatPermissions: VideoChatPermissions
    ) = VideoChatCaptureHandler(
        cameraSetupFragment,
        rtcViewHelper,
        videoChatPermissions,
        object : VideoChatCaptureHandler.SurfaceViewRendererProvider {
            override fun provideSurfaceViewRenderer(): SurfaceViewRenderer =
                cameraSetupFragment.binding.surfaceViewRenderer
        }
    )
}
