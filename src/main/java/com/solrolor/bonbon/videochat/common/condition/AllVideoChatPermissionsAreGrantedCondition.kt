/*
 * Reports whether the given set holds every VideoChat.Permission value. It counts the enum values
 * found in the set and compares that count with the enum's size, so an empty set gives false
 * unless the enum itself is empty.
 */
package com.solrolor.bonbon.videochat.common.condition

import com.solrolor.bonbon.videochat.VideoChat.Permission

class AllVideoChatPermissionsAreGrantedCondition {

	fun arePermissionGranted(grantedPermissions: Set<Permission>): Boolean {
		val permissions = Permission.values()
			.filter { isPermissionGranted(it, grantedPermissions) }

		return permissions.size == Permission.values().size
	}

	private fun isPermissionGranted(
		permission: Permission,
		grantedPermissions: Set<Permission>
	) = grantedPermissions.contains(permission)
}
