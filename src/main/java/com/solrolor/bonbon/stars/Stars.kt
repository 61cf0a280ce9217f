/*
 * Groups the stars screen's view state, per-profile display data and user interactions under one
 * object.
 */
package com.solrolor.bonbon.stars

object Stars {
    object Params

    /**
     * Readable anywhere, but assignable only from inside Stars.
     */
    var MAX_QUEUE = 1
        private set

    data class ViewState(
        val showEmpty: Boolean,
        val showProfiles: Boolean,
        val profiles: List<Profile>
    )

    data class Profile(
        val id: String,
        val avatar: String,
        val name: String,
        val location: String,
        val price: String,
        val queue: Int,
        val isAvailable: Boolean,
        val isOccupied: Boolean,
        val star: Star
    )

    /**
     * Being sealed, a when over an Interaction can be exhaustive with just these two cases.
     */
    sealed class Interaction {
        data class ProfileClick(val profile: Profile) : Interaction()
        object MoreClick : Interaction()
    }
}
