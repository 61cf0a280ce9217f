/*
 * Ties chat connection state both to one lifecycle owner and to the whole application's foreground
 * and background changes. The constructor registers this object with the owner's lifecycle and
 * with the Application's callbacks, so both sources drive the same chat service. ON_CREATE
 * triggers a relogin. ON_RESUME and entering the foreground both run resume, while ON_PAUSE and
 * entering the background both run pause.
 */
package com.solrolor.bonbon

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.bonbon.chat.ChatService
import com.solrolor.bonbon.data.managers.ProfileManager
import timber.log.Timber

class ChatPresenceHelper(private val lifecycleOwner: LifecycleOwner, context: Context, private val profileManager: ProfileManager, private val chatService: ChatService) : LifecycleObserver, Application.ApplicationLifecycleCallbacks {
    init {
        lifecycleOwner.lifecycle.addObserver(this)
        (context.applicationContext as Application).addApplicationLifecycleCallbacks(this)
        Timber.e("gei, chatLifecycle ChatPresenceHelper init, this: %s, owner: %s", this, lifecycleOwner)
    }

    override fun onApplicationEnteringBackground() {
        pause()
    }

    override fun onApplicationEnteringForeground() {
        resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private fun login() {
        chatService.relogin()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {
        resume()
    }

    private fun resume() {
        // When always_on is set, going online is skipped here, but chatService.resume still runs
        // in both cases.
        if (!profileManager.sysConfig.always_on) {
            Timber.e("gei, chatLifecycle ChatPresenceHelper 1 goOnLine -> this: %s, owner: %s", this, lifecycleOwner)
            chatService.goOnline()
        }
        chatService.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        pause()
    }

    private fun pause() {
        chatService.pause()
    }
}
