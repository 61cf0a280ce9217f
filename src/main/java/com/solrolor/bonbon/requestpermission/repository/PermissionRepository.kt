/*
 * Keeps the current video chat permission set in a stream: load() reads it through the fragment's
 * activity and pushes it, and subscribers get the latest set.
 */
package com.solrolor.bonbon.requestpermission.repository

import com.solrolor.bonbon.common.videochat.VideoChatPermissions
import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

class PermissionRepository(
    private val requestPermissionFragment: RequestPermissionFragment,
    private val videoChatPermissions: VideoChatPermissions
) {

    /**
     * Replays the latest set to each new subscriber; nothing is emitted before the first load().
     */
    private val permissionsProcessor: BehaviorProcessor<Set<VideoChatPermissions.VideoChatPermission>> = BehaviorProcessor.create()
    fun permissionsObservable(): Observable<Set<VideoChatPermissions.VideoChatPermission>> = permissionsProcessor.toObservable()
    /**
     * requireActivity() throws if the fragment is not attached, so this must run while it is.
     */
    fun load() = permissionsProcessor.onNext(videoChatPermissions.permissions(requestPermissionFragment.requireActivity()))

}
