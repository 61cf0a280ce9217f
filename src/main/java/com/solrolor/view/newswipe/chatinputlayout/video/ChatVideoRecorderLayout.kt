/*
 * A chat input panel that records a short video clip, plays it back in a circular view, and lets
 * the user send or discard it. One status value drives the panel. handleStatus ignores a repeated
 * status, shows the send and cancel buttons only for STOP and PLAYING, and then runs the handler
 * for that state. PREPARING sets up the recording manager on the hosting Activity and moves
 * straight on to READY. After that, clicks on the record button move the panel to RECORDING, STOP
 * or PLAYING. The flags isRecording and isPlaying tell handleStop which activity it must end.
 */
package com.solrolor.view.newswipe.chatinputlayout.video

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat

import com.solrolor.view.newswipe.R
import com.solrolor.view.newswipe.video.player.CircularTextureView
import com.solrolor.view.newswipe.video.player.VideoPlayerManager
import com.solrolor.view.newswipe.video.recorder.AutoFitTextureView
import com.solrolor.view.newswipe.video.recorder.VideoRecorderHelper
import com.solrolor.view.newswipe.video.recorder.VideoRecordingManager
import com.solrolor.view.newswipe.video.recorder.VideoRecordingManagerProvider

import java.io.File

import timber.log.Timber

class ChatVideoRecorderLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val videoRecorderHelper by lazy { VideoRecorderHelper() }
    private val videoRecordingManager: VideoRecordingManager = VideoRecordingManagerProvider().providesVideoManager()
    private val videoPlayerManager by lazy { VideoPlayerManager(context) }

    private val recorderContainer by lazy { findViewById<View>(R.id.recorder_container) }
    private val recordAutoFitTextureView by lazy { findViewById<AutoFitTextureView>(R.id.record_auto_fit_texture_view) }
    private val playCircularTextureView by lazy { findViewById<CircularTextureView>(R.id.play_circular_texture_view) }
    private val sendButton by lazy { findViewById<View>(R.id.send_button) }
    private val cancelButton by lazy { findViewById<View>(R.id.cancel_button) }
    private val videoRecordButton by lazy { findViewById<VideoRecordButton>(R.id.video_record_button) }
    private val progressBar by lazy { findViewById<ProgressBar>(R.id.progress_bar) }

    /**
     * Null until the first handleStatus call, so the first status is never skipped as a repeat.
     * onFinishInflate sets it to DISABLED.
     */
    private var currentStatus: RecordingStatus? = null
    private var video: File? = null
    private var isRecording = false
    private var isPlaying = false
    private var buttonsAccentColor = 0
    private var progressBarDrawable: Drawable? = null

    companion object {
        /**
         * Used as both the recording limit and the progress bar maximum. PROGRESS is the tick
         * interval given to startRecording.
         */
        private const val MAX_VIDEO_LENGTH = 3000L
        private const val PROGRESS = 20L
    }

    init {
        inflate(context, R.layout.layout_chat_video_recorder, this)
        orientation = LinearLayout.VERTICAL

        // A missing accent colour falls back to 0. A missing drawable stays null and leaves the
        // progress bar's own drawable in place. The typed array must be recycled after reading.
        val array = context.obtainStyledAttributes(attrs, R.styleable.ChatVideoRecorderLayout)
        buttonsAccentColor = array.getColor(R.styleable.ChatVideoRecorderLayout_video_layout_accent_color, 0)
        progressBarDrawable = array.getDrawable(R.styleable.ChatVideoRecorderLayout_video_progress_bar_drawable)

        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        progressBarDrawable?.also {
            progressBar.progressDrawable = it
        }

        videoRecordButton.clickEvent { clickEvent ->
            handleClickEvent(clickEvent)
        }

        cancelButton.setOnClickListener {
            deleteVideo()
        }

        initSendButton()
        initCancelButton()
        // DISABLED has no handler. This call only hides the send and cancel buttons until a later
        // status shows them.
        handleStatus(RecordingStatus.DISABLED)
    }

    /**
     * Walks the chain of ContextWrapper base contexts until it finds an Activity. It returns null
     * if the chain ends first, for example with a plain application context.
     */
    private fun activity(): Activity? {
        var context = context
        while (context != null && context is ContextWrapper) {
            if (context is Activity) {
                return context
            }
            context = context.baseContext
        }

        return null
    }

    fun show() {
        // Start preparing the recorder only once the layout is actually visible
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            // This runs on every layout pass until the view is visible. It then removes itself so
            // that PREPARING is posted only once, 400 ms later. The listener is added before the
            // view becomes visible so that the layout pass caused by that change is caught.
            override fun onGlobalLayout() {
                if (visibility == View.VISIBLE) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    postDelayed({
                        handleStatus(RecordingStatus.PREPARING)
                    }, 400)
                }
            }
        })
        visibility = View.VISIBLE
    }

    /**
     * Each call replaces the previous send listener. A tap before any video exists does nothing.
     */
    fun sendClick(sendVideo: (File) -> Unit) {
        sendButton.setOnClickListener {
            Timber.e("gei, vr, onclick: %s", video?.absolutePath)

            video?.let {
                sendVideo(it)
            }
        }
    }

    /**
     * The status is left unchanged here. Only the record button is reset, one second after the
     * panel is hidden.
     */
    fun hide() {
        visibility = View.GONE
        postDelayed({
            videoRecordButton.setReady(false)
        }, 1000)
    }

    private fun deleteVideo() {
        Timber.e("gei, vr, delete video")
        // deleteOnExit only schedules removal for when the JVM exits, so the file stays on disk
        // and the video field keeps pointing at it. STOP then PREPARING ends any playback and
        // rebuilds the recorder. If the status is already STOP, that first call is skipped as a
        // repeat.
        video?.deleteOnExit()
        handleStatus(RecordingStatus.STOP)
        handleStatus(RecordingStatus.PREPARING)
    }

    private fun handleClickEvent(clickEvent: VideoRecordButton.ClickEvent) {
        when (clickEvent) {
            VideoRecordButton.ClickEvent.RECORD -> handleStatus(RecordingStatus.RECORDING)
            VideoRecordButton.ClickEvent.STOP -> handleStatus(RecordingStatus.STOP)
            VideoRecordButton.ClickEvent.PLAY -> handleStatus(RecordingStatus.PLAYING)
            else -> {
            }
        }
    }

    internal fun handleStatus(recordingStatus: RecordingStatus) {
        // A repeated status returns here, before the buttons or any handler are touched.
        if (currentStatus != null && currentStatus == recordingStatus) {
            return
        }
        currentStatus = recordingStatus

        Timber.e("gei, vr, handlestatus: %s", recordingStatus.name)

        val visibility = when (recordingStatus) {
            RecordingStatus.STOP, RecordingStatus.PLAYING -> View.VISIBLE
            else -> View.GONE
        }

        cancelButton.visibility = visibility
        sendButton.visibility = visibility

        when (recordingStatus) {
            RecordingStatus.PREPARING -> handlePreparing()
            RecordingStatus.READY -> handleReady()
            RecordingStatus.RECORDING -> handleRecord()
            RecordingStatus.STOP -> handleStop()
            RecordingStatus.PLAYING -> handlePlay()
            else -> {
            }
        }
    }

    private fun handlePreparing() {
        Timber.e("gei, vr, setup video")
        // Without an Activity nothing is set up. The status then stays PREPARING, so a second
        // PREPARING request is skipped as a repeat.
        activity()?.also { activity ->
            prepareRecord()
            // prepareRecord runs first so that the player is released and the recording view is
            // showing before the manager attaches to it.
            videoRecordingManager.setup(activity, recordAutoFitTextureView)
            handleStatus(RecordingStatus.READY)
        }
    }

    private fun handleReady() {
        videoRecordButton.setReady(true)
    }

    private fun handleRecord() {
        Timber.e("gei, vr, handle RECORD")
        isRecording = true

        setProgressBarMax(MAX_VIDEO_LENGTH)
        resetProgressBar()
        showProgressBar(true)

        // The tick callback value is subtracted from the maximum. For example, a value of 2000
        // sets the bar to 1000 of 3000. The finish callback stores the file and moves to STOP.
        videoRecorderHelper.startRecording(videoRecordingManager, MAX_VIDEO_LENGTH, PROGRESS, {
            updateProgressBar(MAX_VIDEO_LENGTH - it)
        }, {
            video = it
            Timber.e("gei, vr, finished download: file: %s", it.absolutePath)
            Timber.e("gei, vr, finished download: video: %s", video?.absolutePath ?: "null")
            handleStatus(RecordingStatus.STOP)
        })
    }

    private fun handleStop() {
        Timber.e("gei, vr, handle STOP")
        videoRecordButton.stop()

        if (isRecording) {
            // When STOP comes from the finish callback, recording has already ended, so the helper
            // is stopped only if the manager still reports recording.
            if (videoRecordingManager.isRecording()) {
                videoRecorderHelper.stopRecording()
            }
            showProgressBar(false)
            preparePlay()
            // Playback is prepared without autoplay. setupPlayVideo skips the call if no file has
            // been stored yet.
            setupPlayVideo(video, false)
            isRecording = false

        } else if (isPlaying) {
            videoPlayerManager.stopVideo()
            isPlaying = false
        }
    }

    private fun handlePlay() {
        Timber.e("gei, vr, handle PLAY")
        // Nothing happens without a recorded file, and the status still reads PLAYING.
        val video = this.video ?: return

        preparePlay()
        if (videoPlayerManager.isReady()) {
            // When the video completes, the panel returns to STOP, which then stops the player.
            // isPlaying is only set on this branch, not when the player is set up with autoplay.
            videoPlayerManager.playVideo {
                handleStatus(RecordingStatus.STOP)
            }
            isPlaying = true
        } else {
            setupPlayVideo(video, true)
        }
    }

    private fun setupPlayVideo(video: File?, autoplay: Boolean) {
        Timber.e("gei, vr, setup play video")
        // Setup is skipped while the player reports ready. prepareRecord releases the player so
        // that a new recording can be loaded.
        if (!videoPlayerManager.isReady() && video != null) {
            videoPlayerManager.setupVideo(video, playCircularTextureView, autoplay)
        }
    }

    private fun preparePlay() {
        Timber.e("gei, vr, prepare play")
        recorderContainer.visibility = View.GONE
        playCircularTextureView.visibility = View.VISIBLE
    }

    private fun prepareRecord() {
        Timber.e("gei, vr, prepare record")
        videoPlayerManager.release()
        recorderContainer.visibility = View.VISIBLE
        playCircularTextureView.visibility = View.GONE
    }

    private fun showProgressBar(show: Boolean) {
        progressBar.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun setProgressBarMax(max: Long) {
        // Narrowed to Int because ProgressBar takes int values. 3000 fits easily.
        progressBar.max = max.toInt()
    }

    private fun resetProgressBar() {
        progressBar.progress = 0
    }

    private fun updateProgressBar(progress: Long) {
        progressBar.progress = progress.toInt()
    }

    /**
     * Only the recording manager is resumed and paused. The player is not touched.
     */
    fun resume() {
        videoRecordingManager.resume()
    }

    fun pause() {
        videoRecordingManager.pause()
    }

    private fun initSendButton() {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        // A large radius makes a pill shape on any button shorter than 400 pixels.
        drawable.cornerRadius = 200f
        drawable.setColor(buttonsAccentColor)
        sendButton.background = drawable
    }

    private fun initCancelButton() {
        cancelButton.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(ContextCompat.getColor(context, R.color.white))
        }
    }
}
