/*
 * Ties the chat service to the activity lifecycle: it logs in again on create, goes online and
 * resumes on resume, and pauses on activity pause. Each resume also registers this object for
 * application-wide callbacks, so a move of the whole app to the background pauses chat as well; a
 * return to the foreground does nothing here.
 */
package com.solrolor.bonbon.bonbon.event

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.chat.ChatService
import com.solrolor.bonbon.data.managers.ProfileManager

class ChatLogin(private val profileManager: ProfileManager, private val chatService: ChatService) : LifecycleObserver, Application.ApplicationLifecycleCallbacks {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun create() {
        chatService.relogin()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        Application.get(Application.getContext()).addApplicationLifecycleCallbacks(this)

        // Going online is skipped when the system config has always_on set, but resume runs in
        // both cases.
        if (profileManager.sysConfig.always_on.not()) {
            chatService.goOnline()
        }
        chatService.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        chatService.pause()
    }

    override fun onApplicationEnteringBackground() {
        chatService.pause()
    }

    override fun onApplicationEnteringForeground() {
    }
}
