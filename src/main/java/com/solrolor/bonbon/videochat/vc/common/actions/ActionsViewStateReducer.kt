/*
 * Produces a stream of Actions view states from three repository Boolean streams: audio enabled,
 * like sent and friend request sent. Each source drops repeated values with distinctUntilChanged
 * before the three are combined with combineLatest and mapped through ActionsViewStateMapper.
 * reduce ignores its Unit parameter and only adds logging around the combined stream.
 */
package com.solrolor.bonbon.videochat.vc.common.actions

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Reducer
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.repository.AudioRepository
import com.solrolor.bonbon.videochat.vc.repository.FriendRepository
import com.solrolor.bonbon.videochat.vc.repository.LikeRepository

import io.reactivex.Observable
import io.reactivex.functions.Function3

import timber.log.Timber

class ActionsViewStateReducer(
    private val audioRepository: AudioRepository,
    private val likeRepository: LikeRepository,
    private val friendRepository: FriendRepository,
    private val actionsViewStateMapper: ActionsViewStateMapper
) : Reducer<Unit, VideoChat.ViewState.Actions> {

    /**
     * The value is logged both before and after distinctUntilChanged, so comparing the two logs
     * shows which repeated values were dropped.
     */
    private fun isAudioEnabled(): Observable<Boolean> {
        return audioRepository.isAudioEnabled
            .doOnNext { isAudioEnabled ->
                Timber.e("gei, vc audio reducer 1 onNext: %s", isAudioEnabled)
            }
            .doOnError { throwable ->
                Timber.e(throwable, "gei, vc audio reducer 1 onError: %s", throwable)
            }
            .distinctUntilChanged()
            .doOnNext { isAudioEnabled ->
                Timber.e("gei, videoChat reducer audio onNext: %s", isAudioEnabled)
            }
            .doOnError { throwable ->
                Timber.e(throwable, "gei, videoChat reducer audio onError: %s", throwable)
            }
    }

    private fun hasSentLike(): Observable<Boolean> {
        return likeRepository.hasSentLikeObservable()
            .distinctUntilChanged()
            .doOnNext { hasSentLike ->
                Timber.e("gei, videoChat reducer hasSentLike onNext: %s", hasSentLike)
            }
            .doOnError { throwable ->
                Timber.e(throwable, "gei, videoChat reducer hasSentLike onError: %s", throwable)
            }
    }

    private fun hasSentFriendRequest(): Observable<Boolean> {
        return friendRepository.hasSentFriendRequest()
            .distinctUntilChanged()
            .doOnNext { hasSentFriendRequest ->
                Timber.e("gei, videoChat reducer hasSentFriendRequest onNext: %s", hasSentFriendRequest)
            }
            .doOnError { throwable ->
                Timber.e(throwable, "gei, videoChat reducer hasSentFriendRequest onError: %s", throwable)
            }
    }

    /**
     * combineLatest emits nothing until every source has emitted at least once. After that, a new
     * value from any source is mapped together with the latest values of the other two. For
     * example, audio true, like false and request false gives showAudioOn true, showAudioOff
     * false, showAddFriend true and showLike true. A later hasSentLike true emits a new state with
     * showLike false. An error from any source ends the combined stream.
     */
    private fun observable(): Observable<VideoChat.ViewState.Actions> {
        return Observable.combineLatest(
            isAudioEnabled(),
            hasSentLike(),
            hasSentFriendRequest(),
            Function3 { isAudioEnabled: Boolean, hasSentLike: Boolean, hasSentFriendRequest: Boolean ->
                actionsViewStateMapper.map(isAudioEnabled, hasSentLike, hasSentFriendRequest)
            }
        )
    }

    /**
     * Each call to reduce builds new chains and calls the three repository accessors again.
     */
    override fun reduce(params: Unit): Observable<VideoChat.ViewState.Actions> {
        return observable()
            .doOnNext { actionsViewState ->
                Timber.e("gei, videoChat reducer mapped onNext: %s", actionsViewState)
            }
            .doOnError { throwable ->
                Timber.e(throwable, "gei, videoChat reducer mapped onError: %s", throwable)
            }
    }
}
