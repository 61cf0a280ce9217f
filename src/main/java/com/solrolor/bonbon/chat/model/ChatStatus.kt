/*
 * Holds a chat's status together with two timestamps. equals, hashCode and toString are written by
 * hand over all three fields, as a data class would generate them.
 */
package com.solrolor.bonbon.chat.model

/**
 * Both times default to 0, so ChatStatus(ACTIVE) equals ChatStatus(ACTIVE, 0, 0).
 */
class ChatStatus(
    val status: Status, val fadingTime: Long = 0, val fadedTime: Long = 0
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatStatus) return false
        return status == other.status && fadingTime == other.fadingTime && fadedTime == other.fadedTime
    }

    override fun hashCode(): Int {
        var result = status.hashCode()
        result = 31 * result + fadingTime.hashCode()
        result = 31 * result + fadedTime.hashCode()
        return result
    }


    override fun toString(): String {
        return "ChatStatus(status=$status, fadingTime=$fadingTime, fadedTime=$fadedTime)"
    }

    enum class Status {
        ACTIVE, FADING, FADED, ERROR
    }
}
