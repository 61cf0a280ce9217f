/*
 * Handles a like click by calling like() on the repository when the returned Completable is
 * subscribed.
 */
package com.solrolor.bonbon.videochat.vc.interactor

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Interactor
import com.solrolor.bonbon.videochat.vc.VideoChat
import com.solrolor.bonbon.videochat.vc.repository.LikeRepository

import io.reactivex.Completable

class LikeClickInteractor(private val likeRepository: LikeRepository) : Interactor<VideoChat.Interaction.LikeClick> {
    /**
     * Each subscription calls like() again; its exceptions become errors.
     */
    override fun execute(input: VideoChat.Interaction.LikeClick): Completable =
            Completable.fromAction { likeRepository.like() }
}
