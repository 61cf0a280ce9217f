/*
 * Supplies the video chat screen's dependencies, built around the Params and fragment passed to
 * its constructor. providesParams and providesVideoChatFragment return those constructor values.
 * providesVideoChatViewModel scopes the view model to the fragment. Most other methods build a new
 * object on each call from arguments the caller supplies. The capture handler reads the local
 * renderer through the fragment's view only when asked, not when it is built.
 */
package com.solrolor.bonbon.videochat.vc.di

import android.content.Context
import android.media.AudioManager
import androidx.lifecycle.ViewModelProvider
import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.common.ProfileLocationHelper
import com.solrolor.bonbon.common.friendrequest.FriendRequestDialogCreator
import com.solrolor.bonbon.common.friendrequest.SendFriendRequest
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest
import com.solrolor.bonbon.common.purchase.PurchaseItemHelper
import com.solrolor.bonbon.common.videochat.VideoChatCaptureHandler
import com.solrolor.bonbon.common.videochat.VideoChatPermissions
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.data.managers.DirectRequestManager
import com.solrolor.bonbon.data.managers.GiftsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.action.PermissionGranted
import com.solrolor.bonbon.permission.action.RequestPermission
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.bonbon.videochat.detector.FaceDetector
import com.solrolor.bonbon.videochat.detector.NSFWDetector
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment
import com.solrolor.bonbon.videochat.vc.viewmodel.VideoChatViewModel
import com.solrolor.bonbon.videochat.vc.viewmodel.VideoChatViewModelFactory
import com.solrolor.bonbon.videochat.webrtc.RTCViewHelper
import com.solrolor.bonbon.videochat.webrtc.common.RTCStreamProcessor
import io.reactivex.disposables.CompositeDisposable
import org.webrtc.SurfaceViewRenderer

class VideoChatModule(private val params: VideoChat.Params, private val videoChatFragment: VideoChatFragment) {

    fun providesParams(): VideoChat.Params {
        return params
    }

    /**
     * Each call returns a new, empty CompositeDisposable, so whether consumers share one depends
     * on how often this provider is called.
     */
    fun providesDisposable(): CompositeDisposable {
        return CompositeDisposable()
    }

    fun providesVideoChatFragment(): VideoChatFragment {
        return videoChatFragment
    }

    /**
     * ViewModelProvider keyed on the fragment returns the instance already held in the fragment's
     * ViewModelStore; the factory is used only when none exists yet.
     */
    fun providesVideoChatViewModel(videoChatViewModelFactory: VideoChatViewModelFactory): VideoChatViewModel {
        return ViewModelProvider(videoChatFragment, videoChatViewModelFactory).get(VideoChatViewModel::class.java)
    }

    /**
     * A plain new instance; this is the type MainScreenViewStateMapper takes for building location
     * text.
     */
    fun providesProfileLocationHelper(): ProfileLocationHelper {
        return ProfileLocationHelper()
    }

    /**
     * Combines a context-bound PermissionGranted with a RequestPermission into one manager.
     */
    fun providesPermissionManager(context: Context): PermissionManager {
        return PermissionManager(PermissionGranted(context), RequestPermission())
    }

    fun providesVideoChatPermissions(permissionManager: PermissionManager): VideoChatPermissions {
        return VideoChatPermissions(permissionManager)
    }

    /**
     * The renderer is supplied through a callback, so the handler resolves the local renderer from
     * videoChatFragment.view() each time it asks, rather than when the handler is constructed.
     */
    fun providesVideoChatCaptureHandler(rtcViewHelper: RTCViewHelper, videoChatPermissions: VideoChatPermissions): VideoChatCaptureHandler {
        return VideoChatCaptureHandler(videoChatFragment, rtcViewHelper, videoChatPermissions, object : VideoChatCaptureHandler.SurfaceViewRendererProvider {
            override fun provideSurfaceViewRenderer(): SurfaceViewRenderer {
                return videoChatFragment.view().localSurfaceViewRenderer
            }
        })
    }

    /**
     * The audio service is looked up on the given context on each call and cast to AudioManager.
     */
    fun providesAudioManager(context: Context): AudioManager {
        return context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    /**
     * The FriendRequestDialogCreator is created here rather than injected, so each
     * StartFriendRequest gets its own.
     */
    fun providesStartFriendRequest(accountManager: AccountManager,
                                   storeManager: StoreManager,
                                   contactsManager: ContactsManager): StartFriendRequest {
        return StartFriendRequest(
            accountManager = accountManager,
            storeManager = storeManager,
            contactsManager = contactsManager,
            friendRequestDialogCreator = FriendRequestDialogCreator()
        )
    }

    fun providesSendFriendRequest(directRequestManager: DirectRequestManager,
                                  giftsManager: GiftsManager,
                                  schedulerProvider: SchedulerProvider): SendFriendRequest {
        return SendFriendRequest(
            directRequestManager = directRequestManager,
            giftsManager = giftsManager,
            schedulerProvider = schedulerProvider
        )
    }

    /**
     * New FaceDetector and NSFWDetector instances are made on each call, so each stream processor
     * owns its own detectors.
     */
    fun providesRTCStreamProcessor(context: Context, schedulerProvider: SchedulerProvider): RTCStreamProcessor {
        return RTCStreamProcessor(
            context = context,
            faceDetector = FaceDetector(),
            nsfwDetector = NSFWDetector(),
            schedulerProvider = schedulerProvider
        )
    }

    /**
     * Builds a PurchaseItemHelper from the profile manager and the thrift connector supplied by
     * the caller.
     */
    fun provides(profileManager: ProfileManager, thriftConnector: ThriftConnector): PurchaseItemHelper {
        return PurchaseItemHelper(
            profileManager = profileManager,
            thriftConnector = thriftConnector
        )
    }

}
