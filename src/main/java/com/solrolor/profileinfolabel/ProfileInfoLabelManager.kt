/*
 * Turns a user's label map into an ordered list of ProfileInfo, using key order and value data
 * read from the Firebase repository, and writes single labels through the Thrift repository. Both
 * repository streams pass through distinctUntilChanged. The reactive entry point zips the labels
 * with the first emission of each stream. The Compat entry point blocks until those first
 * emissions arrive. The profileManager constructor parameter is not kept.
 */
package com.solrolor.profileinfolabel

import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.profileinfolabel.mapper.ProfileInfoMapper
import com.solrolor.profileinfolabel.repository.FirebaseProfileInfoLabelRepository
import com.solrolor.sdk.v2.LabelValue
import com.solrolor.userlabels.ThriftUserLabelsRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3

class ProfileInfoLabelManager(
        profileManager: ProfileManager,
        private val thriftUserLabelsRepository: ThriftUserLabelsRepository,
        private val firebaseProfileInfoLabelRepository: FirebaseProfileInfoLabelRepository,
        private val profileInfoMapper: ProfileInfoMapper
) {

    private fun order() = firebaseProfileInfoLabelRepository.order().distinctUntilChanged()

    private fun values() = firebaseProfileInfoLabelRepository.values().distinctUntilChanged()

    private fun mapProfileInfoLabels(labels: Map<String, String>,
                                     order: List<String>,
                                     values: Map<String, Array<String>>): List<ProfileInfo> {
        // Walks order, not labels, so the output follows order and skips label keys missing from
        // it. A key absent from labels gives an empty list. Example: order ["horoscope","pet"]
        // with labels {"pet":"cat,dog"} calls the mapper with ("horoscope", []) and ("pet",
        // ["cat","dog"]). filterNotNull then drops any null the mapper returns.
        return order.map { key -> Pair(key, if (labels.containsKey(key)) labels[key] else null) }
                .map { kv -> profileInfoMapper.mapProfileInfo(kv.first, kv.second?.split(",") ?: emptyList()) }
                .filterNotNull()
    }

    /**
     * The value is wrapped by labelValue with hidden left false.
     */
    fun setLabel(key: String, value: String): Completable {
        return thriftUserLabelsRepository.setLabel(key, labelValue(value))
    }

    /**
     * elementAtOrError(0) takes only the first emission of each stream and fails the Single if a
     * stream completes empty. zip emits once all three sources have a value.
     */
    fun profileInfoLabelsForProfile(labels: Map<String, String>): Single<List<ProfileInfo>> {
        return Single.zip(
                Single.just(labels),
                order().elementAtOrError(0),
                values().elementAtOrError(0),
                Function3<Map<String, String>, List<String>, Map<String, Array<String>>, List<ProfileInfo>> { p, o, v ->
                    mapProfileInfoLabels(p, o, v)
                })
    }

    /**
     * blockingFirst holds the calling thread until each stream emits, and throws if a stream
     * completes without emitting.
     */
    fun profileInfoLabelsForProfileCompat(labels: Map<String, String>): List<ProfileInfo> {
        val order = order().blockingFirst() ?: listOf()
        val values = values().blockingFirst() ?: mapOf()

        return mapProfileInfoLabels(labels, order, values)
    }
}

private fun labelValue(value: String, hidden: Boolean = false) = LabelValue().apply {
    this.text = value
    this.hidden = hidden
}
