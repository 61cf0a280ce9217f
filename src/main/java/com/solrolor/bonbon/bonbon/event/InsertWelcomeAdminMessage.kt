/*
 * Inserts a local welcome message from the admin contact when the current user has no normal
 * messages stored with that contact. On create it takes the first profile emitted, counts normal
 * messages between the admin id and that user's id, and, on success, writes a new message whose
 * body comes from a string resource. The subscription goes into the shared composite disposable,
 * so clearing it stops a pending check.
 */
package com.solrolor.bonbon.bonbon.event

import android.content.Context

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.R
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.room.CommonOrmService
import com.solrolor.bonbon.room.entity.SolrolorMessage
import com.solrolor.objects.chat.TypeMessage

import io.reactivex.disposables.CompositeDisposable

import java.util.Date

class InsertWelcomeAdminMessage(
    private val context: Context,
    private val profileManager: ProfileManager,
    private val commonOrmService: CommonOrmService,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun checkIfWelcomeMessageIsMissing() {
        // firstOrError reduces each stream to one value, so the check runs once per create. The
        // work upstream of observeOn runs on the io scheduler, while doOnSuccess, and so the
        // insert, runs on the main scheduler.
        disposable.add(profileManager.solrolorProfileRx()
                .firstOrError()
                .map { it.userId }
                .flatMap { profileId ->
                    commonOrmService.getMessageCountForContactWithIdRx(ADMIN_USER_ID, profileId, TypeMessage.NORMAL_MESSAGE).firstOrError()
                }
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess {
                    addWelcomeMessage(it)
                }
                .subscribe())
    }

    private fun addWelcomeMessage(messageCount: Long) {
        // Only a count of exactly zero leads to an insert; a count of 1, for example from an
        // earlier welcome, leaves the store unchanged.
        if (messageCount == 0L) {
            commonOrmService.insertMessage(welcomeMessage(), profileManager.userId)
        }
    }

    private fun welcomeMessage(): SolrolorMessage {
        val currentTime = System.currentTimeMillis()
        return SolrolorMessage().apply {
            // One millisecond reading feeds the id, the created date and the timestamp, so all
            // three agree.
            id = currentTime.toString()
            senderId = ADMIN_USER_ID
            receiverId = profileManager.userId.toString()
            body = context.getString(R.string.admin_welcome_message)
            createdDate = Date(currentTime)
            timestamp = currentTime
            read = false
            typeMessage = TypeMessage.NORMAL_MESSAGE
        }
    }

    companion object {
        // Contact id under which admin messages are stored
        private const val ADMIN_USER_ID = "1"
    }
}
