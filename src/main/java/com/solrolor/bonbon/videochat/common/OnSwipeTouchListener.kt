/*
 * Turns raw touches on a view into four directional swipe callbacks that subclasses override, all
 * empty by default. onTouch passes every event to a GestureDetector. The detector's inner listener
 * claims each down event so the detector keeps tracking the gesture. On a fling, the listener
 * picks the dominant axis and calls the matching hook only when both distance and speed pass fixed
 * thresholds.
 */
package com.solrolor.bonbon.videochat.common

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

open class OnSwipeTouchListener(ctx: Context) : View.OnTouchListener {

    private val gestureDetector: GestureDetector = GestureDetector(ctx, GestureListener())

    override fun onTouch(v: View, event: MotionEvent?): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    open fun onSwipeRight() {}
    open fun onSwipeLeft() {}
    open fun onSwipeTop() {}
    open fun onSwipeBottom() {}

    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        /**
         * Distance is compared in pixels and velocity in pixels per second, as GestureDetector
         * reports them.
         */
        private val SWIPE_THRESHOLD = 100
        private val SWIPE_VELOCITY_THRESHOLD = 100

        /**
         * Returning true makes onTouch consume ACTION_DOWN, so the rest of the gesture reaches the
         * detector and onFling can fire.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        /**
         * Example: a fling from (0,0) to (150,40) at velocityX 500 is horizontal because 150 > 40,
         * passes both thresholds, and calls onSwipeRight, returning true. The same move at
         * velocityX 80 returns false. When both differences are equal, the vertical branch is
         * used.
         */
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var result = false
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        result = true
                    }
                } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    result = true
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            return result
        }
    }

}
