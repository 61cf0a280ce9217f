/*
 * Logs the user out locally by running clearing steps one after another inside a single
 * Completable, on whatever thread subscribes to it. It clears analytics, login, preference, chat
 * and stored data before logging out the profile and then the application as a whole. An exception
 * from any step ends the Completable with an error and skips the steps after it.
 */
package com.solrolor.bonbon.common.usecase

import android.content.Context

import com.facebook.AccessToken
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.chat.ChatService
import com.solrolor.bonbon.data.managers.FirebaseAnalyticsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bonbon.utils.SharedPreferenceUtils

import io.reactivex.Completable

class LogoutUseCase(
    private val context: Context,
    private val profileManager: ProfileManager,
    private val commonOrmService: CommonOrmService,
    private val chatService: ChatService
) {

    /**
     * Work starts only on subscription, because all of it sits inside the create block.
     */
    fun logout(): Completable {
        return logoutCompletable()
    }

    private fun logoutCompletable(): Completable {
        return Completable.create { emitter ->
            resetFirebase()
            resetFacebookAccessToken()
            clearSharedPref()
            logoutChat()
            clearQuestionsAndGuesses()
            clearFlirtsAndMatches()
            logoutProfile()
            // The application-level logout runs last, after every other step has succeeded.
            Application.get(context).logout()
            emitter.onComplete()
        }
    }

    private fun resetFirebase() {
        FirebaseAnalyticsManager.reset()
    }

    private fun resetFacebookAccessToken() {
        if (AccessToken.getCurrentAccessToken() != null) {
            AccessToken.setCurrentAccessToken(null)
        }
    }

    private fun clearSharedPref() {
        SharedPreferenceUtils.clearPrefeMatching(context) // Clear PreferenceMatching prefs
        SharedPreferenceUtils.clearAllDefaultPreferences(context) //Clear default prefs
        // The version value is read only after both clears have run, so the value written back is
        // what remains after them.
        SharedPreferenceUtils.setVersionPref(
            context, SharedPreferenceUtils.getVersionPref(context),
            ""
        )
    }

    private fun logoutChat() {
        chatService.logout()
    }

    private fun clearQuestionsAndGuesses() {
        QuestionsAndGuessesManager.clear(context)
    }

    private fun clearFlirtsAndMatches() {
        commonOrmService.deleteAllFlirts() // Remove flirts from db
        commonOrmService.deleteAllMatchItems() // Remove match items from db
    }

    private fun logoutProfile() {
        profileManager.logout(context)
    }


}
