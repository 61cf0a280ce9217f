/*
 * Produces the main screen view state as a one-item stream by reading the manager's current match
 * and mapping it through MainScreenViewStateMapper.
 */
package com.solrolor.bonbon.videochat.vc.common.mainscreen

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Reducer
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.model.VideoChat.BackendItem
import com.solrolor.bonbon.videochat.vc.VideoChat
import io.reactivex.Observable

class MainScreenViewStateReducer(
    private val mainScreenViewStateMapper: MainScreenViewStateMapper,
    private val videoChatManager2: VideoChatManager2
) : Reducer<Unit, VideoChat.ViewState.MainScreen> {

    /**
     * The match is read when this method runs, not when the stream is subscribed, so each reduce
     * call takes a snapshot of the match at that moment.
     */
    private fun match(): Observable<BackendItem.Match> {
        return Observable.just(videoChatManager2.currentMatch())
    }

    /**
     * params is Unit, so a call carries no input; the stream emits one mapped state and completes.
     */
    override fun reduce(params: Unit): Observable<VideoChat.ViewState.MainScreen> {
        return match()
            .map { mainScreenViewStateMapper.map(it) }
    }

}
