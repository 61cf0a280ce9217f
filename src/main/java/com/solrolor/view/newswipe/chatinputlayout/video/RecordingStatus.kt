package com.solrolor.view.newswipe.chatinputlayout.video

/**
 * States of the chat video recorder: DISABLED until the camera is prepared, PREPARING while it
 * is set up, READY to record, RECORDING, STOP once a clip exists (or playback ended) and PLAYING
 * while the clip plays back.
 */
enum class RecordingStatus {
    DISABLED,
    PREPARING,
    READY,
    RECORDING,
    STOP,
    PLAYING
}
