/*
 * Streams Firestore snapshots of the talents collection to subscribers. init attaches a snapshot
 * listener to the collection named in the video chat settings. Each non-null snapshot is logged
 * and pushed into a BehaviorProcessor, so a new subscriber to talentsSnapshotObservable gets the
 * latest snapshot immediately. The listener's error argument is ignored, and
 * talentsSnapshotObservable emits nothing until init has run and a snapshot has arrived.
 */
package com.solrolor.bonbon.stars.firestore

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.QuerySnapshot
import com.solrolor.sdk.v2.VideoChatSettings

import io.reactivex.Observable
import io.reactivex.processors.BehaviorProcessor

import timber.log.Timber

class StarsFirestoreClient {

    private val db by lazy { FirebaseFirestore.getInstance() }
    private val talentProcessor = BehaviorProcessor.create<QuerySnapshot>()

    fun init(videoChatSettings: VideoChatSettings) {
        val docRef = db.collection(videoChatSettings.talentsChannel)
        docRef.addSnapshotListener { snapshot, _ ->
            handleSnapshot(snapshot)
        }
    }

    fun talentsSnapshotObservable(): Observable<QuerySnapshot> {
        return talentProcessor.toObservable()
    }

    private fun handleSnapshot(snapshot: QuerySnapshot?) {
        snapshot?.let {
            Timber.e("gei, handlesSnapshot, %s", it.documents.joinToString { document -> document.id })
            talentProcessor.onNext(snapshot)
        }
    }
}
