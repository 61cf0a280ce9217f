/*
 * Sets the visibility of any number of views through one private loop that skips null entries and
 * a null array. It also starts a view drag, choosing the platform call by the running API level.
 */
package com.solrolor.bonbon.utils;

import android.content.ClipData;
import android.os.Build;
import android.view.View;

/**
 * Visibility shortcuts for any number of views; null views are skipped.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    public static void setVisible(View... views) {
        setVisibility(View.VISIBLE, views);
    }

    /**
     * VISIBLE when {@code visible}, otherwise GONE.
     */
    public static void setVisible(boolean visible, View... views) {
        setVisibility(visible ? View.VISIBLE : View.GONE, views);
    }

    public static void setGone(View... views) {
        setVisibility(View.GONE, views);
    }

    public static void setInvisible(View... views) {
        setVisibility(View.INVISIBLE, views);
    }

    /**
     * Starts a drag with the platform call of the running API level (startDragAndDrop from API 24,
     * startDrag before). The view itself is the local state.
     */
    @SuppressWarnings("deprecation")
    public static boolean startDragAndDrop(View view, ClipData data, View.DragShadowBuilder shadowBuilder) {
        if (view == null) {
            return false;
        }
        // Both calls receive the same arguments, with flags 0 and the view as local state. A drop
        // listener can get the dragged view from DragEvent.getLocalState() on either API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return view.startDragAndDrop(data, shadowBuilder, view, 0);
        }
        return view.startDrag(data, shadowBuilder, view, 0);
    }

    /**
     * A null array, as from setGone((View[]) null), returns early. A null element only skips that
     * view and does not stop the rest.
     */
    private static void setVisibility(int visibility, View... views) {
        if (views == null) {
            return;
        }
        for (View view : views) {
            if (view != null) {
                view.setVisibility(visibility);
            }
        }
    }
}
