/*
 * Produces the app bar view state stream by joining the repository's profile and online-status
 * streams. Each combination is mapped through AppbarViewStateMapper.
 */
package com.solrolor.bonbon.chat.vc.common.appbar

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.repository.SolrolorContactRepository

import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class AppbarViewStateReducer(
    private val solrolorContactRepository: SolrolorContactRepository,
    private val appbarViewStateMapper: AppbarViewStateMapper
) : SolrolorArchitecture.Reducer<Unit, Chat.ViewState.Appbar> {

    private fun profile() = solrolorContactRepository.profile()

    private fun isOnline() = solrolorContactRepository.isOnline()

    /**
     * combineLatest emits nothing until both streams have emitted at least once. After that it
     * remaps with the latest pair whenever either stream emits. The Unit params are ignored.
     */
    override fun reduce(params: Unit): Observable<Chat.ViewState.Appbar> = Observable.combineLatest(
        profile(),
        isOnline(),
        BiFunction { profile: Chat.Profile, online: Boolean -> appbarViewStateMapper.map(profile, online) }
    )
}
