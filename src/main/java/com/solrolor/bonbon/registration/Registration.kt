/*
 * Holds the registration screen's contract: the interactions the view reports, the gender choices,
 * the state the view renders, and a nickname length limit.
 */
package com.solrolor.bonbon.registration

import android.net.Uri

object Registration {

    /**
     * Nickname length limit, a plain val read through the object rather than a compile-time
     * constant.
     */
    val MAX_CHAR_COUNT = 20

    object Params

    sealed class Interaction {
        object ChoosePhotoClick : Interaction()

        data class NicknameChanged(val text: String) : Interaction()

        data class EmailChanged(val text: String) : Interaction()

        /**
         * The Uri is nullable, so an interaction can report that no image is set.
         */
        data class ImageChanged(val image: Uri?) : Interaction()

        object AgeClick : Interaction()

        object FemaleSelected : Interaction()

        object MaleSelected : Interaction()

        object SaveClick : Interaction()

    }

    enum class Gender {
        UNSELECTED, FEMALE, MALE;
    }

    /**
     * showAvatar is private, so it can't be read from outside, yet it still counts in the
     * generated equals, hashCode and copy.
     */
    data class ViewState(
            val avatar: String,
            private val showAvatar: Boolean,
            val nickname: String,
            val counterText: String,
            val showError: Boolean,
            val errorText: String,
            val age: String,
            val ageEnabled: Boolean,
            val femaleSelected: Boolean,
            val maleSelected: Boolean,
            val saveEnabled: Boolean,
            val email: String

            )
}
