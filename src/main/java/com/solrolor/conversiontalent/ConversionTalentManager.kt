/*
 * Builds a list of three talents to show, drawing from Firestore lists under an agents collection.
 * Two reads run in parallel, one for the global document and one for the user's country document,
 * and the zip combines them once both succeed. Local entries come first, the shuffled global list
 * tops them up, and built-in defaults fill any slots still empty. The final list is shuffled
 * again. The injected mapper turns each document into a talent.
 */
package com.solrolor.conversiontalent

import com.google.firebase.firestore.FirebaseFirestore
import com.solrolor.bonbon.data.managers.ProfileManager
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class ConversionTalentManager(
    private val profileManager: ProfileManager,
    private val conversionTalentMapper: ConversionTalentMapper
) {

    companion object {

        private val defaultTalents = listOf(
            ConversionTalent(
                "113718",
                "https://cdn.example/transformed/7544.jpg",
                "Mia Sample",
                23
            ),
            ConversionTalent(
                "113713",
                "https://cdn.example/transformed/2739.jpg",
                "Lia Sample",
                20
            ),
            ConversionTalent(
                "113596",
                "https://cdn.example/transformed/2565.jpg",
                "Ava Sample",
                23
            )
        )
    }

    /**
     * Read from the profile once, on first use, and reused for every later call.
     */
    private val countryCode: String by lazy {
        profileManager.countryCode
    }

    private val db: FirebaseFirestore by lazy {
        FirebaseFirestore.getInstance()
    }

    /**
     * Emits one talent per document in the list subcollection under the given document; an empty
     * subcollection gives an empty list.
     */
    private fun talents(documentId: String): Single<List<ConversionTalent>> {
        return Single.create { emitter ->
            db.collection(Collection.AGENTS)
                .document(documentId)
                .collection(Collection.LIST)
                .get()
                .addOnFailureListener { emitter.onError(it) }
                .addOnCompleteListener { task ->
                    // failures are already reported by the failure listener
                    if (task.isSuccessful) {
                        emitter.onSuccess(
                            task.result!!.documents.map {
                                // A document without data maps to an empty name and avatar and an
                                // age of 0.
                                conversionTalentMapper.map(it.id, it.data ?: mapOf())
                            }
                        )
                    }
                }
        }
    }

    fun talents(): Single<List<ConversionTalent>> {
        // If either read fails, the zip fails as a whole.
        return Single.zip(
            talents(Document.ALL),
            talents(Document.documentForCountryCode(countryCode)),
            BiFunction { all, localized ->

                val mixedAll = all.shuffled()
                val talents = mutableListOf<ConversionTalent>()

                // up to three localized talents, topped up from the global list
                if (localized.size >= 3) {
                    talents.addAll(localized.subList(0, 3))
                } else {
                    talents.addAll(localized)
                    // For example, one local talent leaves two slots; with five global talents,
                    // the first two shuffled ones are taken.
                    val missingToPickFromAll = 3 - localized.size
                    if (all.size < missingToPickFromAll) {
                        talents.addAll(mixedAll)
                    } else {
                        for (i in 0 until missingToPickFromAll) {
                            talents.add(mixedAll[i])
                        }
                    }
                }

                // fallback for both
                if (talents.size < 3) {
                    val mixedDefaults = defaultTalents.shuffled()

                    // The defaults hold three entries, so the index stays in range.
                    for (i in 0 until 3 - talents.size) {
                        talents.add(mixedDefaults[i])
                    }
                }

                talents.shuffled()
            }
        )
    }

    fun defaultTalentsFallback(): List<ConversionTalent> {
        return defaultTalents.shuffled()
    }

    private object Document {
        val ALL = "All"

        /**
         * Country documents are keyed in upper case, so "de" reads document "DE".
         */
        fun documentForCountryCode(countryCode: String) = countryCode.toUpperCase()
    }

    internal object Collection {
        val AGENTS = "agents"
        val LIST = "list"
    }
}
