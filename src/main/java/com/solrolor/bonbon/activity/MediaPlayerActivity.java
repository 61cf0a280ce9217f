/*
 * Builds its layout in code: a black FrameLayout holding a centered VideoView with a
 * MediaController anchored to it. The playback position is the one piece of state shared between
 * lifecycle calls. onPause records it, onSaveInstanceState stores it, onCreate reads it back, and
 * the prepared listener seeks to it before starting. Reaching the end or hitting an error both
 * finish the screen, and onDestroy stops playback.
 */
package com.solrolor.bonbon.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.solrolor.bonbon.R;
import com.solrolor.bonbon.utils.Utils;

/**
 * Plays the video of the "url" extra full screen with the system media controls, starting at
 * once and resuming where it was after a re-creation. The screen closes when the video ends;
 * a video that cannot be played shows an error and closes it.
 */
public class MediaPlayerActivity extends BaseActivity {
    public static final String EXTRA_URL = "url";
    private static final String KEY_POSITION = "key_position";

    private VideoView videoView;
    /**
     * Milliseconds into the video. At 0 the prepared listener skips seekTo and plays from the
     * start.
     */
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isFinishing()) {
            return;
        }
        String url = getIntent() == null ? null : getIntent().getStringExtra(EXTRA_URL);
        // Finishes without building a layout when the url is missing or empty.
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        if (savedInstanceState != null) {
            position = savedInstanceState.getInt(KEY_POSITION, 0);
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        // WRAP_CONTENT height with CENTER gravity keeps the video vertically centered, with black
        // above and below.
        root.addView(videoView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        // seekTo has to wait until the media is prepared. For example, a saved position of 45000
        // resumes playback at 45 seconds after rotation.
        videoView.setOnPreparedListener(mediaPlayer -> {
            if (position > 0) {
                videoView.seekTo(position);
            }
            videoView.start();
        });
        videoView.setOnCompletionListener(mediaPlayer -> finish());
        // Returning true marks the error as handled, so VideoView shows no error dialog of its
        // own; the toast takes its place.
        videoView.setOnErrorListener((mediaPlayer, what, extra) -> {
            Utils.showToast(this, getString(R.string.error));
            finish();
            return true;
        });
        // Preparing starts from here, so the listeners above must already be set to catch its
        // callbacks.
        videoView.setVideoURI(Uri.parse(url));
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (videoView != null) {
            // Recorded before pausing, so the value that onSaveInstanceState writes is where
            // playback actually stopped.
            position = videoView.getCurrentPosition();
            videoView.pause();
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_POSITION, position);
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            // Releases the player even when the video never finished preparing.
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
