/*
 * Raw history entry with a country code and a Long timestamp, compared by value across all five
 * fields, so equal entries also hash equally.
 */
package com.solrolor.bonbon.history

class HistoryProfile(
        val userId: String,
        val avatar: String,
        val name: String,
        val countryCode: String,
        val timestamp: Long) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryProfile) return false

        if (userId != other.userId) return false
        if (avatar != other.avatar) return false
        if (name != other.name) return false
        if (countryCode != other.countryCode) return false
        if (timestamp != other.timestamp) return false

        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + avatar.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + countryCode.hashCode()
        // timestamp enters the hash through Long.hashCode(), which XORs its high and low 32 bits
        // together, so entries that differ only by time usually hash apart.
        result = 31 * result + timestamp.hashCode()
        return result
    }

    override fun toString(): String {
        return "HistoryProfile(userId=$userId, avatar=$avatar, name=$name, countryCode=$countryCode, timestamp=$timestamp)"
    }

}
