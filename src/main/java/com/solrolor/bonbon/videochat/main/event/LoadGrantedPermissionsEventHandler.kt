/*
 * Asks the permission repository to reload granted permissions each time the observed owner
 * resumes, so grants changed while the screen was paused are seen on return.
 */
package com.solrolor.bonbon.videochat.main.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.bonbon.videochat.common.repository.PermissionRepository

class LoadGrantedPermissionsEventHandler(
    private val permissionRepository: PermissionRepository
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun loadPermissions() {
        permissionRepository.loadGrantedPermissions()
    }
}
