/*
 * Backs the video chat screen: the params and view state reducer go up to the base view model, and
 * each of the seven interactors is kept for one kind of interaction. The screen's interactions
 * come in through interaction, which hands each one, with its matching interactor, to the base
 * execute, where the work and any state change happen.
 */
package com.solrolor.bonbon.videochat.vc.viewmodel

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.common.VideoChatViewStateReducer
import com.solrolor.bonbon.videochat.vc.interactor.AddFriendClickInteractor
import com.solrolor.bonbon.videochat.vc.interactor.AudioOffClickInteractor
import com.solrolor.bonbon.videochat.vc.interactor.AudioOnClickInteractor
import com.solrolor.bonbon.videochat.vc.interactor.BackClickInteractor
import com.solrolor.bonbon.videochat.vc.interactor.LeftSwipeInteractor
import com.solrolor.bonbon.videochat.vc.interactor.LikeClickInteractor
import com.solrolor.bonbon.videochat.vc.interactor.ReportClickInteractor

/**
 * Routes each video chat interaction to its own interactor through the base execute, with the
 * params and reducer handed to the base view model.
 */
class VideoChatViewModel(
    params: VideoChat.Params,
    reducer: VideoChatViewStateReducer,
    private val backClickInteractor: BackClickInteractor,
    private val reportClickInteractor: ReportClickInteractor,
    private val leftSwipeInteractor: LeftSwipeInteractor,
    private val audioOnClickInteractor: AudioOnClickInteractor,
    private val audioOffClickInteractor: AudioOffClickInteractor,
    private val addFriendClickInteractor: AddFriendClickInteractor,
    private val likeClickInteractor: LikeClickInteractor
) : SolrolorArchitecture.Impl.ViewModel<VideoChat.Params, VideoChat.ViewState, VideoChat.Interaction>(params, reducer) {

    /**
     * Because this when is an expression with no else branch, it compiles only while it covers
     * every Interaction subtype, so a new interaction must get its own branch and interactor here;
     * the result is whatever execute returns.
     */
    override fun interaction(interaction: VideoChat.Interaction) =
        when (interaction) {
            is VideoChat.Interaction.BackClick -> execute(interaction, backClickInteractor)
            is VideoChat.Interaction.ReportClick -> execute(interaction, reportClickInteractor)
            is VideoChat.Interaction.LeftSwipe -> execute(interaction, leftSwipeInteractor)
            is VideoChat.Interaction.AudioOnClick -> execute(interaction, audioOnClickInteractor)
            is VideoChat.Interaction.AudioOffClick -> execute(interaction, audioOffClickInteractor)
            is VideoChat.Interaction.AddFriendClick -> execute(interaction, addFriendClickInteractor)
            is VideoChat.Interaction.LikeClick -> execute(interaction, likeClickInteractor)
        }
}
