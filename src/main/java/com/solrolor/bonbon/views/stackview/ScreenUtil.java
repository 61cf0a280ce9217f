/*
 * Reads the default display's size in pixels once and caches it in a static array that every later
 * width or height call reuses. The diagonal estimate is computed again from display metrics on
 * each call.
 */
package com.solrolor.bonbon.views.stackview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class ScreenUtil {

    /**
     * Width is at index 0 and height at index 1. It stays null until the first size query fills
     * it.
     */
    private static int[] screenSize = null;

    private static void computeScreenSize(Context context) {
        if (screenSize == null) {
            WindowManager wm =
                    (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();

            Point point = new Point();

            display.getSize(point);

            screenSize = new int[2];
            screenSize[0] = point.x;
            screenSize[1] = point.y;
        }
    }

    public static int getWidthScreen(Context context) {
        if (screenSize == null) {
            computeScreenSize(context);
        }

        return screenSize[0];
    }

    public static int getScreenHeight(Context context) {
        if (screenSize == null) {
            computeScreenSize(context);
        }

        return screenSize[1];
    }

    /**
     * The context is cast to Activity, so callers must pass an Activity.
     */
    public static double getScreenDialgonalSizeinInch(Context context){
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Pixels divided by dots per inch gives inches per side. Example: 1920 px at 480 dpi is 4
        // in and 1080 px at 480 dpi is 2.25 in, so the diagonal is sqrt(16 + 5.0625) ≈ 4.59 in.
        float hi = dm.heightPixels / dm.ydpi;
        float wi = dm.widthPixels / dm.xdpi;
        return Math.sqrt(wi * wi + hi * hi);
    }
}
