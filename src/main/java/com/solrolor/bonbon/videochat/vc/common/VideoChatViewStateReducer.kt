/*
 * Builds the video chat ViewState stream by combining the latest main-screen state with the latest
 * actions state. Each sub-reducer is reduced with Unit, and its repeated equal values are dropped.
 * The combined values then go through the mapper. Work is subscribed on the io scheduler and
 * delivered on the main scheduler.
 */
package com.solrolor.bonbon.videochat.vc.common

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.common.actions.ActionsViewStateReducer
import com.solrolor.bonbon.videochat.vc.common.mainscreen.MainScreenViewStateReducer
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

class VideoChatViewStateReducer(
    private val mainScreenViewStateReducer: MainScreenViewStateReducer,
    private val actionsViewStateReducer: ActionsViewStateReducer,
    private val videoChatViewStateMapper: VideoChatViewStateMapper,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Reducer<VideoChat.Params, VideoChat.ViewState> {


    /**
     * distinctUntilChanged uses the data class equals, so a new MainScreen with the same fields
     * does not cause a render.
     */
    private fun mainScreenViewState() = mainScreenViewStateReducer.reduce(Unit)
        .distinctUntilChanged()

    private fun actionsViewState() = actionsViewStateReducer.reduce(Unit)
        .distinctUntilChanged()

    /**
     * combineLatest emits nothing until both streams have emitted once. After that, a change on
     * either side emits again with the other side's latest value.
     */
    private fun observable() = Observable.combineLatest(
        mainScreenViewState(),
        actionsViewState(),
        BiFunction<VideoChat.ViewState.MainScreen, VideoChat.ViewState.Actions, VideoChat.ViewState> { mainScreen, actions ->
            videoChatViewStateMapper.map(mainScreen, actions)
        })

    /**
     * Every call builds new sub-reducer streams. subscribeOn(io) moves the upstream subscription
     * off the main thread, and observeOn(main) delivers each ViewState on the main thread.
     */
    override fun reduce(params: VideoChat.Params): Observable<VideoChat.ViewState> = observable()
        .observeOn(schedulerProvider.main())
        .subscribeOn(schedulerProvider.io())

}
