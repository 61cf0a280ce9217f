/*
 * Measures the status bar with one static method. It prefers the live window frame and falls back
 * to the platform dimension, and a null activity goes straight to the system resources.
 */
package com.solrolor.bonbon.utils;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.Window;

/**
 * Screen measurements taken from an activity's window.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * Height in pixels of the status bar above the activity's content: the top of the window's
     * visible frame, or the system status_bar_height dimension while the window is not laid out yet
     * (or draws under the bar). 0 when neither is known.
     */
    public static int statusBarHeight(Activity activity) {
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                Rect frame = new Rect();
                // This fills frame with the window area not covered by system bars. Once the decor
                // is laid out, its top equals the status bar height.
                window.getDecorView().getWindowVisibleDisplayFrame(frame);
                if (frame.top > 0) {
                    return frame.top;
                }
            }
        }
        Resources resources = activity != null ? activity.getResources() : Resources.getSystem();
        // The dimension is looked up by name, and an id of 0 means this platform does not define
        // it.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
