/*
 * Deletes the account on the server with the profile token and, once that succeeds, wipes local
 * state step by step. The steps clear database messages, contacts and direct requests, the profile
 * and phone tokens, preferences, the AppflyerReporter prefs and Branch session, questions and
 * guesses, and work and education data. They finish with the Facebook token, analytics and shared
 * preferences. Each step is a Completable chained with andThen, so it starts only after the
 * previous one completes. An error from any step, including one thrown inside its lambda, ends the
 * chain and skips the rest.
 */
package com.solrolor.bonbon.deleteaccount.usecase

import android.content.Context
import com.facebook.AccessToken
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
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class DeleteAccountUseCase(private val context: Context,
                           private val profileManager: ProfileManager,
                           private val thriftConnector: ThriftConnector,
                           private val preferencesManager: PreferencesManager,
                           private val commonOrmService: CommonOrmService,
                           private val workAndEducationManager: WorkAndEducationManager) {

    /**
     * The token is read when execute is called, not on subscription. subscribeOn subscribes
     * everything above it on the io scheduler, and observeOn then delivers its completion on the
     * main thread, so clearBranch and every later step run there.
     */
    fun execute(): Completable =
            thriftConnector.deleteAccount(profileManager.token)
                    .andThen(deleteDBInfo())
                    .andThen(deleteProfileInfo())
                    .andThen(deletePreferences())
                    .andThen(clearAppflyer())
                    .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    .andThen(clearBranch())
                    .andThen(clearQuestionAndGuesses())
                    .andThen(deleteWorkAndEducationInfo())
                    .andThen(clearLocalData())

    /**
     * Runs on the io scheduler because it sits above subscribeOn in the chain.
     */
    private fun deleteDBInfo(): Completable =
            Completable.create { emitter ->
                with(commonOrmService) {
                    deleteAllMessages()
                    deleteAllContacts()
                    deleteAllDirectRequests()
                }

                emitter.onComplete()
            }

    private fun deleteProfileInfo(): Completable =
            Completable.create { emitter ->
                with(profileManager) {
                    clearSocialProfile(context)
                    clearAllPhoneTokens()
                    logout(context)
                }
                emitter.onComplete()
            }

    private fun deletePreferences(): Completable =
            Completable.fromAction { preferencesManager.logout(context) }

    private fun clearAppflyer(): Completable =
            Completable.fromAction { AppflyerReporter.clearPrefs(context) }

    private fun clearBranch(): Completable =
            Completable.create { emitter ->
                Branch.getInstance(context.applicationContext).logout()
                emitter.onComplete()
            }

    private fun clearQuestionAndGuesses(): Completable =
            Completable.fromAction { QuestionsAndGuessesManager.clear(context) }


    /**
     * userId is read when this step runs, which is after logout in deleteProfileInfo.
     */
    private fun deleteWorkAndEducationInfo(): Completable =
            Completable.create { emitter ->
                workAndEducationManager.deleteWorkAndSchool(profileManager.userId)
                emitter.onComplete()
            }

    private fun clearLocalData(): Completable =
            Completable.create { emitter ->
                if (AccessToken.getCurrentAccessToken() != null) {
                    AccessToken.setCurrentAccessToken(null)
                }

                FirebaseAnalyticsManager.reset()
                SharedPreferenceUtils.clearPrefeMatching(context)
                SharedPreferenceUtils.clearAllDefaultPreferences(context)
                // Runs after both clears, so whatever it writes is not removed by them.
                SharedPreferenceUtils.setVersionPref(context, SharedPreferenceUtils.getVersionPref(context), "")
                emitter.onComplete()
            }
}
