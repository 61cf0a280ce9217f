/*
 * Tracks whether camera and microphone are granted, and whether a preview is marked as started,
 * for the background fragment's lifecycle. A subscription made at construction delivers
 * granted-permission sets on the main scheduler. When both permissions are present, it sets the
 * permission flag and calls startCapture if the preview is not yet marked. Resume also calls
 * startCapture, pause clears the preview flag, and destroy clears the subscription. startCapture
 * only sets the flag once permission is known, so a resume that comes before the grant does
 * nothing.
 */
package com.solrolor.bonbon.videochat.background.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChat
import com.solrolor.bonbon.videochat.VideoChatManager
import com.solrolor.bonbon.videochat.background.ui.BackgroundFragment
import com.solrolor.bonbon.videochat.common.repository.PermissionRepository
import com.solrolor.databinding.FragmentVideoChatBackgroundBinding
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class CameraCaptureEventHandler(
    private val backgroundFragment: BackgroundFragment,
    videoChatManager: VideoChatManager,
    private val permissionRepository: PermissionRepository,
    private val schedulerProvider: SchedulerProvider
) : LifecycleObserver {

    private var permissionGranted = false

    private var previewInitialized = false
    private val disposable = CompositeDisposable()

    init {
        disposable.add(
            observePermissions().subscribe()
        )
    }

    private fun observePermissions(): Observable<Set<VideoChat.Permission>> {
        return permissionRepository
            .grantedPermissions()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnNext(::handlePermissionsResult)
    }

    /**
     * Both permissions are required: a set holding only CAMERA sets the flag to false, and so does
     * an empty set.
     */
    private fun handlePermissionsResult(permissions: Set<VideoChat.Permission>) {
        if (permissions.contains(VideoChat.Permission.MICROPHONE) && permissions.contains(VideoChat.Permission.CAMERA)) {
            permissionGranted = true

            if (!previewInitialized) {
                startCapture(backgroundFragment.view())
            }
        } else {
            permissionGranted = false
        }
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun startCameraOnResume() {
        startCapture(backgroundFragment.view())
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stopCameraOnPause() {
        stopCapture()
    }

    @Suppress("unused")
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun releaseOnDestroy() {
        // The permission subscription is created only in init and is not recreated, so after
        // destroy later permission changes are no longer handled.
        disposable.clear()
    }

    private fun startCapture(binding: FragmentVideoChatBackgroundBinding) {
        Timber.e("gei, videoChat manager captureStart handler")
        // Without the permission check, a resume before the grant would mark the preview as
        // started, and a later grant would then skip startCapture.
        if (permissionGranted && !previewInitialized) {
            Timber.e("gei, videoChat manager captureStart.YES handler")
            previewInitialized = true
        }
    }

    private fun stopCapture() {
        Timber.e("gei, videoChat manager captureStop handler")
        if (previewInitialized) {
            Timber.e("gei, videoChat manager captureStop.YESE handler")
            previewInitialized = false
        }
    }
}
