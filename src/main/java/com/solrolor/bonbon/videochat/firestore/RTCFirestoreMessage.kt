/*
 * Signalling message sent through Firestore; Gson serializes it to a JSON string.
 */
package com.solrolor.bonbon.videochat.firestore

data class RTCFirestoreMessage(
    val id: String,
    val sourceUser: String,
    val targetUser: String,
    val payload: Map<String, Any>
)
