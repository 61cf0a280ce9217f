/*
 * Groups the profile screen's contracts: params that pick a profile by id and source type, the
 * state the screen renders, the user actions it reports, and a sealed wrapper that gives contacts,
 * likes, liked-by and history entries a common id.
 */
package com.solrolor.bonbon.profile

import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.history.HistoryProfile
import com.solrolor.bonbon.like.LikeProfile
import com.solrolor.bonbon.likedby.LikedByProfile

class Profile {

    data class Params(
        val id: String,
        val type: ProfileType
    )

    data class ViewState(
        val avatar: String,
        val name: String,
        val location: String,
        val timeIcon: Int,
        val timeText: String,
        val showReport: Boolean,
        val showSendAMessage: Boolean
    )

    /**
     * Each action is a data-free singleton, so handlers match them by type alone.
     */
    sealed class Interaction {
        object CloseClick : Interaction()
        object SendMessageClick : Interaction()
        object ReportClick : Interaction()
    }

    enum class ProfileType {
        CHAT,
        HISTORY,
        LIKE,
        LIKED_BY
    }

    /**
     * profileType and name are plain constructor parameters, not properties, so only id can be
     * read from an item; each subclass fixes its type and takes id and name from its wrapped
     * model.
     */
    sealed class ProfileItem(profileType: ProfileType, val id: String, name: String)  {
        /**
         * userId goes through toString so this id is a String like the other items' ids.
         */
        data class Contact(val contact: SolrolorContact) :
            ProfileItem(ProfileType.CHAT, contact.userId.toString(), contact.firstName)

        data class Like(val likeProfile: LikeProfile) :
            ProfileItem(ProfileType.LIKE, likeProfile.userId, likeProfile.name)

        data class LikedBy(val likedByProfile: LikedByProfile) :
            ProfileItem(ProfileType.LIKED_BY, likedByProfile.userId, likedByProfile.name)

        data class History(val historyProfile: HistoryProfile) :
            ProfileItem(ProfileType.HISTORY, historyProfile.userId, historyProfile.name)
    }
}
