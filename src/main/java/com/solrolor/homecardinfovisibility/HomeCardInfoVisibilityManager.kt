/*
 * Works out which home-card items are visible to the current user by their gender. On creation it
 * publishes a default state. It then publishes a state built from remote config each time config
 * loads. Each config field holds a comma-separated gender list, which Gson parses and which
 * becomes one boolean per item. States reach subscribers through a replaying processor, and
 * currentState holds the latest one for synchronous reads.
 */
package com.solrolor.homecardinfovisibility

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.ProfileManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.processors.BehaviorProcessor
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class HomeCardInfoVisibilityManager(
    private val configManager: ConfigManager,
    private val profileManager: ProfileManager
) {

    /**
     * BehaviorProcessor replays the latest state, so a new subscriber of homeCardInfoVisibility()
     * gets the current value at once.
     */
    private val currentStateProcessor: BehaviorProcessor<HomeCardInfoVisibility> = BehaviorProcessor.create()
    /**
     * Set by the init block before any public method can be called, so
     * currentHomeCardInfoVisibility() never sees it uninitialised.
     */
    private lateinit var currentState: HomeCardInfoVisibility

    /**
     * Read from profileManager once, at first mapping; a later change to the profile's gender does
     * not change mappings.
     */
    private val gender: String by lazy {
        if (profileManager.isUserMale) {
            GENDER.MALE
        } else {
            GENDER.FEMALE
        }
    }

    init {
        // Pushed first so currentState and the processor hold a value before the remote load
        // finishes or if it fails.
        pushState(HomeCardInfoVisibility())

        // Parsed states are pushed on the main thread; an error is only logged, leaving the last
        // pushed state in place.
        loadRemote()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                ::pushState,
                Timber::e
            )
    }

    private fun pushState(state: HomeCardInfoVisibility) {
        // Assigned before emitting, so a subscriber reading currentHomeCardInfoVisibility() inside
        // onNext sees the new state.
        currentState = state
        currentStateProcessor.onNext(state)
    }

    private fun loadRemote(): Observable<HomeCardInfoVisibility> {
        // Each configLoaded emission re-reads the config string and yields a new state.
        return configManager.configLoaded()
            .flatMap {
                Observable.just(configManager.homeCardInfoVisibility)
            }
            .map { response ->
                GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
                    .fromJson(response, RemoteState::class.java)
                    .run { map(this, gender) }
            }
    }

    fun homeCardInfoVisibility(): Observable<HomeCardInfoVisibility> {
        return currentStateProcessor.toObservable()
    }

    fun currentHomeCardInfoVisibility(): HomeCardInfoVisibility = currentState

    private fun map(remoteState: RemoteState, gender: String): HomeCardInfoVisibility {
        // Arguments are positional, so their order must match HomeCardInfoVisibility's
        // constructor.
        return HomeCardInfoVisibility(
            containsGender(remoteState.ratingBadges, gender),
            containsGender(remoteState.dailyPick, gender),
            containsGender(remoteState.freeTag, gender),
            containsGender(remoteState.share, gender),
            containsGender(remoteState.ratingFeature, gender),
            containsGender(remoteState.lastActive, gender),
            containsGender(remoteState.name, gender),
            containsGender(remoteState.age, gender),
            containsGender(remoteState.height, gender),
            containsGender(remoteState.distance, gender),
            containsGender(remoteState.tagline, gender),
            containsGender(remoteState.similarities, gender),
            containsGender(remoteState.guess, gender),
            containsGender(remoteState.askAQuestion, gender),
            containsGender(remoteState.giftsReceived, gender),
            containsGender(remoteState.work, gender),
            containsGender(remoteState.education, gender),
            containsGender(remoteState.facebookVerified, gender),
            containsGender(remoteState.commonInterests, gender),
            containsGender(remoteState.instagram, gender),
            containsGender(remoteState.report, gender),
            containsGender(remoteState.deleteConversation, gender),
            containsGender(remoteState.sacrifice, gender),
            containsGender(remoteState.slideshow, gender),
            containsGender(remoteState.responseRate, gender),
            containsGender(remoteState.labels, gender)
        )
    }

    // value is a comma-separated list of the genders the item is visible to
    private fun containsGender(value: String, gender: String): Boolean {
        with(value.toLowerCase()) {
            // Entries are not trimmed. "Male,female" becomes ["male","female"], giving true for
            // "male", but in "male, female" the second entry is " female", which does not match.
            // An empty value gives [""], which is false.
            return split(",").contains(gender)
        }
    }

    private data class RemoteState(
        val ratingBadges: String = "",
        val dailyPick: String = "",
        val freeTag: String = "",
        val share: String = "",
        val ratingFeature: String = "",
        val lastActive: String = "",
        val name: String = "",
        val age: String = "",
        val height: String = "",
        val distance: String = "",
        val tagline: String = "",
        val similarities: String = "",
        val guess: String = "",
        val askAQuestion: String = "",
        val giftsReceived: String = "",
        val work: String = "",
        val education: String = "",
        val facebookVerified: String = "",
        val commonInterests: String = "",
        val instagram: String = "",
        val report: String = "",
        val deleteConversation: String = "",
        val sacrifice: String = "",
        val slideshow: String = "",
        val responseRate: String = "",
        val labels: String = ""
    )

    /**
     * Lowercase, to match the lowercased config values.
     */
    private object GENDER {
        val MALE = "male"
        val FEMALE = "female"
    }
}
