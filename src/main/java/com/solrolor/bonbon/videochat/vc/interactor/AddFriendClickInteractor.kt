/*
 * Handles an add-friend click in two steps: it opens the friend-request flow for the current
 * match, turning its two callbacks into an Action, then either sends a friend request to
 * params.matchId or completes with nothing sent.
 */
package com.solrolor.bonbon.videochat.vc.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.common.friendrequest.SendFriendRequest
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.repository.FriendRepository
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment

import io.reactivex.Completable
import io.reactivex.Single

class AddFriendClickInteractor(
        private val params: VideoChat.Params,
        private val videoChatFragment: VideoChatFragment,
        private val startFriendRequest: StartFriendRequest,
        private val sendFriendRequest: SendFriendRequest,
        private val friendRepository: FriendRepository
) : Interactor<VideoChat.Interaction.AddFriendClick> {

    enum class Action {
        CANCEL,
        SEND_CHAT_REQUEST
    }

    /**
     * Adapts the callback API to a Single: the first callback yields SEND_CHAT_REQUEST, the second
     * CANCEL, and until one of them fires the Single stays pending.
     */
    private fun startFriendRequest(): Single<Action> =
            Single.create { emitter ->
                startFriendRequest.startFriendRequestAlsoForMatches(
                        videoChatFragment.requireActivity(), params.matchId,
                        { emitter.onSuccess(Action.SEND_CHAT_REQUEST) },
                        { emitter.onSuccess(Action.CANCEL) })
            }

    /**
     * The repository is told a request was sent on subscription, before the send finishes, so it
     * records the request even if the send then fails.
     */
    private fun sendChatRequest(userId: String): Completable =
            sendFriendRequest.sendFriendRequest(userId)
                    .doOnSubscribe { friendRepository.friendRequestSent() }

    override fun execute(input: VideoChat.Interaction.AddFriendClick): Completable =
            startFriendRequest().flatMapCompletable {
                when (it) {
                    Action.SEND_CHAT_REQUEST -> sendChatRequest(params.matchId)
                    Action.CANCEL -> Completable.complete()
                }
            }
}
