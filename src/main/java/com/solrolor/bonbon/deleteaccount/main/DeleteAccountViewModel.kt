/*
 * Holds the delete-account state and drives it from a navigator's stream of screens. It subscribes
 * to that stream before requesting the empty screen. Each screen either changes the displayed
 * status in ViewState or fires an action: pausing the account, deleting it, or closing. The paused
 * flag is loaded once at start and blocks a second pause. Results reach the activity through
 * viewState and the event fields.
 */
package com.solrolor.bonbon.deleteaccount.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solrolor.bonbon.deleteaccount.navigator.DeleteAccountNavigator
import com.solrolor.bonbon.deleteaccount.navigator.DeleteAccountNavigator.SCREEN
import com.solrolor.bonbon.deleteaccount.usecase.DeleteAccountUseCase
import com.solrolor.bonbon.deleteaccount.usecase.IsProfilePausedUseCase
import com.solrolor.bonbon.deleteaccount.usecase.PauseAccountUseCase
import com.solrolor.live.SingleLiveEvent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DeleteAccountViewModel(
    private val deleteAccountNavigator: DeleteAccountNavigator,
    private val deleteAccountUseCase: DeleteAccountUseCase,
    private val pauseAccountUseCase: PauseAccountUseCase,
    private val isProfilePausedUseCase: IsProfilePausedUseCase
) : ViewModel() {

    private val disposables = CompositeDisposable()
    /**
     * Kept outside disposables so onCleared can dispose the navigation subscription on its own.
     */
    private var navigatorDisposable: Disposable? = null
    /**
     * Kept as the source of truth, so every update copies it and the unchanged fields survive.
     */
    private var currentViewState: ViewState = ViewState()
    val viewState = MutableLiveData<ViewState>()
    val closeScreen = SingleLiveEvent<Unit>()
    val showPaused = SingleLiveEvent<Unit>()
    val userPaused = SingleLiveEvent<Unit>()
    val userDeleted = SingleLiveEvent<Unit>()

    init {
        loadNavigation()
        loadPausedStatus()
        deleteAccountNavigator.navigateToEmpty()
    }

    override fun onCleared() {
        navigatorDisposable?.let { if (!it.isDisposed) it.dispose() }
        super.onCleared()
    }

    private fun loadPausedStatus() {
        isProfilePausedUseCase
            .execute()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnNext { updateViewState(currentViewState.copy(isPaused = it)) }
            .subscribe()
            .add()
    }

    private fun loadNavigation() {
        navigatorDisposable = deleteAccountNavigator
            .screen()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnNext { handleScreen(it) }
            .subscribe()
    }

    private fun handleScreen(screen: SCREEN) {
        when (screen) {
            SCREEN.CLOSE -> close()
            SCREEN.EMPTY -> showEmptyStatus()
            SCREEN.DELETE_CATEGORIES -> showDeleteStatus()
            SCREEN.HIDE_CATEGORIES -> showHideStatus()
            SCREEN.ACTION_DELETE -> actionDelete()
            SCREEN.ACTION_HIDE -> actionHide()
            SCREEN.CLOSE_AFTER_HIDE_FEEDBACK -> closeAfterHideFeedback()
            // The detail screens are handled by the list's view model.
            SCREEN.HIDE_DETAILS, SCREEN.DELETE_DETAILS -> Unit
        }
    }

    private fun showEmptyStatus() {
        updateViewState(currentViewState.copy(status = STATUS.EMPTY))
    }

    private fun showHideStatus() {
        updateViewState(currentViewState.copy(status = STATUS.HIDE))
    }

    private fun showDeleteStatus() {
        updateViewState(currentViewState.copy(status = STATUS.DELETE))
    }

    private fun close() {
        closeScreen.call()
    }

    fun goBack() {
        deleteAccountNavigator.navigateBack()
    }

    private fun actionHide() {
        // Skips the pause when the profile is already paused. showPaused fires only when the pause
        // completes.
        if (!currentViewState.isPaused) {
            val param = PauseAccountUseCase.Param.pause()

            pauseAccountUseCase
                .execute(param)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnComplete {
                    showPaused.call()
                }
                .subscribe()
                .add()
        }
    }

    private fun actionDelete() {
        // userDeleted fires only when deletion succeeds, so the user is sent to login only then;
        // no schedulers are set, so it runs on the thread the use case picks.
        deleteAccountUseCase
            .execute()
            .subscribe({ userDeleted.call() }, {})
            .add()
    }

    private fun closeAfterHideFeedback() {
        userPaused.call()
    }

    /**
     * Collects subscriptions into disposables.
     */
    private fun Disposable.add() {
        disposables.add(this)
    }

    // Marks whether the status differs from the previous one, so the view only swaps fragments on a change
    private fun updateViewState(viewState: ViewState) {
        // For example, going from status EMPTY to HIDE gives statusChanged=true. Going from HIDE
        // to HIDE with only isPaused changed gives false.
        currentViewState = viewState.copy(statusChanged = currentViewState.status != viewState.status)
        this@DeleteAccountViewModel.viewState.value = currentViewState
    }

    /**
     * statusChanged is recalculated by updateViewState on every update, so values passed in for it
     * are overwritten.
     */
    data class ViewState(
        val status: STATUS = STATUS.NO_STATUS,
        val statusChanged: Boolean = false,
        val isPaused: Boolean = false
    )

    enum class STATUS {
        /**
         * NO_STATUS is only the initial value until the first screen arrives.
         */
        NO_STATUS, EMPTY, HIDE, DELETE
    }
}
