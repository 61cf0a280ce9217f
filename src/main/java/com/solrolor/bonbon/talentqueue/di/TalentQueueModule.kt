/*
 * Builds the objects the talent queue screen needs, with most of them tied to the one fragment and
 * params passed to the constructor. The view model is looked up through that fragment, and the
 * capture handler reads the local renderer from the fragment's binding only when asked for it.
 * Each call creates a new CompositeDisposable, PermissionManager and helper object.
 */
package com.solrolor.bonbon.talentqueue.di

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler
import com.solrolor.bonbon.common.videochat.VideoChatPermissions
import com.solrolor.bonbon.common.videochat.VideoChatStatusHelper
import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.action.PermissionGranted
import com.solrolor.bonbon.permission.action.RequestPermission
import com.solrolor.bonbon.talentqueue.TalentQueue
import com.solrolor.bonbon.talentqueue.ui.TalentQueueFragment
import com.solrolor.bonbon.talentqueue.viewmodel.TalentQueueViewModel
import com.solrolor.bonbon.talentqueue.viewmodel.TalentQueueViewModelFactory
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper
import io.reactivex.disposables.CompositeDisposable
import org.webrtc.SurfaceViewRenderer

class TalentQueueModule(private val params: TalentQueue.Params, private val talentQueueFragment: TalentQueueFragment) {

    fun providesParams() = params

    fun providesDisposable() = CompositeDisposable()

    fun providesTalentQueueFragment(): TalentQueueFragment {
        return talentQueueFragment
    }

    fun provides(talentQueueViewModelFactory: TalentQueueViewModelFactory): TalentQueueViewModel {
        // ViewModelProvider returns the instance already stored for this fragment if there is one,
        // so the factory builds the view model only on the first request.
        return ViewModelProvider(talentQueueFragment, talentQueueViewModelFactory).get(TalentQueueViewModel::class.java)
    }

    fun providesProfileLocationHelper() = ProfileLocationHelper()

    fun providesPermissionManager(context: Context) = PermissionManager(PermissionGranted(context), RequestPermission())

    fun providesVideoChatPermissions(permissionManager: PermissionManager) = VideoChatPermissions(permissionManager)

    fun providesVideoChatCaptureHandler(
        rtcViewHelper: RTCViewHelper,
        videoChatPermissions: VideoChatPermissions
    ) = VideoChatCaptureHandler(
        talentQueueFragment,
        rtcViewHelper,
        videoChatPermissions,
        object : VideoChatCaptureHandler.SurfaceViewRendererProvider {
            // The binding is read on every call rather than when the module is built, so the
            // renderer comes from whatever view the fragment holds at that moment.
            override fun provideSurfaceViewRenderer(): SurfaceViewRenderer {
                return talentQueueFragment.binding.localSurfaceViewRenderer
            }
        })

    fun providesVideoChatStatusHelper() = VideoChatStatusHelper()
}
