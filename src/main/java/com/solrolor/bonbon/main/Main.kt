/*
 * Declares the main shell's contract: Params for the reducer, ViewState for rendering, the
 * TabClick interaction the bottom bar sends, and Tab with its gender-dependent pager positions.
 * MainNavigator uses Tab.getPosition to turn a tab into a pager page. MainViewBinder builds the
 * pager and the menu for a gender, and the positions here must agree with both.
 */
package com.solrolor.bonbon.main

import com.solrolor.bonbon.data.managers.model.SolrolorProfile

/**
 * Contract of the main tab shell: a pager of tab screens under a bottom navigation bar.
 */
object Main {

    /**
     * Has no fields; every MainFragment shares this one object.
     */
    object Params

    /**
     * showChatsBadge puts the dot on the Chats item while a conversation has unread messages. The
     * tabs themselves follow the user's gender when the view is bound. Data class equality lets the
     * view binder skip states that did not change.
     */
    data class ViewState(
        val showChatsBadge: Boolean
    )

    /**
     * TabClick is the only interaction; MainViewBinder sends it to the view model for each bar
     * click on a known item.
     */
    sealed class Interaction {

        data class TabClick(val tab: Tab) : Interaction()
    }

    /**
     * The tabs in pager order for a male user: Stars, CameraSetup, People, Chats, History. A female
     * user has no Stars tab, so every other tab sits one position earlier. This order must match
     * MainAdapter and the bottom navigation menus.
     */
    enum class Tab(private val malePosition: Int) {
        /**
         * The number is the position in the male pager; getPosition derives the female position
         * from it.
         */
        STARS(0),
        CAMERA_SETUP(1),
        PEOPLE(2),
        CHATS(3),
        HISTORY(4);

        /**
         * Whether this tab is shown to a user of the given gender.
         */
        fun isAvailable(gender: SolrolorProfile.Gender?): Boolean =
            this != STARS || gender != SolrolorProfile.Gender.FEMALE

        /**
         * Pager (and bottom bar) position of this tab for the given gender; -1 for Stars of a
         * female user, who has no such tab. A null gender is treated as male.
         */
        fun getPosition(gender: SolrolorProfile.Gender?): Int = when {
            // For example, STARS for FEMALE gives -1, which MainNavigator ignores.
            !isAvailable(gender) -> -1
            // For example, CHATS for FEMALE is 3 - 1 = 2, and HISTORY for FEMALE is 3.
            gender == SolrolorProfile.Gender.FEMALE -> malePosition - 1
            else -> malePosition
        }

        /**
         * from inverts getPosition over the available tabs: from(0, FEMALE) skips the unavailable
         * STARS and returns CAMERA_SETUP, from(4, FEMALE) is null, and from(4) uses the male order
         * and returns HISTORY.
         */
        companion object {

            /**
             * The tab at a pager position, or null for a position out of range. Without a gender the
             * male order is used.
             */
            @JvmStatic
            @JvmOverloads
            fun from(position: Int, gender: SolrolorProfile.Gender? = SolrolorProfile.Gender.MALE): Tab? =
                values().firstOrNull { it.isAvailable(gender) && it.getPosition(gender) == position }

            /**
             * The tabs a user of the given gender sees, in pager order.
             */
            @JvmStatic
            fun forGender(gender: SolrolorProfile.Gender?): List<Tab> =
                values().filter { it.isAvailable(gender) }
        }
    }
}
