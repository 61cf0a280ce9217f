package com.solrolor.bonbon.snackbar

import android.app.Activity

import androidx.core.content.ContextCompat

import com.solrolor.bonbon.R
import com.solrolor.bonbon.views.toastview.ToastView

/**
 * Shows in-app snackbar messages on top of the given activity using ToastView.
 */
class SolrolorSnackbar(private val activity: Activity) {

    /**
     *
     * ====  PUBLIC METHODS ====
     */

    /**
     *
     * Displays an error snackbar containing a general login error message.
     *
     */
    fun showLoginGeneralError() {
        // Goes through the error path, so the red background is used.
        showErrorMessage(activity.getString(R.string.login_error_message))
    }

    /**
     *
     * Displays a network error snackbar.
     *
     */
    fun showNetworkError() {
        // Also uses the error path and its red background.
        showErrorMessage(activity.getString(R.string.toast_error))
    }

    /**
     *
     * Displays a snackbar informing the user that their contact with support was successful.
     *
     * @param userName  the name of the user.
     *
     */
    fun showContactUsResult(userName: String) {
        showLongMessage(activity.getString(R.string.contact_us_result_message, userName))
    }

    /**
     *
     * Displays a snackbar informing the user that one of their matches has been sacrificed.
     *
     * @param contactName       the name of the match that has been sacrificed.
     * @param sacrificeCost     the cost of sacrificing the match to be used on the message body.
     *
     */
    fun showMatchSacrificed(contactName: String, sacrificeCost: Int) {
        // sacrificeCost is passed as an Int format argument, so the resource placeholder must
        // accept an integer.
        showLongMessage(activity.getString(R.string.match_sacrified_toast, contactName, sacrificeCost))
    }

    /**
     *
     * Displays a SnackBar informing the user that the gift has been sent.
     *
     * @param friendName      the name of the user
     * @param friendAvatar    the url for the avatar of the user
     * @param giftName        the gift name
     *
     */
    fun showGiftSent(friendName: String, friendAvatar: String?, giftName: String?) {
        // The format arguments go in as name first, then gift, matching the order the message
        // resource expects.
        val messageResId: Int = R.string.sent_gift_pending_message
        showMessage(
            message = activity.getString(messageResId, friendName, giftName),
            imageUrl = friendAvatar,
            durationMs = DURATION_LONG
        )
    }

    /**
     *
     * Displays a SnackBar informing the user that the gift has been sent to a boosted user.
     *
     * @param friendName      the name of the user
     * @param friendAvatar    the url for the avatar of the user
     * @param giftName        the gift name
     *
     */
    fun showFreeGiftSentToBoostedUser(friendName: String, friendAvatar: String?, giftName: String?) {
        // The format arguments are gift first, then name, the opposite of showGiftSent, so this
        // order follows the other string resource.
        val messageResId: Int = R.string.sent_gift_to_boosted_user_pending_message
        showMessage(
            message = activity.getString(messageResId, giftName, friendName),
            imageUrl = friendAvatar,
            durationMs = DURATION_LONG
        )
    }

    /**
     *
     * Displays a snackbar informing the user that their report against a profile was successful.
     *
     */
    fun showReportUserSuccess() {
        showLongMessage(activity.getString(R.string.report_success))
    }

    /**
     *
     * Displays a success snackbar informing the user that their wink has been sent.
     *
     */
    fun showWinkSent() {
        showLongMessage(activity.getString(R.string.toast_sent_wink))
    }

    /**
     *
     * Displays a snackbar informing the user that their tagline has been updated successfully.
     */
    fun showTaglineUpdated() {
        showLongMessage(activity.getString(R.string.profile_completion_tagline_snackbar))
    }

    /**
     *
     * Displays a snackbar informing the user that their height has been updated successfully.
     */
    fun showHeightUpdated() {
        showLongMessage(activity.getString(R.string.profile_completion_height_snackbar))
    }

    /**
     *
     * Displays a snackbar that informs the user that their profile was hidden.
     */
    fun showProfileHidden() {
        showLongMessage(activity.getString(R.string.delete_account_snackbar_hidden))
    }

    /**
     *
     * Displays a snackbar after the pop up asking for user feedback in the Delete Account flow
     */
    fun showProfileHiddenFeedback() {
        showLongMessage(activity.getString(R.string.delete_account_snackbar_feedback))
    }

    /**
     *
     *  Displays a snackbar informing the user that their profile has received a new message from another user.
     *
     *  @param message the message received from the user
     *  @param title   the title of the snackbar
     *  @param avatar  the url of the avatar of the user sending the message
     *
     */
    fun showMessageFromNotification(message: String, title: String?, avatar: String?) {
        // The message is shown as given and is not read from a resource; the title and avatar may
        // be null.
        showMessage(message, title, avatar, durationMs = DURATION_LONG)
    }

    /**
     *
     *  Displays a snackbar informing the user that a photo was uploaded after a no-face avatar
     *
     */
    fun showPhotoUploadedAfterNoFaceAvatar() {
        showLongMessage(activity.getString(R.string.snackbar_no_face_avatar_photo_upload))
    }

    /**
     *
     * ====  PRIVATE METHODS ====
     *
     */

    /**
     *
     * @param message   the message to be shown in the error snackbar.
     * @param durationMs   the duration of how long the snackbar should appear on screen.
     *
     */
    private fun showErrorMessage(
        message: String,
        durationMs: Int = DURATION_LONG
    ) = showMessage(message, isError = true, durationMs = durationMs)

    /**
     *
     * Displays a LONG snackbar.
     *
     * @param message the message to be shown in the SnackBar
     * @param durationMs the duration of how long the snackbar should appear on screen.
     *
     */
    private fun showLongMessage(
        message: String,
        durationMs: Int = DURATION_LONG
    ) = showMessage(message, durationMs = durationMs)

    /**
     *
     * Displays a snackbar.
     *
     * @param message       the message to be displayed
     * @param title         the title of the snackbar
     * @param imageUrl      an url for an image to be loaded as an icon in the snackbar
     * @param isError       flag to indicate if the snackbar is an error (it changes the bg accordingly)
     * @param gravity       the gravity of the snackbar
     * @param duration      the duration of the snackbar
     * @param durationMs      the duration in ms to show the snackbar
     * @param closable      sets whether the snackbar should have a close button to dismiss the snackbar
     *
     */
    private fun showMessage(
        message: String,
        title: String? = null,
        imageUrl: String? = null,
        isError: Boolean = false,
        gravity: ToastView.ToastViewGravity = ToastView.ToastViewGravity.TOP,
        duration: ToastView.Duration = ToastView.Duration.LONG,
        durationMs: Int = -1,
        closable: Boolean = false
    ) {
        // A backgroundColor of 0 is passed for every non-error message, and only errors get the
        // red color resolved from the activity.
        ToastView.createV2(
            activity,
            message,
            title,
            imageUrl,
            duration,
            durationMs,
            gravity,
            closable,
            if (isError) ContextCompat.getColor(
                activity,
                R.color.rank_change_red
            ) else 0
        ).show()
    }

    /**
     * DURATION_LONG is a private var rather than a const, so it could be reassigned at runtime and
     * would then change the duration of every message that uses it.
     */
    companion object {
        /**
         * 4000 ms is the duration every public method here passes in, either directly or through a
         * default, instead of the -1 default of showMessage.
         */
        private var DURATION_LONG = 4000
    }
}
