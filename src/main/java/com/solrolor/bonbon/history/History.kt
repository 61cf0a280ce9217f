/*
 * Groups the history screen's contract: empty Params, a ViewState that is either a list of display
 * profiles or Empty, the Interaction events a user can raise on a profile or the More button, and
 * the Profile shape shown in the list. The classes that carry data override equals, hashCode and
 * toString by hand with value semantics, so two states or interactions built from equal profiles
 * compare equal. HISTORY_TIME_FORMAT holds a date-time pattern string.
 */
package com.solrolor.bonbon.history

object History {

    object Params

    sealed class ViewState {
        /**
         * Equal when the two lists hold equal Profile elements in the same order, because List
         * equality compares elements pairwise; an empty list still gives a Profiles state that is
         * distinct from Empty.
         */
        class Profiles(val profiles: List<Profile>) : ViewState() {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Profiles) return false

                if (profiles != other.profiles) return false

                return true
            }

            override fun hashCode(): Int {
                return profiles.hashCode()
            }

            override fun toString(): String {
                return "Profiles(profiles=$profiles)"
            }
        }

        /**
         * A single instance, so identity equality is enough for this state.
         */
        object Empty : ViewState()
    }

    sealed class Interaction {
        /**
         * Carries no profile, so one shared instance stands for every click.
         */
        object MoreClick : Interaction()

        /**
         * Interactions that carry a profile compare and hash through that profile only, so two
         * clicks on equal profiles are equal.
         */
        class ProfileClick(val profile: Profile) : Interaction() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ProfileClick) return false

                if (profile != other.profile) return false

                return true
            }

            override fun hashCode(): Int {
                return profile.hashCode()
            }

            override fun toString(): String {
                return "ProfileClick(profile=$profile)"
            }
        }

        class DeleteProfileClick(val profile : Profile) : Interaction() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DeleteProfileClick) return false

                if (profile != other.profile) return false

                return true
            }

            override fun hashCode(): Int {
                return profile.hashCode()
            }

            override fun toString(): String {
                return "DeleteProfileClick(profile=$profile)"
            }
        }

        class FriendRequestClick protected constructor() : Interaction() {
            private var profile: Profile? = null

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is FriendRequestClick) return false

                if (profile != other.profile) return false

                return true
            }

            override fun hashCode(): Int {
                return profile?.hashCode() ?: 0
            }

            override fun toString(): String {
                return "FriendRequestClick(profile=$profile)"
            }
        }

        class ReportProfileClick(val profile: Profile) : Interaction() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ReportProfileClick) return false

                if (profile != other.profile) return false

                return true
            }

            override fun hashCode(): Int {
                return profile.hashCode()
            }

            override fun toString(): String {
                return "ReportProfileClick(profile=$profile)"
            }
        }

        class SendMessageClick(val profile: Profile) : Interaction() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is SendMessageClick) return false

                if (profile != other.profile) return false

                return true
            }

            override fun hashCode(): Int {
                return profile.hashCode()
            }

            override fun toString(): String {
                return "SendMessageClick(profile=$profile)"
            }
        }
    }

    /**
     * Holds display-ready strings, including location and time, rather than a country code or a
     * raw timestamp.
     */
    class Profile(val id: String, val avatar: String, val name: String, val location: String, val time: String) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Profile) return false

            if (id != other.id) return false
            if (avatar != other.avatar) return false
            if (name != other.name) return false
            if (location != other.location) return false
            if (time != other.time) return false

            return true
        }

        override fun hashCode(): Int {
            // Folds the field hashes in order as result = 31 * result + next, wrapping on Int
            // overflow; if all five field hashes were 1, the steps give 1, 32, 993, 30784 and
            // 954305.
            var result = id.hashCode()
            result = 31 * result + avatar.hashCode()
            result = 31 * result + name.hashCode()
            result = 31 * result + location.hashCode()
            result = 31 * result + time.hashCode()
            return result
        }

        override fun toString(): String {
            return "Profile(id=$id, avatar=$avatar, name=$name, location=$location, time=$time)"
        }
    }

    /**
     * Day/month/year, then a 12-hour clock hour (hh), the minutes and the AM/PM marker (a) with no
     * space before it, in SimpleDateFormat-style pattern letters.
     */
    val HISTORY_TIME_FORMAT = "dd/MM/yyyy, hh:mma"
}
