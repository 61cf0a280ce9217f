/*
 * Custom top bar that inflates its layout into itself. It reads the title, title visibility and
 * left and right action settings from XML attributes, then applies them through the same public
 * setters that callers use later. The left slot shows a back button, a text action or nothing; the
 * right slot shows text or nothing. Click listeners are attached once inflation finishes. They
 * forward to replaceable callbacks that do nothing by default.
 */
package com.solrolor.view.newswipe.appbar

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.solrolor.view.newswipe.R

class Appbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var title: String? = null

    /**
     * Lazy lookups run on first access, which happens after init inflates the layout, so the child
     * views exist by then.
     */
    private val titleTextView by lazy {
        findViewById<TextView>(R.id.title_text_view)
    }

    private val leftActionTextView by lazy {
        findViewById<TextView>(R.id.left_action_text_view)
    }

    private val rightActionTextView by lazy {
        findViewById<TextView>(R.id.right_action_text_view)
    }

    private val backView by lazy {
        findViewById<View>(R.id.back_button)
    }

    /**
     * Callbacks are read when a click happens, so one replaced after onFinishInflate still takes
     * effect.
     */
    private var backClicks: () -> Unit = {}
    private var leftActonClicks: () -> Unit = {}
    private var rightActionClicks: () -> Unit = {}

    init {
        // Must run before the setters below, since they reach the child views through the lazy
        // lookups.
        inflate(context, R.layout.view_appbar, this)

        // The typed array is recycled once every value is read. With null attrs, each read falls
        // back to its default.
        val ta = context.obtainStyledAttributes(attrs, R.styleable.Appbar)
        title = ta.getString(R.styleable.Appbar_appbar_title)
        val showTitle = ta.getBoolean(R.styleable.Appbar_appbar_showTitle, true)

        val leftAction = LeftAction.from(ta.getInt(R.styleable.Appbar_appbar_leftAction, 0))
        val leftActionText = ta.getString(R.styleable.Appbar_appbar_leftActionText)

        val rightAction = RightAction.from(ta.getInt(R.styleable.Appbar_appbar_rightAction, 0))
        val rightActionText = ta.getString(R.styleable.Appbar_appbar_rightActionText)

        ta.recycle()

        setTitle(title)
        setShowTitle(showTitle)

        setLeftAction(leftAction)
        setLeftActionText(leftActionText)

        setRightAction(rightAction)
        setRightActionText(rightActionText)
    }

    enum class LeftAction(val value: Int) {
        HIDDEN(0),
        BACK_BUTTON(1),
        TEXT(2);

        companion object {
            /**
             * first throws NoSuchElementException when no entry matches, for example from(3). The
             * XML default 0 maps to HIDDEN.
             */
            fun from(value: Int) = values().first { it.value == value }
        }
    }

    enum class RightAction(val value: Int) {
        HIDDEN(0),
        TEXT(1);

        companion object {
            /**
             * Only 0 (HIDDEN) and 1 (TEXT) match; any other value throws.
             */
            fun from(value: Int) = values().first { it.value == value }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        backView.setOnClickListener { backClicks.invoke() }
        leftActionTextView.setOnClickListener { leftActonClicks.invoke() }
        rightActionTextView.setOnClickListener { rightActionClicks.invoke() }
    }

    /**
     * Stores and shows the text; whether the title is visible is left to setShowTitle.
     */
    fun setTitle(text: String?) {
        this.title = text
        titleTextView.text = title
    }

    fun setShowTitle(show: Boolean) {
        // GONE rather than INVISIBLE, so a hidden title takes no space in the layout.
        titleTextView.visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    fun setLeftAction(leftAction: LeftAction) {
        // At most one of the back view and the left text view is visible; HIDDEN hides both.
        when (leftAction) {
            LeftAction.HIDDEN -> {
                backView.visibility = View.GONE
                leftActionTextView.visibility = View.GONE
            }
            LeftAction.BACK_BUTTON -> {
                backView.visibility = View.VISIBLE
                leftActionTextView.visibility = View.GONE
            }
            LeftAction.TEXT -> {
                backView.visibility = View.GONE
                leftActionTextView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Set apart from setLeftAction, so the text is kept while the text slot is hidden.
     */
    fun setLeftActionText(text: String?) {
        leftActionTextView.text = text
    }

    fun setRightAction(rightAction: RightAction) {
        when (rightAction) {
            RightAction.HIDDEN -> {
                rightActionTextView.visibility = View.GONE
            }
            RightAction.TEXT -> {
                rightActionTextView.visibility = View.VISIBLE
            }
        }
    }

    fun setRightActionText(text: String?) {
        rightActionTextView.text = text
    }

    /**
     * The back listener from onFinishInflate calls whichever callback is current.
     */
    fun backClick(click: () -> Unit) {
        backClicks = click
    }

}
