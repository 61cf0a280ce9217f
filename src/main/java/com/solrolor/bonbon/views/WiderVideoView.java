package com.solrolor.bonbon.views;

import android.app.Activity;
import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.VideoView;

/**
 * VideoView that can exceed the screen size
 */

public class WiderVideoView extends VideoView {

    private int mVideoWidth;
    private int mVideoHeight;

    public WiderVideoView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public WiderVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WiderVideoView(Context context) {
        super(context);
    }

    /**
     * Reads the resolution before handing the URI on, so onMeasure can use it; missing metadata
     * makes parseInt throw.
     */
    @Override
    public void setVideoURI(Uri uri) {

        // Obtain the video's resolution
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(getContext(), uri);
        mVideoWidth = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
        mVideoHeight = Integer.parseInt(mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        super.setVideoURI(uri);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Find the device's screen width and height
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Assumes the view's context is an Activity; any other context throws ClassCastException.
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        display.getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        int screenHeight = metrics.heightPixels;

        // Height-to-width ratios of the video and of the screen
        double r1 = (double) mVideoHeight / (double) mVideoWidth;
        double r2 = (double) screenHeight / (double) screenWidth;


        // Without a known resolution the view takes exactly the screen size.
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            if (r1 > r2) {
                // Video is relatively taller: keep the screen width and extend the height
                screenHeight = (int) (r1 * screenWidth);
            } else if (r1 < r2) {
                // Video is relatively wider: keep the screen height and extend the width
                screenWidth = (int) (screenHeight / r1);
            }
        }

        setMeasuredDimension(screenWidth, screenHeight);
    }
}
