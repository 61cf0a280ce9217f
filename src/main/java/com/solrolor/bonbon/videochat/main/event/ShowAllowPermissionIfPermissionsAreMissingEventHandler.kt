/*
 * Runs when the observed lifecycle owner is created. It subscribes to the repository's stream of
 * granted permissions and, whenever a set arrives on the main thread, sends the user to the
 * allow-access screen if the condition reports a required permission missing. The subscription is
 * held in the injected CompositeDisposable, so it lives until that container is cleared or
 * disposed. Every set the stream emits is checked, not just the first.
 */
package com.solrolor.bonbon.videochat.main.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.videochat.VideoChat.Permission
import com.solrolor.bonbon.videochat.common.condition.AllVideoChatPermissionsAreGrantedCondition
import com.solrolor.bonbon.videochat.common.repository.PermissionRepository
import com.solrolor.bonbon.videochat.main.common.MainNavigator
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber

class ShowAllowPermissionIfPermissionsAreMissingEventHandler(
    private val mainNavigator: MainNavigator,
    private val permissionRepository: PermissionRepository,
    private val allVideoChatPermissionsAreGrantedCondition: AllVideoChatPermissionsAreGrantedCondition,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun checkIfPermissionsAreNeeded() {
        Timber.e("gei vc checkIfPermissionsAreNeeded")
        // No onError consumer is passed. A failure is logged by doOnError upstream and then handed
        // to RxJava's global error handler.
        disposable.add(observePermissions().subscribe())
    }

    private fun observePermissions() : Observable<Set<Permission>> {
        return permissionRepository
            .grantedPermissions()
            .doOnNext { grantedPrermissions ->
                Timber.e("gei vc checkIfPermissionsAreNeeded, grantedPrermissions: %s", grantedPrermissions.joinToString())
            }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnNext { grantedPermissions ->
                handleGrantedPermissions(grantedPermissions)
            }
            .doOnError { error ->
                Timber.e(error, "gei vc checkIfPermissionsAreNeeded on error: %s", error)
            }
    }

    private fun handleGrantedPermissions(grantedPermissions: Set<Permission>) {
        Timber.e("gei vc checkIfPermissionsAreNeeded handleGrantedPermissions 1")
        // There is no else branch, so a complete set leaves the user where they are. Each later
        // emission that lacks a permission navigates again.
        if (!allVideoChatPermissionsAreGrantedCondition.arePermissionGranted(grantedPermissions)) {
            Timber.e("gei vc checkIfPermissionsAreNeeded handleGrantedPermissions 2")

            mainNavigator.navigateToAllowAccess()
        }

        Timber.e("gei vc checkIfPermissionsAreNeeded handleGrantedPermissions 3")
    }
}
