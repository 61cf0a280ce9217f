/*
 * Produces the camera setup screen state as an Rx stream. Avatar, granted permissions and account
 * points are each observed and joined with combineLatest, and the mapper turns each combination
 * into a ViewState. Points and avatar start with placeholder values so the combined stream can
 * emit before their real values arrive. Permissions emit only after the repository has loaded
 * them. reduce removes repeated states, subscribes on the io scheduler and delivers on main.
 */
package com.solrolor.bonbon.camerasetup.common

import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Reducer
import com.solrolor.bonbon.camerasetup.CameraSetup
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.videochat.VideoChat
import com.solrolor.bonbon.videochat.common.repository.PermissionRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function3
import timber.log.Timber

class CameraSetupViewStateReducer(
    private val accountManager: AccountManager,
    private val profileManager: ProfileManager,
    private val permissionRepository: PermissionRepository,
    private val cameraSetupViewStateMapper: CameraSetupViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : Reducer<CameraSetup.Params, CameraSetup.ViewState> {

    /**
     * Seeding 0 lets combineLatest emit without waiting for the account; distinctUntilChanged then
     * drops a real 0 that arrives right after the seed.
     */
    private fun points(): Observable<Int> {
        return accountManager.points()
            .map { it.points }
            .startWith(0)
            .distinctUntilChanged()
    }

    /**
     * Seeds an empty avatar for the same reason as points, so the first profile emission is not
     * needed for a state.
     */
    private fun avatar(): Observable<String> {
        return profileManager.solrolorProfileRx()
            .map { profile -> profile.avatar }
            .startWith("")
            .distinctUntilChanged()
    }

    /**
     * On subscription the load action runs first, and grantedPermissions is subscribed only once
     * it completes, so no state is emitted before the permissions are loaded; an exception thrown
     * by the load ends the stream with an error.
     */
    private fun grantedPermissions(): Observable<Set<VideoChat.Permission>> {
        return Completable.fromAction { permissionRepository.loadGrantedPermissions() }
            .andThen(permissionRepository.grantedPermissions())
            .distinctUntilChanged()
    }

    /**
     * combineLatest emits only after all three sources have emitted once, and then again on every
     * later emission from any of them, using the latest value of each.
     */
    private fun observable(): Observable<CameraSetup.ViewState> =
        Observable.combineLatest(
            avatar(),
            grantedPermissions(),
            points(),
            Function3 { avatar: String, grantedPermissions: Set<VideoChat.Permission>, points: Int ->
                cameraSetupViewStateMapper.map(avatar, grantedPermissions, points)
            }
        )

    /**
     * Each call builds a new chain, so every subscriber starts its own permission load.
     * subscribeOn runs the subscription, and with it that load, on io. observeOn moves emissions
     * and both log calls to main.
     */
    override fun reduce(params: CameraSetup.Params): Observable<CameraSetup.ViewState> {
        return observable()
            .distinctUntilChanged()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnNext {
                Timber.e("gei, vc cameraSetup reducer onNext: %s", it)
            }
            .doOnError {
                Timber.e(it, "gei, vc cameraSetup reducer onError: %s", it)
            }
    }
}
