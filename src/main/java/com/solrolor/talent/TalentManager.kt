/*
 * Keeps per-user call statistics in the Firestore collection "agentstats" and shares the latest
 * figures with observers. talentGoals reads one shared "goals" document. loadTalentProgress reads
 * the user's last-call, monthly and daily documents. saveCall increments the monthly and daily
 * counts inside a transaction. Both of those push the resulting TalentProgress into a
 * BehaviorProcessor, which talentProgress() exposes. The monthly and daily document ids come from
 * the device clock at the moment each transaction runs, so counts roll over to new documents when
 * the month or day changes.
 */
package com.solrolor.talent

import com.google.firebase.firestore.FirebaseFirestore
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor
import java.text.SimpleDateFormat
import java.util.Date
import timber.log.Timber

class TalentManager(
    private val profileManager: ProfileManager,
    private val configManager: ConfigManager,
    private val talentHelper: TalentHelper
) {

    /**
     * Resolved once on first access and then cached, so this instance keeps using that id even if
     * profileManager.userId changes later.
     */
    private val userId: String by lazy {
        profileManager.userId.toString()
    }

    private val db: FirebaseFirestore by lazy {
        FirebaseFirestore.getInstance()
    }

    /**
     * Holds only the most recent progress and replays it to each new subscriber. It starts empty,
     * so subscribers receive nothing until a load or a saved call succeeds.
     */
    private val progressProcessor = BehaviorProcessor.create<TalentProgress>()


    fun isTalent(solrolorProfile: SolrolorProfile) = talentHelper.isTalent(solrolorProfile)

    fun talentGoals(): Single<TalentGoals> {
        Timber.e("gei, talentGoals")
        // Each subscription starts a new Firestore read; the result is not cached. Values are
        // parsed from their string form, so a stored 5 parses but a stored 5.0 makes toInt throw.
        return Single.create { emitter ->
            db
                .collection("agentstats")
                .document("goals")
                .get()
                .addOnSuccessListener { doc ->
                    Timber.e("gei, talentGoals ok -> %s", doc.data?.entries?.joinToString { e -> "${e.key}:${e.value}" })
                    // A missing field becomes the string "null", so toInt throws and the error is
                    // passed to onError. The !! also throws when the goals document does not exist.
                    try {
                        val dailyCallsGoal = doc.data!!["dailyCalls"].toString().toInt()
                        val dailySecondsGoal = doc.data!!["dailySeconds"].toString().toInt()
                        val monthlyCallsGoal = doc.data!!["monthlyCalls"].toString().toInt()
                        val monthlySecondsGoal = doc.data!!["monthlySeconds"].toString().toInt()
                        emitter.onSuccess(
                            TalentGoals(
                                monthlyCalls = monthlyCallsGoal,
                                monthlySeconds = monthlySecondsGoal,
                                dailyCalls = dailyCallsGoal,
                                dailySeconds = dailySecondsGoal
                            )
                        )
                    } catch (e: Exception) {
                        emitter.onError(e)
                    }
                }
                .addOnFailureListener { throwable ->
                    Timber.e(throwable, "gei, talentGoals error")
                    emitter.onError(throwable)
                }
        }
    }

    /**
     * Consecutive values that are equal by equals are dropped, so pushing the same figures twice
     * notifies observers once.
     */
    fun talentProgress(): Observable<TalentProgress> = progressProcessor.toObservable().distinctUntilChanged()

    private fun pushProgress(progress: TalentProgress) = progressProcessor.onNext(progress)

    /**
     * The processor is updated only on success; a failed read surfaces as the Completable's error
     * and leaves the last pushed value in place.
     */
    fun loadTalentProgress(): Completable {
        return talentProgress(userId)
            .doOnSuccess { push -> pushProgress(push) }
            .flatMapCompletable { Completable.complete() }
    }

    /**
     * The transaction only reads, and it returns the combined result. A missing document yields
     * zeros, or Last(0, "") for the stats document. If the stats document exists but has no "last"
     * map, the cast throws and the failure listener reports it.
     */
    private fun talentProgress(userId: String): Single<TalentProgress> {
        return Single.create<TalentProgress> { emit ->
            db.runTransaction { tr ->
                val statDoc = tr.get(
                    db.collection("agentstats")
                        .document(userId)
                )

                val monthlyDoc = tr.get(
                    db.collection("agentstats")
                        .document(userId)
                        .collection("monthly")
                        .document(monthlyDocument())
                )
                val dailyDoc = tr.get(
                    db.collection("agentstats")
                        .document(userId)
                        .collection("daily")
                        .document(dailyDocument())
                )

                val last = if (statDoc.exists()) {
                    val map = statDoc.data!!["last"] as Map<String, Any>
                    val seconds = map["seconds"].toString().toInt()
                    val time = map["time"].toString()
                    TalentProgress.Last(seconds, time)
                } else {
                    TalentProgress.Last(0, "")
                }

                val monthly = if (monthlyDoc.exists()) {
                    val calls = monthlyDoc["calls"].toString().toInt()
                    val seconds = monthlyDoc["seconds"].toString().toInt()
                    TalentProgress.Monthly(calls, seconds)
                } else {
                    TalentProgress.Monthly(0, 0)
                }

                val daily = if (dailyDoc.exists()) {
                    val calls = dailyDoc["calls"].toString().toInt()
                    val seconds = dailyDoc["seconds"].toString().toInt()
                    TalentProgress.Daily(calls, seconds)
                } else {
                    TalentProgress.Daily(0, 0)
                }


                TalentProgress(
                    monthly,
                    daily,
                    last
                )

            }
                .addOnFailureListener { e -> emit.onError(e) }
                .addOnSuccessListener { res -> emit.onSuccess(res) }
        }
    }

    /**
     * Month ids are six digits (month, then year) and day ids are eight digits (day, month, year).
     * They are formatted in the device's default time zone, so devices in different zones can
     * write to different documents at the same instant.
     */
    object FORMAT {
        val MONTHLY = "MMyyyy"
        val DAILY = "ddMMyyyy"
        val LAST_TIME = "ddMMyyyy HH:mm:ss"
    }

    /**
     * Calls that fail shouldSaveCall return an already completed Completable, touching neither
     * Firestore nor the processor.
     */
    fun saveCall(seconds: Int, endTimestamp: Long): Completable {
        if (!shouldSaveCall(seconds)) {
            return Completable.complete()
        }
        return Completable.create { emit ->
            Timber.e("gei, talent, saveCall  userId: %s, secconds: %s, endTimestamp: %s", userId, seconds, endTimestamp)

            // Firestore requires every read in a transaction to come before any write, which is
            // why both gets run before the three sets. Firestore may rerun this block on
            // contention, so each increment is computed from freshly read values.
            db.runTransaction { tr ->

                val monthlyDoc = tr.get(
                    db.collection("agentstats")
                        .document(userId)
                        .collection("monthly")
                        .document(monthlyDocument())
                )
                val dailyDoc = tr.get(
                    db.collection("agentstats")
                        .document(userId)
                        .collection("daily")
                        .document(dailyDocument())
                )

                val monthly = if (monthlyDoc.exists()) {
                    val calls = monthlyDoc["calls"].toString().toInt()
                    val seconds = monthlyDoc["seconds"].toString().toInt()
                    TalentProgress.Monthly(calls, seconds)
                } else {
                    TalentProgress.Monthly(0, 0)
                }

                val daily = if (dailyDoc.exists()) {
                    val calls = dailyDoc["calls"].toString().toInt()
                    val seconds = dailyDoc["seconds"].toString().toInt()
                    TalentProgress.Daily(calls, seconds)
                } else {
                    TalentProgress.Daily(0, 0)
                }

                // The time uses the call's end timestamp, but the month and day ids use the
                // current time. A call ending just before midnight and saved after it therefore
                // counts toward the new day.
                val last = TalentProgress.Last(
                    seconds,
                    SimpleDateFormat(FORMAT.LAST_TIME).format(Date(endTimestamp))
                )

                // Example: stored month {calls: 3, seconds: 120} plus a 45-second call gives
                // {calls: 4, seconds: 165}; the daily document is updated the same way.
                val newMonthly = TalentProgress.Monthly(
                    monthly.calls + 1,
                    monthly.seconds + seconds
                )

                val newDaily = TalentProgress.Daily(
                    daily.calls + 1,
                    daily.seconds + seconds
                )

                val docStats = mapOf(
                    "last" to mapOf(
                        "seconds" to last.seconds,
                        "time" to last.time
                    )
                )
                val docMonthly = mapOf(
                    "calls" to newMonthly.calls,
                    "seconds" to newMonthly.seconds
                )
                val docDaily = mapOf(
                    "calls" to newDaily.calls,
                    "seconds" to newDaily.seconds
                )

                tr.set(db.collection("agentstats").document(userId).collection("monthly").document(monthlyDocument()), docMonthly)
                tr.set(db.collection("agentstats").document(userId).collection("daily").document(dailyDocument()), docDaily)
                // set without merge replaces the whole user stats document, leaving only the
                // "last" map.
                tr.set(db.collection("agentstats").document(userId), docStats)

                TalentProgress(newMonthly, newDaily, last)
            }
                .addOnSuccessListener { push ->
                    Timber.e("gei, talent saveCall, success")
                    // Progress is pushed before completion is signalled, so observers of
                    // talentProgress() already hold the new figures when the Completable
                    // completes.
                    pushProgress(push)
                    emit.onComplete()
                }
                .addOnFailureListener { throwable ->
                    Timber.e(throwable, "gei, talent saveCall, error")
                    emit.onError(throwable)
                }

        }
    }

    private fun monthlyDocument(): String {
        val timestamp = System.currentTimeMillis()
        return SimpleDateFormat(FORMAT.MONTHLY).format(Date(timestamp))
    }

    private fun dailyDocument(): String {
        val timestamp = System.currentTimeMillis()
        return SimpleDateFormat(FORMAT.DAILY).format(Date(timestamp))
    }

    /**
     * The comparison is strict: with a minimum of 10, a 10-second call is skipped and an 11-second
     * call is saved.
     */
    private fun shouldSaveCall(durationInSeconds: Int): Boolean {
        return durationInSeconds > configManager.minAgentCallDuration
    }

    companion object
}
