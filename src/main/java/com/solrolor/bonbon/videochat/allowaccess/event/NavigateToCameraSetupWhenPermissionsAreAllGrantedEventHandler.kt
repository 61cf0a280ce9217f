/*
 * On every resume, asks the permission repository to reload the granted permissions and subscribes
 * to its stream of granted sets. It navigates to camera setup once a set arrives whose size equals
 * the number of video chat permissions. Both methods run on ON_RESUME, and each subscription is
 * added to the shared CompositeDisposable, which this class never clears.
 */
package com.solrolor.bonbon.videochat.allowaccess.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChat
import com.solrolor.bonbon.videochat.allowaccess.common.AllowAccessNavigator
import com.solrolor.bonbon.videochat.common.repository.PermissionRepository
import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable

class NavigateToCameraSetupWhenPermissionsAreAllGrantedEventHandler(
    private val permissionRepository: PermissionRepository,
    private val allowAccessNavigator: AllowAccessNavigator,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) :
    LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun observePermissions() {
        disposable.add(
            grantedPermissionsCompletable()
                .doOnComplete { navigateToCameraSetup() }
                .subscribe()
        )
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun reloadGrantedPermissions() {
        permissionRepository.loadGrantedPermissions()
    }

    /**
     * Skips sets holding 1 or 2 of the 3 permissions and takes the first full set, for example
     * camera, microphone and location. It then turns that set into a plain completion, so
     * navigation is triggered only by completion.
     */
    private fun grantedPermissionsCompletable() = permissionRepository.grantedPermissions()
        .observeOn(schedulerProvider.main())
        .subscribeOn(schedulerProvider.io())
        .filter { grantedPermissions: Set<VideoChat.Permission> ->
            grantedPermissions.size == VideoChat.Permission.values().size
        }
        .firstOrError()
        .flatMapCompletable { Completable.complete() }

    private fun navigateToCameraSetup() {
        allowAccessNavigator.navigateToCameraSetup()
    }
}
