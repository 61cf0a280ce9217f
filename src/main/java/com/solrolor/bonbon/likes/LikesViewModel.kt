/*
 * Holds the likes screen state: load fetches likes on an IO thread and publishes them on the main
 * thread through viewState, while a click reports a metric and emits a navigation event with the
 * liked user's id. Showing and leaving the screen are reported as metrics events. Subscriptions
 * are collected so onCleared can drop them when the view model ends.
 */
package com.solrolor.bonbon.likes

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solrolor.bonbon.crash.CrashReporter
import com.solrolor.bonbon.likes.model.Like
import com.solrolor.bonbon.likes.model.NavigateToProfileEvent
import com.solrolor.bonbon.likes.usecase.GetLikesUseCase
import com.solrolor.live.SingleLiveEvent
import com.solrolor.report.MetricsReporter
import com.solrolor.report.model.EventScreen

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class LikesViewModel(
        private val getLikesUseCase: GetLikesUseCase,
        private val metricsReporter: MetricsReporter
) : ViewModel() {

    val viewState = MutableLiveData<ViewState>()
    val navigation = SingleLiveEvent<NavigateToProfileEvent>()

    private val disposables = CompositeDisposable()

    /**
     * Latest published state; each new state is a copy of it, so fields other than likes would
     * carry over.
     */
    private var currentViewState = ViewState(listOf())

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun load() {
        disposables.add(
                getLikesUseCase.execute()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                { result -> updateViewState(currentViewState.copy(likes = result.likes)) },
                                { e -> CrashReporter.report(e) }
                        )
        )
    }

    fun onScrollLikeList() {
    }

    fun onLikeClicked(like: Like) {
        // The metric is reported before the navigation event is emitted.
        reportLikedClicked()
        navigateToProfile(like.id)
    }

    fun showScreen() {
        metricsReporter.reportShowScreen(EventScreen.LIKED_SCREEN)
    }

    fun leaveScreen() {
        metricsReporter.reportLeaveScreen(EventScreen.LIKED_SCREEN)
    }

    private fun updateViewState(viewState: ViewState) {
        currentViewState = viewState
        this.viewState.value = viewState
    }

    private fun navigateToProfile(userId: String) {
        navigation.value = NavigateToProfileEvent(userId)
    }

    private fun reportLikedClicked() {
        metricsReporter.reportButtonPress("LIKED")
    }

    data class ViewState(
            val likes: List<Like>
    )
}
