/*
 * Produces the stream of input bar view states for one chat by combining four sources: the partner
 * profile, the text from InputTextRepository, the count of FRIEND_REQUEST_SENT messages for the
 * partner and the current user, and whether the partner is in the outgoing direct requests.
 * combineLatest emits nothing until every source has emitted once. After that, it remaps through
 * InputBarViewStateMapper whenever any source emits.
 */
package com.solrolor.bonbon.chat.vc.common.inputbar

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.repository.InputTextRepository
import com.solrolor.bonbon.chat.vc.repository.SolrolorContactRepository
import com.solrolor.bonbon.data.managers.DirectRequestManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.objects.chat.TypeMessage

import io.reactivex.Observable
import io.reactivex.functions.Function4

import timber.log.Timber

class InputBarViewStateReducer constructor(
    private val params: Chat.Params,
    private val solrolorContactRepository: SolrolorContactRepository,
    private val inputTextRepository: InputTextRepository,
    private val commonOrmService: CommonOrmService,
    private val profileManager: ProfileManager,
    private val directRequestManager: DirectRequestManager,
    private val inputBarViewStateMapper: InputBarViewStateMapper
) : SolrolorArchitecture.Reducer<Chat.Params, Chat.ViewState.Inputbar> {
    private fun profile(): Observable<Chat.Profile> = solrolorContactRepository.profile()
    private fun inputText(): Observable<String> = inputTextRepository.text()
    /**
     * Uses the constructor's params, not the params passed to reduce. The message count is keyed
     * on the partner profile id together with profileManager.userId.
     */
    private fun friendRequestSentMessagesCount(): Observable<Long> {
        return commonOrmService.getMessageCountForContactWithIdRx(
            params.profileId,
            profileManager.userId,
            TypeMessage.FRIEND_REQUEST_SENT
        )
    }

    /* Whether the chat partner is among the outgoing direct requests */
    private fun isOutgoingDr(): Observable<Boolean> = profile().map { directRequestManager.isPresentInOutGoingDirectRequests(it.id.toLong()) }

    /**
     * The direct request check runs once per emission of its own profile() stream. A later change
     * in DirectRequestManager shows up only when the profile emits again.
     */
    private fun observable(params: Chat.Params): Observable<Chat.ViewState.Inputbar> = Observable.combineLatest(
        profile(),
        inputText(),
        friendRequestSentMessagesCount(),
        isOutgoingDr(),
        Function4<Chat.Profile, String, Long, Boolean, Chat.ViewState.Inputbar> { profile, inputText, friendRequestSentMessagesCount, isOutgoingDr ->
            inputBarViewStateMapper.map(params, profile, inputText, friendRequestSentMessagesCount, isOutgoingDr)
        }
    )

    /**
     * Each call builds a new chain. Errors are logged and then still passed downstream.
     */
    override fun reduce(params: Chat.Params): Observable<Chat.ViewState.Inputbar> = observable(params)
        .doOnNext { Timber.e("gei, vc chatInput reducer 2 onNext: %s", it) }
        .doOnError { Timber.e(it, "gei, vc chatInput reducer 1 onError: %s", it)}
}
