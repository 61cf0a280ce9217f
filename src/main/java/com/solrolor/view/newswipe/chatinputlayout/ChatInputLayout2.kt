/*
 * A vertical LinearLayout that inflates a chat input made of a text field, a gifts panel, a video
 * recorder panel and a floating menu, and switches which of them is shown. The text field's option
 * button toggles the floating menu, whose gift and video items call showInputType, and gaining
 * focus in the text field returns to TEXT. currentInputType is the state the show methods share:
 * showInputType checks it first and updates it only after the chosen show method has run. The host
 * must pass touch events to handleDispatchTouchEvent and lifecycle calls to resume and pause,
 * while the other public methods hand callbacks and data to the child layouts.
 */
package com.solrolor.view.newswipe.chatinputlayout

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import androidx.transition.Slide
import androidx.transition.TransitionManager
import com.solrolor.sdk.v2.Gift
import com.solrolor.view.newswipe.R
import com.solrolor.view.newswipe.chatinputlayout.gifts.ChatGiftsInputLayout
import com.solrolor.view.newswipe.chatinputlayout.text.ChatTextInputLayout
import com.solrolor.view.newswipe.chatinputlayout.video.ChatVideoRecorderLayout
import com.solrolor.view.newswipe.floatingmenu.FloatingMenuView
import timber.log.Timber
import java.io.File

class ChatInputLayout2 : LinearLayout {

    constructor(context: Context?): super(context) {
        this.orientation = VERTICAL
        // Each constructor sets the orientation and inflates the same layout, so the lazy lookups
        // below find their ids whichever constructor the framework calls.
        View.inflate(context, R.layout.layout_chat_input_2, this)
    }

    constructor(context: Context?, attrs: AttributeSet?): super(context, attrs) {
        this.orientation = VERTICAL
        View.inflate(context, R.layout.layout_chat_input_2, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        this.orientation = VERTICAL
        View.inflate(context, R.layout.layout_chat_input_2, this)
    }

    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int
    ): super(context, attrs, defStyleAttr, defStyleRes) {
        this.orientation = VERTICAL
        View.inflate(context, R.layout.layout_chat_input_2, this)
    }

    /**
     * These are resolved on first access and depend on the inflated layout containing these ids.
     */
    private val textLayout: ChatTextInputLayout by lazy { findViewById<ChatTextInputLayout>(R.id.chat_text_input_layout) }
    private val giftsLayout: ChatGiftsInputLayout by lazy { findViewById<ChatGiftsInputLayout>(R.id.chat_gifts_input_layout) }
    private val videoLayout: ChatVideoRecorderLayout by lazy { findViewById<ChatVideoRecorderLayout>(R.id.chat_video_recorder_layout) }
    private val floatingMenuView: FloatingMenuView by lazy { findViewById<FloatingMenuView>(R.id.floating_menu_view) }

    /**
     * Starts as TEXT, so an early showInputType(TEXT) does nothing.
     */
    private var currentInputType = InputType.TEXT

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Losing focus does nothing. Gaining it closes any open gifts or video panel.
        textLayout.onFocusChanged {
            Timber.e("gei, 2 hasFocus: %s", it)
            if (it) showInputType(InputType.TEXT)
        }
        textLayout.optionClick(::toggleMenu)
        floatingMenuView.setMenu(R.menu.menu_chat_input_type_selector) {
            handleMenuItem(it)
        }
    }

    private fun handleMenuItem(menuItem: MenuItem) {
        // Ids other than gift and video are ignored. Text mode is reached through focus or an
        // outside touch.
        when (menuItem.itemId) {
            R.id.action_gift -> showInputType(InputType.GIFTS)
            R.id.action_video -> showInputType(InputType.VIDEO)
        }
    }

    // Touches outside the open menu close it; touches outside an open gifts/video panel return to text input.
    fun handleDispatchTouchEvent(event: MotionEvent) {
        val frame = Rect()
        when {
            // The branches are exclusive. If the menu is open, a touch outside it only closes the
            // menu, even while a panel is open. Raw screen coordinates are tested against the
            // global visible rect. For example, a touch at (100, 50) against a rect of
            // (0,1200)-(1080,1900) falls outside it.
            floatingMenuView.visibility == View.VISIBLE -> {
                floatingMenuView.getGlobalVisibleRect(frame)
                if (!frame.contains(event.rawX.toInt(), event.rawY.toInt())) floatingMenuView.hide()
            }
            currentInputType != InputType.TEXT -> {
                getGlobalVisibleRect(frame)
                if (!frame.contains(event.rawX.toInt(), event.rawY.toInt())) showInputType(InputType.TEXT)
            }
            else -> {
                // In text mode every forwarded touch hides the keyboard, including touches inside
                // this layout.
                textLayout.hideKeyboard()
            }
        }
    }

    fun onSendVideo(sendVideo: (File) -> Unit) = videoLayout.sendClick(sendVideo).also { Timber.e("gei, vr, send") }

    fun onSendClick(send: (String) -> Unit) = textLayout.sendClick(send)

    fun onTyping(typing: (Boolean) -> Unit) = textLayout.onTyping(typing)

    fun onGiftClick(click: (Gift) -> Unit) = giftsLayout.giftClick(click)

    fun setHint(hint: String) = textLayout.setHint(hint)

    fun setGift(gifts: List<Gift>) = giftsLayout.setGifts(gifts)

    fun showInputType(inputType: InputType) {
        // A repeated request is ignored, so no transition runs and the keyboard is not hidden.
        if (currentInputType == inputType) return
        when (inputType) {
            InputType.TEXT -> showText()
            InputType.GIFTS -> showGifts()
            InputType.VIDEO -> showVideo()
        }
        // This is set last because showGifts and showVideo branch on the previous type.
        currentInputType = inputType
    }

    private fun showText() {
        // The transition must begin before the visibility changes so that Slide animates them.
        TransitionManager.beginDelayedTransition(this, Slide())

        if (giftsLayout.visibility != View.GONE) giftsLayout.hide()
        if (videoLayout.visibility != View.GONE) videoLayout.hide()
    }

    private fun showGifts() {
        // From TEXT, the keyboard is hidden and the panel slides in. From the other panel, the
        // default transition hides that panel and then shows this one.
        if (currentInputType == InputType.TEXT) {
            textLayout.hideKeyboard()
            TransitionManager.beginDelayedTransition(this, Slide())

            if (giftsLayout.visibility != View.VISIBLE) giftsLayout.show()
        } else {
            TransitionManager.beginDelayedTransition(this)
            if (videoLayout.visibility != View.GONE) videoLayout.hide()
            if (giftsLayout.visibility != View.VISIBLE) giftsLayout.show()
        }
    }

    private fun showVideo() {
        if (currentInputType == InputType.TEXT) {
            textLayout.hideKeyboard()
            TransitionManager.beginDelayedTransition(this, Slide())
            if (videoLayout.visibility != View.VISIBLE) videoLayout.show()
        } else {
            TransitionManager.beginDelayedTransition(this)
            if (giftsLayout.visibility != View.GONE) giftsLayout.hide()
            if (videoLayout.visibility != View.VISIBLE) videoLayout.show()
        }
    }

    private fun toggleMenu() {
        when {
            floatingMenuView.visibility != View.VISIBLE -> floatingMenuView.show()
            else -> floatingMenuView.hide()
        }
    }

    /**
     * Only the video recorder receives lifecycle calls.
     */
    fun resume() = videoLayout.resume()
    fun pause() = videoLayout.pause()

    enum class InputType {
        TEXT, GIFTS, VIDEO
    }

}
