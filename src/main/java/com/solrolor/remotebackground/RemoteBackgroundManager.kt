/*
 * Parses per-screen background JSON from ConfigManager into one shared, mutable Backgrounds map
 * and republishes that same instance through a BehaviorProcessor after each change. load fetches
 * every ScreenType, and backgroundForUserIdRx turns each published snapshot into a URL for one
 * user. Subscribers only see a screen once its entry has been added, so calling load is what makes
 * the streams emit.
 */
package com.solrolor.remotebackground

import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.solrolor.bonbon.data.managers.ConfigManager
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.processors.BehaviorProcessor

class RemoteBackgroundManager(private val configManager: ConfigManager) {
    private val backgrounds = Backgrounds()

    private val backgroundsProcessor: BehaviorProcessor<Backgrounds> = BehaviorProcessor.create()

    init {
        // Seeds the processor with the empty map so late subscribers always receive the latest
        // state.
        pushBackgrounds(backgrounds)
    }

    data class Backgrounds @JvmOverloads constructor(val map: MutableMap<ScreenType, ScreenBackgrounds> = LinkedHashMap())

    data class ScreenBackgrounds(val backgrounds: Map<String, String>)

    private fun pushBackgrounds(backgrounds: Backgrounds) {
        backgroundsProcessor.onNext(backgrounds)
    }

    private fun addScreenBackground(screenType: ScreenType, screenBackgrounds: ScreenBackgrounds) {
        // Mutates the shared instance, then re-emits it, so earlier emissions hold the same map.
        backgrounds.map[screenType] = screenBackgrounds
        pushBackgrounds(backgrounds)
    }

    private fun loadScreenRemote(screenType: ScreenType): Completable {
        val remoteData = when (screenType) {
            ScreenType.MATCHED -> configManager.matchedBackgrounds
            ScreenType.CHAT -> configManager.chatBackgrounds
        }

        return Single.just(remoteData)
                .map { processRemoteData(it) }
                .doOnSuccess { addScreenBackground(screenType, it) }
                .toCompletable()
    }

    private fun processRemoteData(remoteData: String): ScreenBackgrounds {
        val screenBackgrounds = hashMapOf<String, String>()
        val gson = GsonBuilder().apply { setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES) }.create()
        // Gson returns a raw map, with numbers as Double, so 5 becomes "5.0". A null parse result
        // becomes an empty map, and null keys or values are dropped before everything is
        // stringified.
        val map = (gson.fromJson(remoteData, Map::class.java) ?: emptyMap<Any?, Any?>()).filterKeys { key -> key != null }.filterValues { value -> value != null }
        map.forEach { entry -> screenBackgrounds[entry.key.toString()] = entry.value.toString() }
        return ScreenBackgrounds(screenBackgrounds)
    }

    /**
     * Example: with {"all":"a","u1":"b"}, user u1 gets "b", u2 gets "a". A map with neither key,
     * or a missing screen, gives a null url.
     */
    private fun getBackgroundForUserId(userId: String, screenType: ScreenType, backgrounds: Backgrounds): RemoteBackground {
        // A user-specific background wins over the one configured for everyone
        return RemoteBackground(
                screenType,
                backgrounds.map[screenType]?.let { screenBackgrounds ->
                    if (screenBackgrounds.backgrounds.any()) {
                        if (screenBackgrounds.backgrounds.containsKey(userId)) {
                            screenBackgrounds.backgrounds[userId]
                        } else if (screenBackgrounds.backgrounds.containsKey(KEY_BACKGROUND_ALL)) {
                            screenBackgrounds.backgrounds[KEY_BACKGROUND_ALL]
                        } else {
                            null
                        }
                    } else {
                        null
                    }
                })
    }

    fun load(): Completable {
        // Runs one load per ScreenType and completes when all finish; any parse error fails the
        // whole Completable.
        return Completable.mergeArray(*ScreenType.values().map { screenType -> loadScreenRemote(screenType) }.toTypedArray())
    }

    fun backgroundForUserIdRx(screenType: ScreenType, userId: String): Observable<RemoteBackground> {
        // Every push re-emits for this screen, including pushes caused by other screens, so the
        // same url can repeat.
        return backgroundsProcessor.toObservable()
                .filter { it.map.containsKey(screenType) }
                .map { getBackgroundForUserId(userId, screenType, it) }
    }

    companion object {
        private const val KEY_BACKGROUND_ALL = "all"
    }
}
