/*
 * Shows a "connecting" progress dialog whenever the video chat is not in an active session. On
 * resume it subscribes to VideoChatManager2's status stream, with results observed on the main
 * scheduler, and each status either shows or dismisses the dialog. On pause the dialog is
 * dismissed. The dialog field holds at most one dialog: it is created only when null and set back
 * to null on dismissal.
 */
package com.solrolor.bonbon.videochat.vc.event

import android.app.Dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.R
import com.solrolor.bonbon.common.util.ProgressDialogUtils
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.status.VideoChatStatus
import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class ShowConnecting(
    private val videoChatFragment: VideoChatFragment,
    private val videoChatManager2: VideoChatManager2,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable,
) : LifecycleObserver {

    private var dialog: Dialog? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun checkConnecting() {
        // The subscription is kept in the shared CompositeDisposable, so it is disposed together
        // with the owner's other work.
        disposable.add(observeStatus().subscribe())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun dismiss() {
        dismissDialog()
    }

    private fun observeStatus(): Observable<VideoChatStatus> {
        return videoChatManager2.videoChatStatusObservable()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnNext {
                handleVideoChatStatus(it)
            }
    }

    private fun handleVideoChatStatus(status: VideoChatStatus) {
        // Example: a Session whose connection is ACTIVE gives true, negated to false, so the
        // dialog is dismissed. A Session with any other connection, or any non-Session status,
        // gives true, so the dialog is shown.
        val needToShowConnecting = when (status) {
            is VideoChatStatus.Session -> {
                status.connection == VideoChatStatus.Connection.ACTIVE
            }
            else -> true
        }.not()

        if (needToShowConnecting) {
            showDialog()
        } else if (needToShowConnecting.not()) {
            dismissDialog()
        }
    }

    private fun showDialog() {
        // This guard keeps repeated non-active statuses from opening a second dialog over the
        // first.
        if (dialog == null) {
            dialog = ProgressDialogUtils.showProgressDialog(videoChatFragment.requireActivity(), R.string.connecting)
        }
    }

    private fun dismissDialog() {
        dialog?.dismiss()
        // Clearing the field lets the next non-active status create a fresh dialog.
        dialog = null
    }
}
