/*
 * Turns the don't-remind tap into a Completable that does nothing until it is subscribed, then
 * saves the preference and closes the video chat.
 */
package com.solrolor.bonbon.videochat.sendlike.interactor

import android.content.Context

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.bonbon.videochat.main.common.MainNavigator
import com.solrolor.bonbon.videochat.sendlike.SendLike

import io.reactivex.Completable

class DoNotRemindMeClickInteractor(
    private val context: Context,
    private val mainNavigator: MainNavigator
) : SolrolorArchitecture.Interactor<SendLike.Interaction.DoNotRemindMeClick> {

    /**
     * Stores the choice so the screen is not offered after later chats, then closes the video
     * chat like a skip.
     */
    override fun execute(input: SendLike.Interaction.DoNotRemindMeClick): Completable =
        Completable.fromAction {
            // Stored before closing, so the choice is kept even if close() throws.
            SharedPreferenceUtils.setDoNotRemindMeSendLike(context)
            mainNavigator.close()
        }
}
