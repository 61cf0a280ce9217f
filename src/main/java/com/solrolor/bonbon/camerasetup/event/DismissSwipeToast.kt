package com.solrolor.bonbon.camerasetup.event

import android.view.View

import androidx.lifecycle.Lifecycle.Event.ON_CREATE
import androidx.lifecycle.Lifecycle.Event.ON_PAUSE
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.camerasetup.ui.CameraSetupFragment
import com.solrolor.databinding.FragmentVideoChatCameraSetupBinding

/**
 * Shows the swipe-to-start hint when the fragment is created and hides it on pause.
 */
class DismissSwipeToast(
    private val cameraSetupFragment: CameraSetupFragment
) : LifecycleObserver {

    @OnLifecycleEvent(ON_CREATE)
    fun show() = show(swipeToastView(), true)

    @OnLifecycleEvent(ON_PAUSE)
    fun hide() = show(swipeToastView(), false)

    /**
     * The cast fails with an exception if the fragment binding is of another type.
     */
    private fun swipeToastView(): View = with(cameraSetupFragment.binding as FragmentVideoChatCameraSetupBinding) {
        swipeToStartTextView
    }

    private fun show(view: View, show: Boolean) {
        val visibility = if (show) {
            View.VISIBLE
        } else {
            // INVISIBLE keeps the view's space in the layout, so hiding does not shift other
            // views.
            View.INVISIBLE
        }
        // Skips the assignment when the visibility already matches.
        if (view.visibility.equals(visibility)) {
            return
        }
        view.visibility = visibility
    }
}
