/*
 * Defines the closed set of one-off actions the profile screen can be asked to perform, such as
 * opening screens, showing dialogs or toasts, moving focus and copying text. Actions without data
 * are singleton objects, while those with data carry it as properties and override equality.
 */
package com.solrolor.bonbon.myprofile

import com.solrolor.sdk.v2.FullUserProfile

sealed class MyProfileUIEvent {
    data class PreviewMyProfile(val fullUserProfile: FullUserProfile) : MyProfileUIEvent()

    /**
     * Equality and hashing depend only on showPoints, so any two OpenStore(true) events are equal
     * and hash to 1.
     */
    class OpenStore(val showPoints: Boolean) : MyProfileUIEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OpenStore) return false

            return showPoints == other.showPoints
        }

        override fun hashCode(): Int {
            return if (showPoints) 1 else 0
        }

        override fun toString(): String {
            return "OpenStore(showPoints=$showPoints)"
        }
    }

    object OpenRemoteConfigOptions : MyProfileUIEvent()

    data class CopyTextToClipboard(val text: String, val label: String) : MyProfileUIEvent()

    data class ShowToast(val text: String) : MyProfileUIEvent()

    /**
     * equals holds only when both events share the same array instance, so separate arrays with
     * identical contents compare unequal; hashCode follows contents, which the shared instance
     * always matches.
     */
    data class ShowChangeCountryDialog(val countries: Array<String>) : MyProfileUIEvent() {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ShowChangeCountryDialog) return false

            return countries === other.countries
        }

        override fun hashCode(): Int {
            return countries.contentHashCode()
        }
    }

    object OpenFacebookLogin : MyProfileUIEvent()

    object FocusTagline : MyProfileUIEvent()

    object FocusAndShowHeightPopup : MyProfileUIEvent()

    object ShowAddMorePhotosDialog : MyProfileUIEvent()
}
