/*
 * Deletes the user's account on the server, then erases its local traces step by step as one
 * Completable. The server call comes first and each later step is joined with andThen, so a step
 * starts only after the one before it completes. A failure at any point stops the chain and leaves
 * the remaining local data untouched. The server request and the first four clean-up steps are
 * subscribed on the io scheduler. Everything from the Branch logout onward runs on the main
 * thread.
 */
package com.solrolor.bonbon.common.usecase

import android.content.Context

import com.facebook.AccessToken
import com.solrolor.SchedulerProvider
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.data.managers.FirebaseAnalyticsManager
import com.solrolor.bonbon.data.managers.PreferencesManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager
import com.solrolor.bonbon.data.managers.WorkAndEducationManager
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.report.AppflyerReporter

import io.branch.referral.Branch
import io.reactivex.Completable

class DeleteAccountUseCase(
    private val context: Context,
    private val profileManager: ProfileManager,
    private val thriftConnector: ThriftConnector,
    private val preferencesManager: PreferencesManager,
    private val commonOrmService: CommonOrmService,
    private val workAndEducationManager: WorkAndEducationManager,
    private val schedulerProvider: SchedulerProvider
) {
    /**
     * The token is read when this method builds the chain, not when the chain is subscribed.
     */
    fun deleteAccount(): Completable {
        return thriftConnector.deleteAccount(profileManager.token)
            .andThen(deleteDBInfo())
            .andThen(deleteProfileInfo())
            .andThen(deletePreferences())
            .andThen(clearAppflyer())
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .andThen(clearBranch())
            .andThen(clearQuestionAndGuesses())
            .andThen(deleteWorkAndEducationInfo())
            .andThen(clearLocalData())
    }

    /**
     * Removes all messages, contacts and direct requests from the local database. An exception
     * thrown inside the create block reaches the emitter as an error and ends the chain.
     */
    private fun deleteDBInfo(): Completable {
        return Completable.create { emitter ->
            commonOrmService.deleteAllMessages()
            commonOrmService.deleteAllContacts()
            commonOrmService.deleteAllDirectRequests()
            emitter.onComplete()
        }
    }

    private fun deleteProfileInfo(): Completable {
        return Completable.create { emitter ->
            profileManager.clearSocialProfile(context)
            profileManager.clearAllPhoneTokens()
            profileManager.logout(context)
            emitter.onComplete()
        }
    }

    private fun deletePreferences(): Completable {
        return Completable.fromAction {
            preferencesManager.logout(context)
        }
    }

    private fun clearAppflyer(): Completable {
        return Completable.fromAction {
            AppflyerReporter.clearPrefs(context)
        }
    }

    private fun clearBranch(): Completable {
        return Completable.create { emitter ->
            Branch.getInstance(context.applicationContext).logout()
            emitter.onComplete()
        }
    }

    private fun clearQuestionAndGuesses(): Completable {
        return Completable.fromAction {
            QuestionsAndGuessesManager.clear(context)
        }
    }

    private fun deleteWorkAndEducationInfo(): Completable {
        return Completable.create { emitter ->
            workAndEducationManager.deleteWorkAndSchool(profileManager.userId)
            emitter.onComplete()
        }
    }

    private fun clearLocalData(): Completable {
        return Completable.create { emitter ->
            if (AccessToken.getCurrentAccessToken() != null) {
                AccessToken.setCurrentAccessToken(null)
            }

            FirebaseAnalyticsManager.reset()

            SharedPreferenceUtils.clearPrefeMatching(context) // Clear PreferenceMatching prefs
            SharedPreferenceUtils.clearAllDefaultPreferences(context) // Clear default prefs
            // The version value is read after both clears, so what is written back is whatever
            // survived them.
            SharedPreferenceUtils.setVersionPref(
                context,
                SharedPreferenceUtils.getVersionPref(context),
                ""
            )
            emitter.onComplete()
        }
    }
}
