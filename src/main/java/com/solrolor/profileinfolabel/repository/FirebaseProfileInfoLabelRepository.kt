/*
 * Reads two remote-config strings from ConfigManager and exposes them as Rx streams: a
 * comma-separated label order and a JSON map from label to value arrays. The public order and
 * values wait for configLoaded, then flatMap into the internal readers, which parse the config's
 * current value.
 */
package com.solrolor.profileinfolabel.repository

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.solrolor.bonbon.data.managers.ConfigManager
import io.reactivex.Observable

class FirebaseProfileInfoLabelRepository(private val configManager: ConfigManager) {
    private val gson: Gson by lazy {
        GsonBuilder().apply { setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES) }.create()
    }

    internal fun remoteOrder(): Observable<List<String>> {
        // Kotlin split always yields at least one element, so "a,b" gives ["a","b"] and an empty
        // string gives [""].
        return Observable.just(configManager.profileLocalizedInfoLabelOrder).map { it.split(',') }
    }

    internal fun remoteValues(): Observable<Map<String, Array<String>>> {
        return Observable.just(configManager.profileLocalizedInfoLabelValues).map {
            // Blank config short-circuits to an empty map instead of being handed to Gson.
            if (it.isEmpty()) {
                emptyMap()
            } else {
                gson.fromJson(it, object : TypeToken<HashMap<String, Array<String>>>() {}.getType())
            }
        }
    }

    fun order(): Observable<List<String>> {
        // defer calls configLoaded once per subscriber, and each emission of it re-reads the
        // config value.
        return Observable.defer { configManager.configLoaded().flatMap { this.remoteOrder() } }
    }

    fun values(): Observable<Map<String, Array<String>>> {
        return Observable.defer { configManager.configLoaded().flatMap { this.remoteValues() } }
    }
}
