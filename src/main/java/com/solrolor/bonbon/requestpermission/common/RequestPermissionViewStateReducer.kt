/*
 * Turns the permission repository's stream of permission sets into view states for the
 * request-permission screen. Each set the repository emits is logged, mapped to a ViewState by the
 * mapper, and logged again. The states are then delivered on the main scheduler, while the
 * subscription happens on the io scheduler.
 */
package com.solrolor.bonbon.requestpermission.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.common.videochat.VideoChatPermissions
import com.solrolor.bonbon.requestpermission.RequestPermission
import com.solrolor.bonbon.requestpermission.repository.PermissionRepository
import com.solrolor.bonbon.requestpermission.ui.RequestPermissionFragment
import io.reactivex.Observable
import timber.log.Timber

class RequestPermissionViewStateReducer(
    requestPermissionFragment: RequestPermissionFragment,
    videoChatPermissions: VideoChatPermissions,
    private val permissionRepository: PermissionRepository,
    private val requestPermissionViewStateMapper: RequestPermissionViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<RequestPermission.Params, RequestPermission.ViewState> {

    override fun reduce(params: RequestPermission.Params): Observable<RequestPermission.ViewState> {
       return permissionsGranted()
            .doOnNext {
                Timber.e("gei, permissions reducer granted onNext: %s", it.joinToString())
            }
            .map(requestPermissionViewStateMapper::map)
            .doOnNext {
                Timber.e("gei, permissions reducer mapper onNext: %s", it)
            }
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
    }

    private fun permissionsGranted(): Observable<Set<VideoChatPermissions.VideoChatPermission>> {
        return permissionRepository.permissionsObservable()
    }
}
