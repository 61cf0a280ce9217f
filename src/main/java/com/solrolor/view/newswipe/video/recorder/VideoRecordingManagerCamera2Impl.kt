package com.solrolor.view.newswipe.video.recorder

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.media.MediaRecorder
import android.os.Handler
import android.os.HandlerThread
import android.util.Size
import android.view.Surface
import android.view.TextureView
import timber.log.Timber
import java.io.File
import java.io.IOException
import java.util.concurrent.Semaphore
import java.util.concurrent.TimeUnit

/**
 * Camera2 back end (API 21+). setup opens the front camera (the back one if there is none) once
 * the texture view is available and shows its preview there. startRecordingVideo records video
 * and audio with MediaRecorder into a new file in the app's cache folder; stopRecordingVideo
 * finishes the file, hands it to the callback and goes back to preview. pause closes the camera
 * and resume reopens it.
 */
@TargetApi(21)
class VideoRecordingManagerCamera2Impl : VideoRecordingManager {

    private var activity: Activity? = null
    private var textureView: AutoFitTextureView? = null

    private var cameraDevice: CameraDevice? = null
    private var captureSession: CameraCaptureSession? = null
    private var previewSize: Size? = null
    private var videoSize: Size? = null
    private var sensorOrientation = 0
    private var mediaRecorder: MediaRecorder? = null
    private var recording = false
    private var videoFile: File? = null
    private var fileVideoRecorded: ((File) -> Unit)? = null

    private var backgroundThread: HandlerThread? = null
    private var backgroundHandler: Handler? = null

