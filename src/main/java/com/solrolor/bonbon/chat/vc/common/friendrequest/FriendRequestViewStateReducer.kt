/*
 * Produces friend-request view states by mapping every profile the contact repository emits. It
 * needs no input, so its params are Unit.
 */
package com.solrolor.bonbon.chat.vc.common.friendrequest

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.repository.SolrolorContactRepository
import io.reactivex.Observable

class FriendRequestViewStateReducer(
    private val solrolorContactRepository: SolrolorContactRepository,
    private val friendRequestViewStateMapper: FriendRequestViewStateMapper
) : SolrolorArchitecture.Reducer<Unit, Chat.ViewState.FriendRequest> {

    private fun profile(): Observable<Chat.Profile> = solrolorContactRepository.profile()

    /**
     * Emits one view state for each profile emission. Errors and completion pass through unchanged
     * from the repository stream.
     */
    override fun reduce(params: Unit): Observable<Chat.ViewState.FriendRequest> = profile()
        .map(friendRequestViewStateMapper::map)
}
