/*
 * Layout for a recorded voice tagline with record-again and done buttons, reporting taps through
 * its own OnClickListener interface. Each constructor inflates the same layout into this view,
 * child views are looked up lazily on first use, and the button click handlers are wired in
 * onFinishInflate.
 */
package com.solrolor.view.newswipe.voicetagline

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.solrolor.view.newswipe.R

class VoiceTaglineLayout : LinearLayout {

    /**
     * Lazy lookups defer findViewById until first access, after the constructor's inflate has
     * added the children.
     */
    private val voiceTaglineView: VoiceTaglineView by lazy { findViewById<VoiceTaglineView>(R.id.voice_tagline_view) }

    private val actionsContainer: View by lazy { findViewById<View>(R.id.actions_container) }

    private val recordAgainButton: View by lazy { findViewById<View>(R.id.record_again_button) }

    private val doneButton: View by lazy { findViewById<View>(R.id.done_button) }

    private val emptySpacing: View by lazy { findViewById<View>(R.id.empty_spacing) }

    private val emptyTextView: View by lazy { findViewById<View>(R.id.empty_text_view) }

    private var onClickListener: OnClickListener? = null

    interface OnClickListener {

        fun onRecordAgainClick()

        fun onDoneClick()
    }

    constructor(context: Context) : super(context) {
        View.inflate(context, R.layout.layout_voice_tagline, this)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(context, R.layout.layout_voice_tagline, this)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(context, R.layout.layout_voice_tagline, this)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(context, R.layout.layout_voice_tagline, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        recordAgainButton.setOnClickListener {
            onClickListener?.onRecordAgainClick()
        }

        doneButton.setOnClickListener {
            onClickListener?.onDoneClick()
        }
    }

    /**
     * Overloads View.setOnClickListener by parameter type and takes this class's interface. It
     * replaces the single stored listener, so a second call drops the first.
     */
    fun setOnClickListener(onClickListener: OnClickListener) {
        this.onClickListener = onClickListener
    }

    fun voiceTaglineView(): VoiceTaglineView {
        return voiceTaglineView
    }
}
