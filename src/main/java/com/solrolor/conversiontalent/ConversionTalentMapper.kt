/*
 * Converts a Firestore document's ID and field map into a talent, giving missing fields default
 * values.
 */
package com.solrolor.conversiontalent

class ConversionTalentMapper {

    companion object KEY {
        private var NAME = "name"
        private var AGE = "age"
        private var AVATAR = "avatar"
    }

    fun map(userId: String, data: Map<String, Any>): ConversionTalent {
        return ConversionTalent(
            userId = userId,
            name = mapName(data),
            age = mapAge(data),
            avatar = mapAvatar(data)
        )
    }

    private fun mapName(data: Map<String, Any>): String {
        // A missing name becomes an empty string.
        return data[KEY.NAME] as String? ?: ""
    }

    private fun mapAge(data: Map<String, Any>): Int {
        // Firestore returns whole numbers as Long, which is narrowed here to Int; a missing age
        // becomes 0.
        return (data[KEY.AGE] as Long?)?.toInt() ?: 0
    }

    private fun mapAvatar(data: Map<String, Any>): String {
        return data[KEY.AVATAR] as String? ?: ""
    }
}
