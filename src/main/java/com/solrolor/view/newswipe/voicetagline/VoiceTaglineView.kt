/*
 * Draws a round record and play button over a progress ring and turns touches on it into listener
 * callbacks. init reads the styled attributes and inflates the layout, then onFinishInflate
 * applies sizes, colors and the ring drawable and attaches the touch listener. Each press is
 * routed by currentStatus: in START it schedules a delayed recording start through a Handler, and
 * a release cancels that pending start and ends recording when the status is RECORDING.
 * setRecording and setPlaying fire callbacks only when their flag actually changes. maxProgress
 * and setProgress drive the outer ring.
 */
package com.solrolor.view.newswipe.voicetagline

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Handler
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.solrolor.view.newswipe.R

class VoiceTaglineView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Picks what a press does; only START, PLAYING, STOP and DISABLED have a press action, and the
     * other values leave the touch unconsumed.
     */
    enum class Status {
        DISABLED, START, RECORDING, LOADING, STOP, PLAYING
    }

    interface OnVoiceTaglineListener {
        fun onDisabledClick()
        fun onRecordingStart()
        fun onRecordingEnd()
        fun onPlayingStart()
        fun onPlayingEnd()
    }

    /**
     * Lazy because these views exist only after View.inflate in init adds the layout, so they must
     * not be read before inflation.
     */
    private val buttonBackground by lazy { findViewById<FrameLayout>(R.id.button_background) }
    private val buttonImageView by lazy { findViewById<ImageView>(R.id.button_image_view) }
    private val innerProgressBar by lazy { findViewById<ProgressBar>(R.id.inner_progress_bar) }
    private val outerProgressBar by lazy { findViewById<ProgressBar>(R.id.outer_progress_bar) }
    private val outerProgressBarContainer by lazy { findViewById<FrameLayout>(R.id.outer_progress_bar_background) }

    private var onVoiceTaglineListener: OnVoiceTaglineListener? = null
    /**
     * Starts as DISABLED, so a press reports onDisabledClick while it holds that value.
     */
    private var currentStatus: Status = Status.DISABLED

    /**
     * Holds the Handler of a pending long-press start, and is null when none is pending.
     */
    private var longPressRecordingDelay: Handler? = null
    private val startRecordingRunnable: Runnable = Runnable { setRecording(true) }

    private var isRecording = false
    private var isPlaying = false

    /**
     * A zero color or size means the attribute was absent, and onFinishInflate then keeps the
     * layout's default for it.
     */
    private var layoutBackgroundColor: Int = 0
    private var buttonColor: Int = 0
    private var buttonDimension: Float = 0f
    private var buttonImageDimension: Float = 0f
    private var outerProgressBarBackground: Drawable?
    private var hideProgressBar: Boolean


    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.VoiceTaglineView)

        layoutBackgroundColor = typedArray.getColor(R.styleable.VoiceTaglineView_layout_background_color, 0)
        buttonColor = typedArray.getColor(R.styleable.VoiceTaglineView_button_color, 0)
        buttonDimension = typedArray.getDimension(R.styleable.VoiceTaglineView_button_size, 0f)
        buttonImageDimension = typedArray.getDimension(R.styleable.VoiceTaglineView_button_image_size, 0f)
        outerProgressBarBackground = typedArray.getDrawable(R.styleable.VoiceTaglineView_progress_bar_drawable)
        hideProgressBar = typedArray.getBoolean(R.styleable.VoiceTaglineView_hide_progress_bar, false)

        // All attributes are read before recycle, since the typed array must not be used after it.
        typedArray.recycle()

        View.inflate(context, R.layout.view_voice_tagline, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        if (layoutBackgroundColor != 0) {
            outerProgressBarContainer.background = backgroundDrawable(layoutBackgroundColor)
        }

        if (buttonDimension != 0f) {
            var widgetLayoutParams = buttonBackground.layoutParams as FrameLayout.LayoutParams
            widgetLayoutParams.width = buttonDimension.toInt()
            widgetLayoutParams.height = buttonDimension.toInt()
            buttonBackground.layoutParams = widgetLayoutParams
        }

        if (buttonImageDimension != 0f) {
            var widgetLayoutParams = buttonImageView.layoutParams as FrameLayout.LayoutParams
            widgetLayoutParams.width = buttonImageDimension.toInt()
            widgetLayoutParams.height = buttonImageDimension.toInt()
            buttonImageView.layoutParams = widgetLayoutParams

            widgetLayoutParams = innerProgressBar.layoutParams as FrameLayout.LayoutParams
            // The inner progress bar is sized 16% above the icon, e.g. a 48 px icon gives 48 *
            // 1.16 = 55.68, truncated to 55 px, written into the existing LayoutParams object.
            widgetLayoutParams.width = (buttonImageDimension * 1.16).toInt()
            widgetLayoutParams.height = (buttonImageDimension * 1.16).toInt()
        }

        if (buttonColor != 0) {
            buttonBackground.background = backgroundDrawable(buttonColor)
        }

        tintInnerProgressBar()

        if(outerProgressBarBackground != null){
            outerProgressBar.progressDrawable = outerProgressBarBackground
        }

        setButtonTouchListener()

        if (hideProgressBar) {
            outerProgressBarContainer.visibility = View.GONE
        }

        buttonImageView.setImageResource(R.drawable.ic_icon_mic_white)
    }

    private fun tintInnerProgressBar() {
        // Below Lollipop the drawable is wrapped so DrawableCompat can tint it, then unwrapped;
        // newer versions use an SRC_IN color filter, which keeps the shape and paints it white.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            innerProgressBar.indeterminateDrawable = DrawableCompat.unwrap(DrawableCompat.wrap(innerProgressBar.indeterminateDrawable).apply {
                DrawableCompat.setTint(this, ContextCompat.getColor(context, R.color.white))
            })
        } else {
            innerProgressBar.indeterminateDrawable.setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_IN)
        }
    }

    private fun backgroundDrawable(color: Int): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(color)
    }

    private fun startLongPressRecording(waitForDelay: Boolean) {
        // With waitForDelay true this returns while a recording is already running, so a further
        // press schedules no second start.
        if (isRecording == waitForDelay) {
            return
        }

        // Recording only starts once the button has been held for 300 ms
        longPressRecordingDelay = Handler().apply {
            // startRecordingRunnable calls setRecording(true) when the delay expires.
            postDelayed(startRecordingRunnable, 300)
        }
    }

    /**
     * Removing the pending runnable means a release within 300 ms never starts a recording.
     */
    private fun stopLongPressRecording() {
        if (longPressRecordingDelay != null) {
            longPressRecordingDelay?.removeCallbacks(startRecordingRunnable)
            longPressRecordingDelay = null
        }
    }

    private fun setRecording(isRecording: Boolean) {
        // Clears any pending delayed start first, so neither the runnable path nor the release
        // path leaves a timer behind.
        stopLongPressRecording()

        // Skipping unchanged states keeps onRecordingStart and onRecordingEnd strictly
        // alternating.
        if (this.isRecording == isRecording) {
            return
        }

        this.isRecording = isRecording

        if (isRecording) {
            onVoiceTaglineListener?.onRecordingStart()
        } else {
            onVoiceTaglineListener?.onRecordingEnd()
        }
    }

    private fun setPlaying(isPlaying: Boolean) {
        // Same guard as setRecording, so onPlayingStart and onPlayingEnd alternate.
        if (this.isPlaying == isPlaying) {
            return
        }

        this.isPlaying = isPlaying

        if (isPlaying) {
            onVoiceTaglineListener?.onPlayingStart()
        } else {
            onVoiceTaglineListener?.onPlayingEnd()
        }
    }

    private fun setButtonTouchListener() {
        buttonBackground.setOnTouchListener(object : OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        // Returning false on ACTION_DOWN, as for RECORDING and LOADING, leaves the
                        // gesture unconsumed, so Android sends this listener no later events of
                        // it.
                        when (currentStatus) {
                            Status.START -> {
                                startLongPressRecording(true)
                            }
                            // A press toggles playback: PLAYING stops it and STOP starts it.
                            Status.PLAYING -> setPlaying(false)
                            Status.STOP -> setPlaying(true)
                            Status.DISABLED -> onVoiceTaglineListener?.onDisabledClick()
                            else -> return false
                        }
                        return true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        // A release or cancel always drops the pending start, so a short tap in
                        // START ends with no callback.
                        stopLongPressRecording()

                        if (currentStatus == Status.RECORDING) {
                            setRecording(false)
                        }
                        return true
                    }
                    else -> return false
                }
            }
        })
    }

    fun setOnVoiceTaglineListener(onVoiceTaglineListener: OnVoiceTaglineListener) {
        this.onVoiceTaglineListener = onVoiceTaglineListener
    }

    /**
     * Forwards to the outer bar's max; setProgress values are relative to it, e.g. max 100 with
     * progress 25 fills a quarter of the ring.
     */
    var maxProgress: Int
        get() = outerProgressBar.max
        set(maxProgress) {
            outerProgressBar.max = maxProgress
        }

    /**
     * Sets the outer ring directly; the view keeps no copy of the value.
     */
    fun setProgress(progress: Int) {
        outerProgressBar.progress = progress
    }

}
