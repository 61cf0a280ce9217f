/*
 * Turns three booleans about audio, a sent like and a sent friend request into the Actions view
 * state that the binder renders. The audio-on and audio-off flags are always opposites, so exactly
 * one audio control shows. Add-friend and like show only until that action has been sent.
 */
package com.solrolor.bonbon.videochat.vc.common.actions

import com.solrolor.bonbon.videochat.vc.VideoChat

class ActionsViewStateMapper {
    fun map(
        isAudioEnabled: Boolean,
        hasSentLike: Boolean,
        hasSentFriendRequest: Boolean): VideoChat.ViewState.Actions {
        // The friend badge is always false in the state built here.
        return VideoChat.ViewState.Actions(
            showAudioOn = mapShowAudioOn(isAudioEnabled),
            showAudioOff = mapShowAudioOff(isAudioEnabled),
            showAddFriend = mapShowAddFriend(hasSentFriendRequest),
            showFriendBadge = false,
            showLike = mapShowLike(hasSentLike))
    }

    private fun mapShowAudioOn(isAudioEnabled: Boolean): Boolean {
        return isAudioEnabled
    }

    private fun mapShowAudioOff(isAudioEnabled: Boolean): Boolean {
        return !isAudioEnabled
    }

    private fun mapShowAddFriend(hasSentFriendRequest: Boolean): Boolean {
        return !hasSentFriendRequest
    }

    private fun mapShowLike(hasLiked: Boolean): Boolean {
        return !hasLiked
    }
}