    /**
     * Keeps the camera from being closed while it is still being opened.
     */
    private val cameraOpenCloseLock = Semaphore(1)

    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            openCamera()
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {}

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean = true

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}
    }

    private val stateCallback = object : CameraDevice.StateCallback() {
        override fun onOpened(camera: CameraDevice) {
            cameraOpenCloseLock.release()
            cameraDevice = camera
            startPreview()
        }

        override fun onDisconnected(camera: CameraDevice) {
            cameraOpenCloseLock.release()
            camera.close()
            cameraDevice = null
        }

        override fun onError(camera: CameraDevice, error: Int) {
            Timber.e("camera error: %s", error)
            cameraOpenCloseLock.release()
            camera.close()
            cameraDevice = null
        }
    }

    override fun setup(activity: Activity, autoFitTextureView: AutoFitTextureView) {
        this.activity = activity
        this.textureView = autoFitTextureView
        resume()
    }

    override fun resume() {
        val textureView = textureView ?: return
        startBackgroundThread()
        if (textureView.isAvailable) {
            openCamera()
        } else {
            textureView.surfaceTextureListener = surfaceTextureListener
        }
    }

    override fun pause() {
        if (recording) {
            stopRecordingVideo()
        }
        closeCamera()
        stopBackgroundThread()
    }

    override fun isRecording(): Boolean = recording

    override fun startRecordingVideo(fileVideoRecorded: (File) -> Unit) {
        val cameraDevice = cameraDevice ?: return
        val texture = textureView?.surfaceTexture ?: return
        val previewSize = previewSize ?: return
        this.fileVideoRecorded = fileVideoRecorded

        try {
            closePreviewSession()
            setUpMediaRecorder()
            texture.setDefaultBufferSize(previewSize.width, previewSize.height)

            val previewSurface = Surface(texture)
            val recorderSurface = mediaRecorder!!.surface
            val builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_RECORD).apply {
                addTarget(previewSurface)
                addTarget(recorderSurface)
            }

            @Suppress("DEPRECATION")
            cameraDevice.createCaptureSession(listOf(previewSurface, recorderSurface),
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        captureSession = session
                        builder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
                        try {
                            session.setRepeatingRequest(builder.build(), null, backgroundHandler)
                        } catch (e: CameraAccessException) {
                            Timber.e(e)
                        }
                        activity?.runOnUiThread {
                            recording = true
                            mediaRecorder?.start()
                        }
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        Timber.e("recording session configuration failed")
                    }
                }, backgroundHandler)
        } catch (e: CameraAccessException) {
            Timber.e(e)
            mediaRecorder?.reset()
            startPreview()
        } catch (e: IOException) {
            Timber.e(e)
            mediaRecorder?.reset()
            startPreview()
        }
    }

    override fun stopRecordingVideo() {
        if (!recording) return
        recording = false
        try {
            mediaRecorder?.stop()
        } catch (e: RuntimeException) {
            // stop() throws when no data was recorded, e.g. a very short clip; the file is unusable.
            Timber.e(e)
            videoFile?.delete()
            videoFile = null
        }
        mediaRecorder?.reset()

        videoFile?.let { fileVideoRecorded?.invoke(it) }
        startPreview()
    }

    @SuppressLint("MissingPermission")
    private fun openCamera() {
        val activity = activity ?: return
        if (activity.isFinishing) return
        val manager = activity.getSystemService(Context.CAMERA_SERVICE) as CameraManager
        try {
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw RuntimeException("Time out waiting to lock camera opening.")
            }
            val cameraId = chooseCameraId(manager) ?: run {
                cameraOpenCloseLock.release()
                return
            }
            val characteristics = manager.getCameraCharacteristics(cameraId)
            val map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
            sensorOrientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
            val videoSizes = map?.getOutputSizes(MediaRecorder::class.java) ?: emptyArray()
            val previewSizes = map?.getOutputSizes(SurfaceTexture::class.java) ?: emptyArray()
            val chosenVideoSize = chooseVideoSize(videoSizes)
            videoSize = chosenVideoSize
            previewSize = chooseOptimalSize(previewSizes, chosenVideoSize)

            previewSize?.let {
                // The sensor is landscape while the chat is portrait, so the ratio is swapped.
                textureView?.setAspectRatio(it.height, it.width)
            }

            mediaRecorder = MediaRecorder()
            manager.openCamera(cameraId, stateCallback, backgroundHandler)
        } catch (e: CameraAccessException) {
            Timber.e(e)
            cameraOpenCloseLock.release()
        } catch (e: SecurityException) {
            // Camera permission not granted.
            Timber.e(e)
            cameraOpenCloseLock.release()
        } catch (e: InterruptedException) {
            throw RuntimeException("Interrupted while trying to lock camera opening.", e)
        }
    }

    private fun chooseCameraId(manager: CameraManager): String? {
        val ids = manager.cameraIdList
        return ids.firstOrNull {
            manager.getCameraCharacteristics(it).get(CameraCharacteristics.LENS_FACING) == CameraCharacteristics.LENS_FACING_FRONT
        } ?: ids.firstOrNull()
    }

    private fun closeCamera() {
        try {
            cameraOpenCloseLock.acquire()
            closePreviewSession()
            cameraDevice?.close()
            cameraDevice = null
            mediaRecorder?.release()
            mediaRecorder = null
        } catch (e: InterruptedException) {
            throw RuntimeException("Interrupted while trying to lock camera closing.", e)
        } finally {
            cameraOpenCloseLock.release()
        }
    }

    private fun startPreview() {
        val cameraDevice = cameraDevice ?: return
        val texture = textureView?.surfaceTexture ?: return
        val previewSize = previewSize ?: return
        try {
            closePreviewSession()
            texture.setDefaultBufferSize(previewSize.width, previewSize.height)
            val previewSurface = Surface(texture)
            val builder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW).apply {
                addTarget(previewSurface)
            }
            @Suppress("DEPRECATION")
            cameraDevice.createCaptureSession(listOf(previewSurface),
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        captureSession = session
                        builder.set(CaptureRequest.CONTROL_MODE, CameraMetadata.CONTROL_MODE_AUTO)
                        try {
                            session.setRepeatingRequest(builder.build(), null, backgroundHandler)
                        } catch (e: CameraAccessException) {
                            Timber.e(e)
                        }
                    }

                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        Timber.e("preview session configuration failed")
                    }
                }, backgroundHandler)
        } catch (e: CameraAccessException) {
            Timber.e(e)
        }
    }

    private fun closePreviewSession() {
        captureSession?.close()
        captureSession = null
    }

    @Throws(IOException::class)
    private fun setUpMediaRecorder() {
        val activity = activity ?: return
        val recorder = mediaRecorder ?: MediaRecorder().also { mediaRecorder = it }
        val file = File(activity.cacheDir, "video_${System.currentTimeMillis()}.mp4")
        videoFile = file

        recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE)
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
        recorder.setOutputFile(file.absolutePath)
        recorder.setVideoEncodingBitRate(VIDEO_BIT_RATE)
        recorder.setVideoFrameRate(VIDEO_FRAME_RATE)
        videoSize?.let { recorder.setVideoSize(it.width, it.height) }
        recorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264)
        recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
        recorder.setOrientationHint(sensorOrientation)
        recorder.prepare()
    }

    private fun startBackgroundThread() {
        if (backgroundThread != null) return
        backgroundThread = HandlerThread("CameraBackground").also {
            it.start()
            backgroundHandler = Handler(it.looper)
        }
    }

    private fun stopBackgroundThread() {
        backgroundThread?.quitSafely()
        try {
            backgroundThread?.join()
        } catch (e: InterruptedException) {
            Timber.e(e)
        }
        backgroundThread = null
        backgroundHandler = null
    }

    companion object {
        private const val VIDEO_BIT_RATE = 2_000_000
        private const val VIDEO_FRAME_RATE = 30
        private const val MAX_VIDEO_WIDTH = 720

        /**
         * The largest 4:3 or 16:9 size that is at most 720 pixels wide, else the last offered.
         */
        private fun chooseVideoSize(choices: Array<Size>): Size? {
            return choices.firstOrNull {
                it.width <= MAX_VIDEO_WIDTH && (it.width * 3 == it.height * 4 || it.width * 9 == it.height * 16)
            } ?: choices.lastOrNull()
        }

        /**
         * The smallest preview size with the video's aspect ratio, else the first offered.
         */
        private fun chooseOptimalSize(choices: Array<Size>, aspectRatio: Size?): Size? {
            if (aspectRatio == null) return choices.firstOrNull()
            val sameRatio = choices.filter {
                it.height.toLong() * aspectRatio.width == it.width.toLong() * aspectRatio.height
            }
            return sameRatio.minByOrNull { it.width.toLong() * it.height } ?: choices.firstOrNull()
        }
    }
}
