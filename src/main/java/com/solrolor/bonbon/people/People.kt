/*
 * Declares data types for a two-tab people screen: UI interactions, list items tagged with their
 * tab, and a view state with profile header fields, per-tab flags and both lists.
 */
package com.solrolor.bonbon.people

interface People {

    sealed class Interaction {

        object MoreClick : Interaction()

        object MyProfileClick : Interaction()

        object WhoLikesYouTabClick : Interaction()

        object YourLikesTabClick : Interaction()

        /**
         * Carries the whole clicked item, so its screen field shows which tab's list it came from.
         */
        data class ProfileClick(val peopleItem: PeopleItem) : Interaction()
    }

    object Params

    data class PeopleItem(
        val id: String,
        val avatar: String,
        val name: String,
        val location: String,
        val timeIcon: Int,
        val timeText: String,
        val screen: Screen
    )

    enum class Screen {

        WHO_LIKES_YOU, YOUR_LIKES
    }

    /**
     * Each tab has independent selected, list-visible and empty-visible Booleans, so whatever
     * builds this state sets all three per tab.
     */
    data class ViewState(
        val myAvatar: String,
        val myName: String,
        val myLocation: String,
        val whoLikesYouTabSelected: Boolean,
        val showWhoLikesYou: Boolean,
        val showWhoLikesYouEmpty: Boolean,
        val yourLikesTabSelected: Boolean,
        val showYourLikes: Boolean,
        val showYourLikesEmpty: Boolean,
        val whoLikesYouProfile: List<PeopleItem>,
        val yourLikesProfile: List<PeopleItem>
    )
}
