/*
 * Defines the data shapes for a video chat exchange. Turn holds the credentials for a TURN server,
 * and each BackendItem.Match carries one Turn. Signalling messages go between two user ids and
 * carry a WebRTC session description, an ICE candidate, or nothing. MatchKey lists the string keys
 * for a match's fields. TransferSessionDescription holds a session description's type and SDP text
 * as plain values. None of these types keeps shared state or needs calls in a set order.
 */
package com.solrolor.bonbon.videochat.model

import com.solrolor.sdk.v2.Gender
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

class VideoChat {

    /**
     * This is a plain class and not a data class, so equality, hashing and text form come only
     * from the hand-written overrides below.
     */
    class Turn(val host: String,
               val port: Int,
               val user: String,
               val pass: String) {

        /**
         * Two turns are equal only when host, port, user and pass all match, checked in that order
         * and stopping at the first difference.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Turn) return false

            if (host != other.host) return false
            if (port != other.port) return false
            if (user != other.user) return false
            if (pass != other.pass) return false

            return true
        }

        /**
         * The hash folds the fields in with the multiplier 31, which gives 31³·hash(host) +
         * 31²·port + 31·hash(user) + hash(pass). Int overflow wraps around, and equal turns always
         * get equal hashes.
         */
        override fun hashCode(): Int {
            var result = host.hashCode()
            result = 31 * result + port
            result = 31 * result + user.hashCode()
            result = 31 * result + pass.hashCode()
            return result
        }

        override fun toString(): String {
            return "Turn(host=$host, port=$port, user=$user, pass=$pass)"
        }
    }

    /**
     * Because the class is sealed, a `when` over a backend item covers every case with Match,
     * WaitingMatch and Block.
     */
    sealed class BackendItem {

        data class Match(val id: String,
                         val primary: Boolean,
                         val name: String,
                         val country: String,
                         val age: Int?,
                         val height: Int?,
                         val gender: Gender?,
                         val avatar: String,
                         val thumbnail: String,
                         val inbox: String,
                         val influencer: Boolean,
                         val swipeToken: String,
                         val countryName: String,
                         val price: Int,
                         val timestamp: Long,
                         val turn: Turn) : BackendItem()

        /**
         * This is a single shared instance, so all waiting items are the same object.
         */
        object WaitingMatch : BackendItem()

        /**
         * The fields are var, so the data-class hash changes if one is set after the block is
         * placed in a hash-based collection.
         */
        data class Block(var id: Long,
                         var bannedUserId: String,
                         var forUserId: String) : BackendItem()
    }

    // timestamp is accepted but not kept
    sealed class Signalling(timestamp: Long,
                            val sourceUser: String,
                            val targetUser: String) {

        /**
         * Each subtype passes its id to the unkept timestamp parameter and passes its from and to
         * ids as sourceUser and targetUser. Because of this, sourceUser always equals fromUserId.
         */
        data class SDP(val id: Long,
                       val fromUserId: String,
                       val toUserId: String,
                       val sessionDescription: SessionDescription) :
            Signalling(id, fromUserId, toUserId)

        data class Ice(val id: Long,
                       val fromUserId: String,
                       val toUserId: String,
                       val iceCandidate: IceCandidate) : Signalling(id, fromUserId, toUserId)

        data class Skip(val id: Long,
                        val fromUserId: String,
                        val toUserId: String) : Signalling(id, fromUserId, toUserId)

        data class Init(val id: Long,
                        val fromUserId: String,
                        val toUserId: String) : Signalling(id, fromUserId, toUserId)

        data class Like(val id: Long,
                        val fromUserId: String,
                        val toUserId: String) : Signalling(id, fromUserId, toUserId)
    }

    /**
     * Each constant carries the field name a match is read by. Dotted names such as "turn.host"
     * stand for nested fields.
     */
    enum class MatchKey(val key: String) {
        ID("userId"),
        PRIMARY("primary"),
        NAME("name"),
        COUNTRY("country"),
        AGE("age"),
        HEIGHT("height"),
        GENDER("gender"),
        AVATAR("avatar.full"),
        THUMBNAIL("avatar.thumb"),
        INFLUENCER("influencer"),
        SWIPE_TOKEN("swipe.token"),
        COUNTRY_NAME("country.name"),
        PRICE("price"),
        TIMESTAMP("timestamp"),
        HOST("turn.host"),
        PORT("turn.port"),
        USER("turn.user"),
        PASS("turn.pass")
    }

    /**
     * Equality compares type first and then the sdp text.
     */
    class TransferSessionDescription(val type: SessionDescription.Type,
                                     val sdp: String) {

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TransferSessionDescription) return false

            if (type != other.type) return false
            if (sdp != other.sdp) return false

            return true
        }

        override fun hashCode(): Int {
            var result = type.hashCode()
            result = 31 * result + sdp.hashCode()
            return result
        }

        override fun toString(): String {
            return "TransferSessionDescription(type=$type, sdp=$sdp)"
        }
    }
}
