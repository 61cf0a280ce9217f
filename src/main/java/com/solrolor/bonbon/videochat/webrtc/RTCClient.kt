/*
 * Wraps the WebRTC library for a single peer video session: the constructor initializes the
 * library, and lazy properties build a factory whose codecs share one EGL context with the
 * renderers and the capture helper. startLocalVideoCapture builds a local stream from a camera
 * capturer plus microphone audio, and createPeerConnection attaches that stream to a new
 * connection, so capture must start first for local media to be sent. call or answer creates a
 * local SDP, sets it on the connection and hands it to the caller's observer for signaling; remote
 * SDP and ICE candidates come in through onRemoteSessionReceived and addIceCandidate. setObserver
 * must be called before createPeerConnection.
 */
package com.solrolor.bonbon.videochat.webrtc

import android.content.Context
import com.solrolor.bonbon.videochat.model.VideoChat
import com.solrolor.bonbon.videochat.observer.PeerConnectionObserver
import com.solrolor.bonbon.videochat.webrtc.common.RTCVideoCapturerCreator
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SdpObserver
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoCapturer
import timber.log.Timber

class RTCClient(
    private val context: Context
) {

    /**
     * Null before createPeerConnection and after a close; the public signaling methods do nothing
     * while it is null.
     */
    private var peerConnection: PeerConnection? = null
    /**
     * Set by startLocalVideoCapture and attached to each connection created afterwards.
     */
    private var localStream: MediaStream? = null
    private var videoCapturer: VideoCapturer? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    /**
     * Reading this in buildPeerConnection before setObserver has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var observer: PeerConnectionObserver

    fun setObserver(peerConnectionObserver: PeerConnectionObserver) {
        observer = peerConnectionObserver
    }

    /**
     * One EGL context shared by the decoder, the encoder, the renderers and the capture texture
     * helper, so frames can pass between them on the GPU.
     */
    private val rootEglBase: EglBase by lazy { EglBase.create() }
    private val videoCaptureCreator = RTCVideoCapturerCreator(context)

    /**
     * PeerConnectionFactory.initialize must run before any factory is built; init calls this at
     * construction, and the factory is lazy, so that order holds.
     */
    private fun initPeerConnectionFactory(context: Context) {
        val options = PeerConnectionFactory.InitializationOptions.builder(context)
            .setEnableInternalTracer(true)
            .setFieldTrials("WebRTC-H264HighProfile/Enabled/")
            .createInitializationOptions()
        PeerConnectionFactory.initialize(options)
    }

    private val peerConnectionFactory: PeerConnectionFactory by lazy { buildPeerConnectionFactory() }
    /**
     * false marks the source as a camera rather than a screencast.
     */
    private val localVideoSource by lazy { peerConnectionFactory.createVideoSource(false) }
    private val localAudioSource by lazy { peerConnectionFactory.createAudioSource(MediaConstraints()) }

    init {
        initPeerConnectionFactory(context)
    }

    /**
     * The two true flags enable the Intel VP8 encoder and H264 High profile, matching the field
     * trial set during initialization.
     */
    private fun buildPeerConnectionFactory(): PeerConnectionFactory {
        return PeerConnectionFactory
            .builder()
            .setVideoDecoderFactory(DefaultVideoDecoderFactory(rootEglBase.eglBaseContext))
            .setVideoEncoderFactory(
                DefaultVideoEncoderFactory(
                    rootEglBase.eglBaseContext,
                    true,
                    true
                )
            )
            .setOptions(PeerConnectionFactory.Options()).createPeerConnectionFactory()
    }

    private fun buildPeerConnection(match: VideoChat.BackendItem.Match): PeerConnection? {
        val iceServers = IceServer.createList(match.turn)
        // Returns null if the native connection cannot be created; MAXCOMPAT gathers candidates
        // for each media type and bundles only when the remote side agrees.
        return peerConnectionFactory.createPeerConnection(
            PeerConnection.RTCConfiguration(iceServers).apply {
                bundlePolicy = PeerConnection.BundlePolicy.MAXCOMPAT
            },
            observer
        )
    }

    fun createPeerConnection(match: VideoChat.BackendItem.Match) {
        // Closes any existing connection first, so at most one connection is held at a time.
        checkIfConnectionIsClosed()
        peerConnection = buildPeerConnection(match)
        // If capture has not started, localStream is null and the connection sends no local media.
        peerConnection?.let { localStream?.let { stream -> it.addStream(stream) } }
    }

    fun releasePeerConnection() {
        // The connection is closed in any state, then the reference is cleared.
        peerConnection?.close()
        peerConnection = null
    }

    /**
     * Creates an offer and, on success, sets it as the local description and passes it to the
     * caller's observer for sending. The observer is told at once, without waiting for
     * setLocalDescription to succeed; create failures are only logged and reach the caller's
     * observer through no callback.
     */
    private fun call(connection: PeerConnection, sdpObserver: SdpObserver) {
        Timber.e("gei, rtc call 1")
        // Asks to receive both audio and video and enables DTLS-SRTP key agreement.
        val constraints = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            optional.add(MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"))
        }
        connection.createOffer(object : SdpObserver {
            override fun onCreateSuccess(sessionDescription: SessionDescription?) {
                Timber.e("gei, rtc call onCreateSuccess")
                connection.setLocalDescription(object : SdpObserver {
                    override fun onSetFailure(error: String?) {
                        Timber.e("gei, rtc call setLocalDescription.onSetFailure")
                    }

                    override fun onSetSuccess() {
                        Timber.e("gei, rtc call setLocalDescription.onSetSuccess")
                    }

                    override fun onCreateSuccess(desc: SessionDescription?) {
                        Timber.e("gei, rtc call setLocalDescription.onCreateSuccess")
                    }

                    override fun onCreateFailure(error: String?) {
                        Timber.e("gei, rtc call setLocalDescription.onCreateFailure")
                    }
                }, sessionDescription)
                sdpObserver.onCreateSuccess(sessionDescription)
            }

            override fun onSetSuccess() {
                Timber.e("gei, rtc call onSetSuccess")
            }

            override fun onSetFailure(error: String?) {
                Timber.e("gei, rtc call onSetFailure")
            }

            override fun onCreateFailure(error: String?) {
                Timber.e("gei, rtc call onCreateFailure")
            }
        }, constraints)
    }

    /**
     * Same flow as the offer, but here the caller's observer also receives the setLocalDescription
     * callbacks. A remote offer must already be set through onRemoteSessionReceived for the answer
     * to be created.
     */
    private fun answer(connection: PeerConnection, sdpObserver: SdpObserver) {
        Timber.e("gei, rtc call answer 1")
        val constraints = MediaConstraints().apply {
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"))
            mandatory.add(MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"))
            optional.add(MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement", "true"))
        }
        connection.createAnswer(object : SdpObserver {
            override fun onCreateSuccess(desc: SessionDescription?) {
                Timber.e("gei, rtc call answer onCreateSuccess")
                connection.setLocalDescription(sdpObserver, desc)
                sdpObserver.onCreateSuccess(desc)
            }

            override fun onSetSuccess() {
                Timber.e("gei, rtc call answer onSetSuccess")
            }

            override fun onSetFailure(error: String?) {
                Timber.e("gei, rtc call answer onSetFailure")
            }

            override fun onCreateFailure(error: String?) {
                Timber.e("gei, rtc call answer onCreateFailure")
            }
        }, constraints)
    }

    fun call(sdpObserver: SdpObserver) {
        peerConnection?.let { call(it, sdpObserver) }
    }

    /**
     * Evaluates to null when there is no connection, otherwise Unit.
     */
    fun answer(sdpObserver: SdpObserver) = peerConnection?.let { answer(it, sdpObserver) }

    fun onRemoteSessionReceived(sessionDescription: SessionDescription) {
        Timber.e("gei, rtc onRemoteSessionReceived")
        // The result is only logged; a failed remote description gives the caller no signal.
        peerConnection?.setRemoteDescription(object : SdpObserver {
            override fun onSetSuccess() {
                Timber.e("gei, rtc onSetSuccess")
            }

            override fun onSetFailure(error: String?) {
                Timber.e("gei, rtc onSetFailure")
            }

            override fun onCreateSuccess(desc: SessionDescription?) {
                Timber.e("gei, rtc onCreateSuccess")
            }

            override fun onCreateFailure(error: String?) {
                Timber.e("gei, rtc onCreateFailure")
            }
        }, sessionDescription)
    }

    fun addIceCandidate(iceCandidate: IceCandidate?) {
        Timber.e("gei, rtc addIceCandidate")
        // Candidates that arrive while no connection exists are dropped.
        peerConnection?.addIceCandidate(iceCandidate)
    }

    /**
     * Mirrors the picture and binds the view to the shared EGL context; the null argument means no
     * renderer events are reported.
     */
    fun initSurfaceView(view: SurfaceViewRenderer) = view.apply {
        setMirror(true)
        setEnableHardwareScaler(true)
        init(rootEglBase.eglBaseContext, null)
    }

    fun startLocalVideoCapture(localSurfaceViewRenderer: SurfaceViewRenderer) {
        // Creates a new texture thread named after the calling thread, on the shared EGL context.
        val surfaceTextureHelper =
            SurfaceTextureHelper.create(Thread.currentThread().name, rootEglBase.eglBaseContext)
        this.surfaceTextureHelper = surfaceTextureHelper
        videoCapturer = videoCaptureCreator.createVideoCapturer(context)
        // If no capturer can be created, the track and stream below are still built, but the video
        // track carries no frames.
        videoCapturer?.let { capturer ->
            capturer.initialize(
                surfaceTextureHelper,
                localSurfaceViewRenderer.context,
                localVideoSource.capturerObserver
            )
            // Requests 1280x720 at 60 fps; the capturer may pick the nearest format the camera
            // supports.
            capturer.startCapture(1280, 720, 60)
        }
        val localVideoTrack = peerConnectionFactory.createVideoTrack("video", localVideoSource)
        localVideoTrack.addSink(localSurfaceViewRenderer)
        val audioTrack = peerConnectionFactory.createAudioTrack("audio", localAudioSource)
        // The stream ids "stream", "video" and "audio" are what the remote side sees.
        localStream = peerConnectionFactory.createLocalMediaStream("stream").apply {
            addTrack(localVideoTrack)
            addTrack(audioTrack)
        }
    }

    /**
     * stopCapture can throw InterruptedException while it waits for the capturer to stop. Returns
     * the stopped, disposed capturer, or null if there was none; the texture helper is disposed
     * either way.
     */
    @Throws(InterruptedException::class)
    fun stopLocalVideoCapture(): VideoCapturer? = videoCapturer?.apply {
        stopCapture()
        dispose()
    }.also {
        surfaceTextureHelper?.dispose()
        surfaceTextureHelper = null
    }

    /**
     * Same effect as releasePeerConnection; createPeerConnection calls it before building a new
     * connection.
     */
    fun checkIfConnectionIsClosed() {
        peerConnection?.let {
            it.close()
            peerConnection = null
        }
    }

    companion object {}
}
