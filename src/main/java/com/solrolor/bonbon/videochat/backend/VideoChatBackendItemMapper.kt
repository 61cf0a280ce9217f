/*
 * Classifies raw match maps and turns them into VideoChat backend items. isSupported acts as the
 * filter, and map picks a branch in a fixed order: an empty map means waiting for a match, a
 * "block" key means a block, and anything else is read as a match. Match fields are read by key as
 * strings and then parsed, with an empty string, false or zero when a key is absent.
 */
package com.solrolor.bonbon.videochat.backend

import com.solrolor.bonbon.videochat.model.VideoChat
import com.solrolor.sdk.v2.Gender

class VideoChatBackendItemMapper {

    /**
     * Block is checked before match, so a map holding both "block" and "name" takes the block
     * branch; {} gives WaitingMatch and {"name": "x"} gives Match.
     */
    fun map(data: Map<String, Any>) = when {
        isWaitingMatch(data) -> mapWaitingMatch(data)
        isBlock(data) -> mapBlock(data)
        else -> mapMatch(data)
    }

    /**
     * A non-empty map with neither key, such as {"id": "7"}, is rejected here.
     */
    fun isSupported(data: Map<String, Any>) = isWaitingMatch(data) || isBlock(data) || isMatch(data)

    private fun isWaitingMatch(data: Map<String, Any>) = data.isEmpty()

    private fun isBlock(data: Map<String, Any>) = data.containsKey("block")

    private fun isMatch(data: Map<String, Any>) = data.containsKey("name")

    private fun mapWaitingMatch(data: Map<String, Any>) = VideoChat.BackendItem.WaitingMatch

    private fun mapBlock(data: Map<String, Any>): VideoChat.BackendItem.Block {
        throw NotImplementedError()
    }

    /**
     * String.toBoolean is true only for "true" in any letter case, so "yes" or "1" both map to
     * false.
     */
    private fun mapMatch(data: Map<String, Any>) = VideoChat.BackendItem.Match(
        id = valueForKey(data, VideoChat.MatchKey.ID) ?: "",
        primary = valueForKey(data, VideoChat.MatchKey.PRIMARY)?.toBoolean() ?: false,
        name = valueForKey(data, VideoChat.MatchKey.NAME) ?: "",
        country =  valueForKey(data, VideoChat.MatchKey.COUNTRY) ?: "",
        age =  valueForKey(data, VideoChat.MatchKey.AGE)?.toInt() ?: 0,
        height =  valueForKey(data, VideoChat.MatchKey.HEIGHT)?.toInt() ?: 0,
        gender = mapGender(valueForKey(data, VideoChat.MatchKey.GENDER)),
        avatar =  valueForKey(data, VideoChat.MatchKey.AVATAR) ?: "", // TODO change to match video url
        inbox =  "", // TODO change to match audio url
        thumbnail = valueForKey(data, VideoChat.MatchKey.THUMBNAIL) ?: "", // TODO change to match profile pic
        influencer = valueForKey(data, VideoChat.MatchKey.INFLUENCER)?.toBoolean() ?: false,
        swipeToken = valueForKey(data, VideoChat.MatchKey.SWIPE_TOKEN) ?: "",
        countryName =  valueForKey(data, VideoChat.MatchKey.COUNTRY_NAME) ?: "",
        price =  valueForKey(data, VideoChat.MatchKey.PRICE)?.toInt() ?: 0,
        timestamp =  valueForKey(data, VideoChat.MatchKey.TIMESTAMP)?.toLong() ?: 0L,
        turn = VideoChat.Turn(
            host = valueForKey(data, VideoChat.MatchKey.HOST) ?: "",
            port = valueForKey(data, VideoChat.MatchKey.PORT)?.toInt() ?: 0,
            user = valueForKey(data, VideoChat.MatchKey.USER) ?: "",
            pass = valueForKey(data, VideoChat.MatchKey.PASS) ?: ""
        )
    )

    /**
     * Case-insensitive: "Male" gives MALE, while any other value, null included, gives FEMALE.
     */
    private fun mapGender(gender: String?) = when(gender?.toLowerCase()) {
        "male" -> Gender.MALE
        else -> Gender.FEMALE
    }

    /**
     * Any stored type is turned into a string, so a Long 42 becomes "42" and mapMatch parses it
     * back with toInt or toLong.
     */
    private fun valueForKey(data: Map<String, Any>, key: VideoChat.MatchKey) = data[key.key]?.toString()
}
