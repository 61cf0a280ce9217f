/*
 * A RelativeLayout that inflates its own child layout, finds its children lazily by id, and shows
 * a progress bar with an m:ss time label and a cancel button. Callers set the maximum, then push
 * values through setProgress, which also refreshes the label. A tap on cancel goes to one
 * registered listener.
 */
package com.solrolor.view.newswipe.voicetagline

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.solrolor.bonbon.views.MyTextView
import com.solrolor.view.newswipe.R

class VoiceTaglineMeLayout : RelativeLayout {

    private var onClickListener: OnClickListener? = null

    /**
     * Each lookup runs on first access and is cached. The cast throws if the id is missing or
     * holds another view type.
     */
    private val primaryTextView: MyTextView by lazy { findViewById(R.id.primary_text_view) as MyTextView }
    private val secondaryTextView: MyTextView by lazy { findViewById(R.id.secondary_text_view) as MyTextView }
    private val voiceTaglineView: VoiceTaglineView by lazy { findViewById(R.id.voice_tagline_view) as VoiceTaglineView }
    private val cancelButton: View by lazy { findViewById(R.id.cancel_button) }
    private val messageTextView: MyTextView by lazy { findViewById(R.id.message_text_view) as MyTextView }
    private val progressBar: ProgressBar by lazy { findViewById(R.id.progress_bar) as ProgressBar }

    /**
     * Every constructor inflates the same layout into this view, so children exist before any lazy
     * lookup.
     */
    constructor(context: Context?) : super(context) {
        View.inflate(getContext(), R.layout.layout_voice_tagline_me, this)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        View.inflate(getContext(), R.layout.layout_voice_tagline_me, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        View.inflate(getContext(), R.layout.layout_voice_tagline_me, this)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        View.inflate(getContext(), R.layout.layout_voice_tagline_me, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The listener is read at tap time, so one set later still receives it. With none set, the
        // tap is ignored.
        cancelButton.setOnClickListener {
            onClickListener?.onCancelClick()
        }
    }

    // Shows the progress (in milliseconds) as m:ss, counting the second currently in progress
    private fun updateProgressText() {
        // Integer division drops partial seconds, then one is added. For example, 65400 ms gives
        // 66, so 1:06; 0 ms shows 0:01.
        val progress = (progressBar.progress / 1000) + 1
        val minutes = progress / 60
        val seconds = progress - minutes * 60

        val timeString = "$minutes:${if (seconds < 10) "0$seconds" else seconds.toString()}"
        messageTextView.text = timeString
    }

    /**
     * A second call replaces the first listener.
     */
    fun setOnClickListener(onClickListener: VoiceTaglineMeLayout.OnClickListener) {
        this.onClickListener = onClickListener
    }

    fun setMaxProgress(maxProgress: Int) {
        progressBar.max = maxProgress
    }

    fun getMaxProgress() = progressBar.max

    fun setProgress(progress: Int) {
        // ProgressBar clamps the value to its range, and the label reads the clamped value back.
        progressBar.progress = progress
        updateProgressText()
    }

    interface OnClickListener {

        fun onCancelClick()
    }

}
