/*
 * Shows the app's styled tooltips. Each show method loads its text from string resources and
 * passes a fixed position, alignment and, for some tooltips, offsets or a display duration to one
 * shared ToolTip instance. All of them use the same background colour, and dismiss closes whatever
 * that single ToolTip is showing.
 */
package com.solrolor.bonbon.tooltip

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewTreeObserver
import com.solrolor.bonbon.R
import com.solrolor.bonbon.utils.DimenUtils
import com.solrolor.bonbon.views.ToolTip

class ToolTipManager {

    /**
     * One ToolTip is reused for every show call, so dismiss reaches any tooltip this manager has
     * shown.
     */
    private val toolTip: ToolTip = ToolTip()

    fun dismiss() = toolTip.dismiss()

    fun showMeetSomeNewFriends(activity: Activity, view: View) {
        val text = activity.getString(R.string.tooltip_meet_new_friends)
        toolTip.show(activity, view, text, background = backgroundColor(activity),
                position = ToolTip.Position.TOP, align = ToolTip.Align.START)
    }

    fun showConnectTutorialToolTip(activity: Activity, view: View) {
        val message = activity.getString(R.string.tutorial_connect_message)
        val title = activity.getString(R.string.tutorial_connect_title)
        toolTip.show(activity, view, message, title, backgroundColor(activity), ToolTip.Position.BOTTOM, ToolTip.Align.START)
    }

    fun showChatTutorialToolTip(activity: Activity, view: View) {
        // The chat tooltip waits for a global layout pass because its offset needs view.width,
        // which is 0 until the view has been measured and laid out.
        view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first makes this run only once; without it, every later
                // layout pass would show the tooltip again.
                view.viewTreeObserver.removeOnGlobalLayoutListener(this)

                // Shifts the tooltip left by 40% of the view's width: a 200 px wide view gives
                // -(200 × 0.8 / 2.0) = -80.0, passed on as -80.
                val xOffset = -(view.width * WIDTH_PERCENTAGE / 2.0)

                val message = activity.getString(R.string.tutorial_chat_message)
                val title = activity.getString(R.string.tutorial_chat_title)
                toolTip.show(activity, view, message, title, backgroundColor(activity),
                        ToolTip.Position.TOP, ToolTip.Align.START, horizontalOffset = xOffset.toInt(),
                        verticalOffset = DimenUtils.dpToPx(activity, 12f).toInt())
            }
        })
    }

    fun showOneTouchGiftUnlockedTooltip(activity: Activity, view: View) {
        val message = activity.getString(R.string.tutorial_one_touch_gift_unlocked_message)

        // The 26.5 dp vertical offset is converted to pixels, so the gap stays the same physical
        // size on screens of any density.
        toolTip.show(activity, view, message, background = backgroundColor(activity), position = ToolTip.Position.TOP,
                align = ToolTip.Align.CENTER, verticalOffset = DimenUtils.dpToPx(activity, 26.5f).toInt(), duration = TOOLTIP_DISPLAY_DURATION)
    }

    fun showSendAGiftToolTip(activity: Activity, view: View) {
        val message = activity.getString(R.string.tooltip_send_a_gift)
        toolTip.show(activity, view, message, background = backgroundColor(activity), position = ToolTip.Position.TOP,
                align = ToolTip.Align.CENTER, verticalOffset = DimenUtils.dpToPx(activity, 26.5f).toInt(),
                duration = TOOLTIP_DISPLAY_DURATION)
    }

    fun showProfileCompletionToolTip(activity: Activity, view: View) {
        val message = activity.getString(R.string.tooltip_profile_completion)
        toolTip.show(activity, view, message, background = backgroundColor(activity), position = ToolTip.Position.BOTTOM,
                align = ToolTip.Align.CENTER, verticalOffset = DimenUtils.dpToPx(activity, 26.5f).toInt(),
                duration = TOOLTIP_DISPLAY_DURATION)
    }

    fun showVoiceTaglineToolTip(activity: Activity, view: View) {
        val title = activity.getString(R.string.tooltip_voice_tagline_title)
        val text = activity.getString(R.string.tooltip_voice_tagline_message)
        toolTip.show(activity, view, text, title, backgroundColor(activity), ToolTip.Position.TOP,
                ToolTip.Align.CENTER, duration = TOOLTIP_DISPLAY_DURATION)
    }

    /**
     * Parses one fixed hex colour, which every tooltip here shares.
     */
    private fun backgroundColor(context: Context): Int {
        return Color.parseColor("#6d6d83")
    }

    companion object {

        /**
         * Passed as duration only to the gift, profile completion and voice tagline tooltips; the
         * other tooltips are shown without a duration argument.
         */
        private const val TOOLTIP_DISPLAY_DURATION: Long = 3000
        /**
         * Fraction of the anchor view's width that is halved and negated to give the chat
         * tooltip's horizontal offset.
         */
        private const val WIDTH_PERCENTAGE = 0.8 // 80%
    }
}
