/*
 * Shows a "connecting" progress dialog while a video chat session is signalling, and removes it on
 * any other status or on pause. On resume it subscribes to the manager's status stream, drops
 * consecutive duplicates, and handles each status on the main scheduler. The dialog field holds at
 * most one dialog at a time.
 */
package com.solrolor.bonbon.searchmatch.event

import android.app.Dialog

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.R
import com.solrolor.bonbon.common.util.ProgressDialogUtils
import com.solrolor.bonbon.searchmatch.ui.SearchMatchFragment
import com.solrolor.bonbon.videochat.VideoChatManager2
import com.solrolor.bonbon.videochat.status.VideoChatStatus

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

class ShowLoadingChat(
    private val searchMatchFragment: SearchMatchFragment,
    private val videoChatManager2: VideoChatManager2,
    private val schedulerProvider: SchedulerProvider,
    private val disposable: CompositeDisposable
) : LifecycleObserver {

    /**
     * Non-null only while a progress dialog is showing.
     */
    private var dialog: Dialog? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun start() {
        disposable.add(status().subscribe())
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun stop() {
        // Only the dialog is dismissed here. The status subscription stays in the composite.
        stopLoading()
    }

    private fun startLoading() {
        // The null check keeps repeated signalling statuses from opening a second dialog.
        if (dialog == null) setProgressDialog()
    }

    private fun stopLoading() {
        dialog?.cancel()
        // Resetting to null lets the next signalling status create a fresh dialog.
        dialog = null
    }

    private fun status(): Observable<VideoChatStatus> {
        // distinctUntilChanged compares with equals, so a repeated identical status does not start
        // or stop the dialog again.
        return videoChatManager2.videoChatStatusObservable()
            .distinctUntilChanged()
            .observeOn(schedulerProvider.main())
            .doOnNext { status -> handleVideoChatStatus(status) }
            .subscribeOn(schedulerProvider.io())
    }

    // The progress dialog is shown only while a session is still signalling.
    private fun handleVideoChatStatus(status: VideoChatStatus) {
        if (status is VideoChatStatus.Session &&
            status.connection == VideoChatStatus.Connection.SIGNALLING
        ) {
            startLoading()
        } else {
            stopLoading()
        }
    }

    /**
     * Keeps the returned dialog so stopLoading can cancel it. requireActivity throws if the
     * fragment is not attached.
     */
    fun setProgressDialog() {
        dialog = ProgressDialogUtils.showProgressDialog(
            searchMatchFragment.requireActivity(),
            R.string.connecting
        )
    }
}
