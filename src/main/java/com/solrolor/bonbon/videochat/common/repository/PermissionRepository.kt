/*
 * Holds the current set of granted video chat permissions in a BehaviorProcessor, filled at
 * construction. To fill it, the repository asks PermissionManager about three platform permissions
 * and maps each granted one to its VideoChat value. Callers read it as a stream or as a one-off
 * snapshot. Calling loadGrantedPermissions again queries the manager anew and pushes a fresh set.
 */
package com.solrolor.bonbon.videochat.common.repository

import com.solrolor.bonbon.permission.PermissionManager
import com.solrolor.bonbon.permission.model.Permission
import com.solrolor.bonbon.videochat.VideoChat

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class PermissionRepository(
	private val permissionManager: PermissionManager
) {

	companion object {

		private val PERMISSIONS = setOf(Permission.RECORD_AUDIO, Permission.CAMERA, Permission.GPS)
	}

	private var grantedPermissionsProcessor = BehaviorProcessor.create<Set<VideoChat.Permission>>()

	init {
		loadGrantedPermissions()
	}

	/**
	 * New subscribers get the latest set first, and distinctUntilChanged drops a reload whose set
	 * equals the previous one.
	 */
	fun grantedPermissions(): Observable<Set<VideoChat.Permission>> = grantedPermissionsProcessor.toObservable()
		.distinctUntilChanged()

	fun grantedPermissionsValue(): Set<VideoChat.Permission> {
		// The empty-set fallback covers a processor that has no value yet.
		return grantedPermissionsProcessor.value ?: emptySet()
	}

	private fun pushGrantedPermissions(
		allowedPermissions: Set<VideoChat.Permission>
	) {
		grantedPermissionsProcessor.onNext(allowedPermissions)
	}

	fun loadGrantedPermissions() {
		// Example: with only CAMERA and GPS granted, this pushes {CAMERA, LOCATION}. With none
		// granted, it still pushes an empty set.
		PERMISSIONS
			.filter { isPermissionsAllowed(it) }
			.map { mapPermission(it) }
			.toSet()
			.also { pushGrantedPermissions(it) }
	}

	private fun isPermissionsAllowed(permission: com.solrolor.bonbon.permission.model.Permission): Boolean {
		return permissionManager.isPermissionGranted(permission)
	}

	/**
	 * Only the three PERMISSIONS entries reach this method, and any other manager permission
	 * throws.
	 */
	private fun mapPermission(permission: com.solrolor.bonbon.permission.model.Permission): VideoChat.Permission {
		return when (permission) {
			com.solrolor.bonbon.permission.model.Permission.RECORD_AUDIO -> VideoChat.Permission.MICROPHONE
			com.solrolor.bonbon.permission.model.Permission.CAMERA -> VideoChat.Permission.CAMERA
			com.solrolor.bonbon.permission.model.Permission.GPS -> VideoChat.Permission.LOCATION
			else -> throw IllegalArgumentException("$permission is not handled by $this")
		}
	}
}
