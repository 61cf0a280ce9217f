/*
 * Overlay that shows a greyed-out gift and a message with the number of swipes left to unlock it,
 * positioned next to an anchor view. show fills in the content and hides the anchor with a
 * transition. Once layout is done, it sets the content's bottom margin to the distance from the
 * container's bottom to the anchor's bottom. A tap on the overlay or on the gift calls hide, which
 * removes the overlay and shows the anchor again.
 */
package com.solrolor.bonbon.views

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.TextView

import androidx.transition.TransitionManager

import com.solrolor.bonbon.R
import com.solrolor.bonbon.utils.ScreenUtils

class OneTouchGiftTutorialView : FrameLayout {
    /**
     * Looked up lazily on first use, after the constructor has inflated the layout into this view.
     */
    private val container: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.container)
    }

    private val content: ViewGroup by lazy {
        findViewById<ViewGroup>(R.id.content)
    }

    private val messageTextView: TextView by lazy {
        findViewById<TextView>(R.id.message_text_view)
    }

    private val oneTouchGiftView: OneTouchGiftView by lazy {
        findViewById<OneTouchGiftView>(R.id.one_touch_gift_view)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(context, R.layout.view_tutorial_one_touch_gift, this)
    }

    fun show(activity: Activity, remainingSwipesToUnlock: Int, giftUrl: String, anchor: View) {
        val location = IntArray(2)
        anchor.getLocationInWindow(location)
        val statusBarHeight = ScreenUtils.statusBarHeight(activity)
        // Bottom edge of the anchor in window coordinates, minus the status bar height taken as a
        // positive value; for example, top 1200, status bar 60 and height 100 give 1240.
        val anchorBottomCoordinate = location[1] - (if (statusBarHeight <= 0) statusBarHeight * -1 else statusBarHeight) + anchor.height

        this.setOnClickListener { hide(anchor) }
        this.setGift(giftUrl)
        this.setRemainingSwipesToUnlock(remainingSwipesToUnlock)

        // Waits for layout so that container.height is measured; the listener removes itself, so
        // the margin is set only once.
        content.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                content.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Cast to FrameLayout.LayoutParams, so content must be laid out by a FrameLayout.
                // With a container height of 1800 and an anchor bottom of 1240, the bottom margin
                // becomes 560.
                val contentLayoutParams = content.layoutParams as LayoutParams
                contentLayoutParams.bottomMargin = container.height - anchorBottomCoordinate
                content.layoutParams = contentLayoutParams
            }
        })

        oneTouchGiftView.setOnClickListener { hide(anchor) }

        TransitionManager.beginDelayedTransition(this)
        this.visibility = View.VISIBLE

        // The anchor's parent must be a ViewGroup or the cast throws; INVISIBLE keeps the anchor's
        // space, so the surrounding layout does not shift.
        val parent = anchor.parent as ViewGroup
        TransitionManager.beginDelayedTransition(parent)
        anchor.visibility = View.INVISIBLE
    }

    private fun hide(anchorView: View) {
        TransitionManager.beginDelayedTransition(this)
        this.visibility = View.GONE

        val parent = anchorView.parent as ViewGroup
        TransitionManager.beginDelayedTransition(parent)
        anchorView.visibility = View.VISIBLE
    }

    private fun setGift(url: String) {
        oneTouchGiftView.setGreyScale(true)
        oneTouchGiftView.setUrl(url)
    }

    private fun setRemainingSwipesToUnlock(remainingSwipesToUnlock: Int) {
        messageTextView.text = context.getString(R.string.tutorial_one_touch_gift_message, remainingSwipesToUnlock.toString())
    }
}
