/*
 * Asks the permission repository to load again on every ON_RESUME of the lifecycle it observes,
 * not only the first one.
 */
package com.solrolor.bonbon.requestpermission.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.bonbon.requestpermission.repository.PermissionRepository

class LoadPermissions(
    private val permissionRepository: PermissionRepository
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun load() {
        permissionRepository.load()
    }
}
