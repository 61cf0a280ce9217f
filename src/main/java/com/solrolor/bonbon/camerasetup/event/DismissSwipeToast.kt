/*
 * Shows the fragment's swipe-to-start text view when the lifecycle is created and hides it on
 * pause. The view is fetched from the fragment's binding on every call, so the binding must
 * already exist at the create event.
 */
package com.solrolor.bonbon.camerasetup.event

import android.view.View

import androidx.lifecycle.Lifecycle.Event.ON_CREATE
import androidx.lifecycle.Lifecycle.Event.ON_PAUSE
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.camerasetup.ui.CameraSetupFragment

class DismissSwipeToast(
    private val cameraSetupFragment: CameraSetupFragment
) : LifecycleObserver {

    @OnLifecycleEvent(ON_CREATE)
    fun show() = show(swipeToastView(), true)

    @OnLifecycleEvent(ON_PAUSE)
    fun hide() = show(swipeToastView(), false)

    private fun swipeToastView(): View = with(cameraSetupFragment.binding) {
        swipeToStartTextView
    }

    private fun show(view: View, show: Boolean) {
        val visibility = if (show) {
            View.VISIBLE
        } else {
            // INVISIBLE, unlike GONE, keeps the view's space in the layout.
            View.INVISIBLE
        }
        if (view.visibility.equals(visibility)) {
            return
        }
        view.visibility = visibility
    }
}
