/*
 * Handles the activity's launch intent as a deeplink two seconds after creation, keeping the
 * pending runnable so the delay can be restarted. A stop removes every pending callback, and the
 * next start posts the same runnable again with a fresh two-second delay, as long as it has not
 * run yet.
 */
package com.solrolor.bonbon.bonbon.event

import android.os.Handler

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.bonbon.deeplink.BonbonDeeplinkManager
import com.solrolor.bonbon.bonbon.ui.BonbonActivity

class HandleIntent(private val bonbonActivity: BonbonActivity, private val bonbonDeeplinkManager: BonbonDeeplinkManager) : LifecycleObserver {

    private var handler: Handler? = null

    /**
     * Non-null only while the deeplink is still pending; the runnable clears it itself before
     * handling.
     */
    private var deeplinkRunnable: Runnable? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun handleIntent() {
        handler = Handler().apply {
            postDelayed(object : Runnable {
                override fun run() {
                    // Cleared first so that a later start cannot repost a runnable that has
                    // already run.
                    deeplinkRunnable = null
                    bonbonActivity.intent?.let { intent ->
                        bonbonDeeplinkManager.handleDeeplink(intent)
                    }
                }
            }.also { deeplinkRunnable = it }, 2000)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun restart() {
        deeplinkRunnable?.let { runnable ->
            handler?.removeCallbacks(runnable)
            handler?.postDelayed(runnable, 2000)
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun dispose() {
        // Passing null removes every callback and message on this handler, while the field still
        // keeps the runnable for the next start.
        handler?.removeCallbacksAndMessages(null)
    }
}
