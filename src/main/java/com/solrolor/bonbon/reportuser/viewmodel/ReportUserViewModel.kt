/*
 * Holds the state of a two-step report-a-user screen, where the user first picks a report type and
 * then submits it with optional text. Every state change goes through updateViewState, which
 * publishes to viewState only when the new state differs from the stored one. Typed reason text is
 * stored without being published. Submitting chains a reason lookup into the report call on an io
 * thread and turns the outcome into one-shot success or error events. Screen show and leave
 * metrics are sent only when the ViewModel is registered as an observer of a lifecycle.
 */
package com.solrolor.bonbon.reportuser.viewmodel

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import com.solrolor.bonbon.reportuser.ReportType
import com.solrolor.bonbon.reportuser.usecase.GetReportReasonUseCase
import com.solrolor.bonbon.reportuser.usecase.ReportUserUseCase
import com.solrolor.live.SingleLiveEvent
import com.solrolor.report.MetricsReporter
import com.solrolor.report.model.EventScreen

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import timber.log.Timber

class ReportUserViewModel(
        private val offenderUserId: String,
        private val offenderName: String,
        private val metricsReporter: MetricsReporter,
        private val reportUserUseCase: ReportUserUseCase,
        private val getReportReasonUseCase: GetReportReasonUseCase
) : ViewModel(), LifecycleObserver {

    /**
     * Holds the report subscription so that onCleared can drop it and a late result is not
     * delivered to a ViewModel that is gone.
     */
    private val disposable = CompositeDisposable()

    val exitWithSuccess = SingleLiveEvent<Void>()
    val showReportError = SingleLiveEvent<Void>()
    val viewState = MutableLiveData<ViewState>()
    /**
     * Must be set before the first updateViewState call, because that method reads it to compare.
     */
    private lateinit var currentViewState: ViewState

    init {
        // Seeding with an empty name makes the next line publish the offender's name. If
        // offenderName is "", the two states are equal and viewState gets no first value.
        currentViewState = ViewState(userName = "")
        updateViewState(currentViewState.copy(userName = offenderName))
    }

    override fun onCleared() {
        disposable.clear()

        super.onCleared()
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun reportShowScreen() {
        metricsReporter.reportShowScreen(EventScreen.REPORT)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun reportLeaveScreen() {
        metricsReporter.reportLeaveScreen(EventScreen.REPORT)
    }

    private fun updateViewState(viewState: ViewState) {
        if (currentViewState != viewState) {
            // A data-class copy is stored, and equality is structural. For example, choosing SPAM
            // twice publishes only once.
            currentViewState = viewState.copy()
            this.viewState.value = currentViewState
        }
    }

    fun canExit(): Boolean {
        // Exiting is allowed only on the first step, where no type is chosen.
        return currentViewState.reportType == null
    }

    fun handleBackButton() {
        // Going back also clears the typed reason, so it does not carry into the next chosen type.
        updateViewState(currentViewState.copy(reportType = null, reason = ""))
    }

    fun onUserInfoChanged(userInfo: String) {
        // The text is saved without publishing, so the view is not sent its own input back. Later
        // updates carry it along.
        if (currentViewState.reason != userInfo) {
            currentViewState = currentViewState.copy(reason = userInfo)
        }
    }

    fun inappropriatePhotosOnClick() {
        updateViewState(currentViewState.copy(reportType = ReportType.INAPPROPRIATE_PHOTOS))
    }

    fun spamOnClick() {
        updateViewState(currentViewState.copy(reportType = ReportType.SPAM))
    }

    fun otherOnClick() {
        updateViewState(currentViewState.copy(reportType = ReportType.OTHER))
    }

    fun reportUserOnClick() {
        if (currentViewState.reportType == null) {
            // The state equals itself here, so nothing is published and no report is sent.
            updateViewState(currentViewState)
        } else {
            // The type was checked just above. The reason is passed exactly as typed, even when
            // empty.
            reportUserForReasons(offenderUserId, currentViewState.reportType!!, currentViewState.reason)
        }
    }

    private fun reportUserForReasons(offenderUserId: String, reportType: ReportType, reason: String) {
        // The reason lookup runs before the report call and its result becomes the text sent.
        // Errors are logged and showReportError fires on a failed stream.
        disposable.add(getReportReason(reportType, reason)
                .flatMap { reportUser(offenderUserId, it) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::handleReportResult, { error ->
                    Timber.e(error)
                    // A failed stream ends in the same error event as an unsuccessful response.
                    reportUserError()
                }))
    }

    private fun getReportReason(reportType: ReportType, reason: String): Single<String> {
        // Only the reason string of the lookup result is passed on to the report call.
        return getReportReasonUseCase.execute(reportType, reason).map { it.reason }
    }

    private fun reportUser(offenderUserId: String, reason: String): Single<ReportUserUseCase.Result> {
        return reportUserUseCase.execute(offenderUserId, reason)
    }

    private fun handleReportResult(result: ReportUserUseCase.Result) {
        // The call can complete and still carry a failed response, which is routed to the error
        // event.
        if (result.reportOffenceResponse.isSuccessful) {
            reportUserSuccess()
        } else {
            reportUserError()
        }
    }

    private fun reportUserSuccess() {
        exitWithSuccess.call()
    }

    private fun reportUserError() {
        showReportError.call()
    }

    data class ViewState(
            val userName: String,
            val reportType: ReportType? = null,
            val reason: String = ""
    ) {
        /**
         * Uses the same test as canExit, so the first step and the allowed exit always go
         * together.
         */
        fun showFirstStep() = reportType == null
    }
}
