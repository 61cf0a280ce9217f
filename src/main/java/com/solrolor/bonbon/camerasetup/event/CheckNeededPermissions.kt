/*
 * Each time the observed lifecycle resumes, this reads the current set of granted permissions
 * once. If the video chat condition rejects that set, it sends the user to the allow-access screen
 * through the camera setup navigator. The public resume handler subscribes to a private
 * Completable chain and stores the subscription in the shared CompositeDisposable, so that
 * container's owner controls cancellation. Loading starts when the chain is subscribed, and the
 * read runs on the IO scheduler.
 */
package com.solrolor.bonbon.camerasetup.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.camerasetup.common.CameraSetupNavigator
import com.solrolor.bonbon.videochat.common.condition.AllVideoChatPermissionsAreGrantedCondition
import com.solrolor.bonbon.videochat.common.repository.PermissionRepository

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class CheckNeededPermissions(
    private val cameraSetupNavigator: CameraSetupNavigator,
    private val permissionRepository: PermissionRepository,
    private val allVideoChatPermissionsAreGrantedCondition: AllVideoChatPermissionsAreGrantedCondition,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkAllPermissionsAreGranted() {
        // Each resume adds a new subscription to the shared container, so its owner can cancel a
        // check that is still running.
        disposable.add(navigateToAllowPermissionIfNeeded()
            .doOnSubscribe {
                Timber.e("gei, vc cameraSetup, checkPeermissino on Subscribe ok")
            }
            .subscribe())
    }

    /**
     * Subscribing triggers a fresh load, and firstOrError keeps only the first emitted list, so a
     * stream that ends without emitting becomes an error.
     */
    private fun navigateToAllowPermissionIfNeeded() = permissionRepository.grantedPermissions()
        .doOnSubscribe { permissionRepository.loadGrantedPermissions() }
        .firstOrError()
        .subscribeOn(schedulerProvider.io())
        .doOnSuccess { permissions ->
            Timber.e("gei, vc cameraSetup, permissions: %s", permissions.joinToString { it.name })
        }
        .flatMapCompletable { grantedPermissions ->
            when {
                // When the condition accepts the list, the chain just completes and only logs.
                allVideoChatPermissionsAreGrantedCondition.arePermissionGranted(grantedPermissions) ->
                    Completable.complete()
                        .doOnComplete { Timber.e("gei, vc cameraSetup, permissions ok") }

                else ->
                    Completable.complete()
                        .observeOn(schedulerProvider.main())
                        .doOnComplete {
                            Timber.e("gei, vc cameraSetup, need to ask permissions")
                            // This runs after observeOn(main), so navigation touches the UI on the
                            // main thread rather than the IO thread that did the read.
                            cameraSetupNavigator.navigateToAllowAccess()
                        }
            }
        }
}
