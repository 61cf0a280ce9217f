/*
 * A ViewModel for a two-step flow that either hides (pauses) or deletes an account: first a list
 * of reason categories, then the reasons inside the chosen category. On construction it subscribes
 * to the navigator's screen stream. Each screen event loads categories or types through the use
 * case on an IO thread, then publishes a new immutable ViewState on the main thread. The CTA click
 * moves from the categories step to the details step through the navigator. From the types step it
 * reports the chosen reason and typed text, and for deletion it first asks for confirmation.
 */
package com.solrolor.bonbon.deleteaccount.list

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.solrolor.bonbon.deleteaccount.DeleteAccountConfirmDialogCreator
import com.solrolor.bonbon.deleteaccount.DeleteAccountReporter
import com.solrolor.bonbon.deleteaccount.Reason
import com.solrolor.bonbon.deleteaccount.navigator.DeleteAccountNavigator
import com.solrolor.bonbon.deleteaccount.usecase.GetDeleteAccountReasonUseCase

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DeleteAccountListViewModel(
    private val deleteAccountReporter: DeleteAccountReporter,
    private val deleteAccountStringProvider: DeleteAccountStringProvider,
    private val deleteAccountNavigator: DeleteAccountNavigator,
    private val deleteAccountConfirmDialogCreator: DeleteAccountConfirmDialogCreator,
    private val getDeleteAccountReasonUseCase: GetDeleteAccountReasonUseCase,
) : ViewModel() {

    enum class STATUS {
        NO_STATUS, HIDE_CATEGORIES, HIDE_TYPES, DELETE_CATEGORIES, DELETE_TYPES
    }

    data class State(
        val reason: Reason = Reason(),
        val userInput: String = ""
    )

    data class ViewState(
        val status: STATUS = STATUS.NO_STATUS,
        val title: String = "",
        val message: String = "",
        val primaryText: String = "",
        val secondaryText: String = "",
        val ctaText: String = "",
        val list: List<DeleteAccountReason> = arrayListOf(),
        val showUserInput: Boolean = false,
        val state: State = State()
    ) {
        /**
         * Enabled when any list item is selected or the typed text is non-empty; in the
         * other-reasons step the list is empty, so only typing enables it.
         */
        fun isCTAEnabled() = list.firstOrNull { it.selected } != null || this.state.userInput.isNotEmpty()

        /**
         * Cancel shows only on a types step, and only once the CTA is enabled.
         */
        fun isCancelVisible() = isCTAEnabled() && (status == STATUS.HIDE_TYPES || status == STATUS.DELETE_TYPES)
    }

    private var navigationDisposable: Disposable? = null

    /**
     * Mirrors the LiveData so handlers can read and copy the latest state synchronously;
     * updateViewState writes both, and setting LiveData.value must happen on the main thread.
     */
    private var currentViewState = ViewState()
    private fun updateViewState(viewState: ViewState) {
        currentViewState = viewState
        this.viewState.value = viewState
    }

    val viewState = MutableLiveData<ViewState>()

    private var disposables = CompositeDisposable()

    /**
     * Listening starts at construction, so screen events are handled from the moment the ViewModel
     * exists.
     */
    init {
        loadNavigation()
    }

    override fun onCleared() {
        navigationDisposable?.let {
            if (!it.isDisposed) it.dispose()
        }
        super.onCleared()
    }

    /* logic */

    private fun loadNavigation() {
        // subscribeOn moves the upstream subscription to IO, while observeOn delivers each screen
        // on the main thread, where handleScreen updates LiveData.
        navigationDisposable = deleteAccountNavigator.screen()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnNext {
                handleScreen(it)
            }
            .subscribe()
    }

    private fun handleScreen(screen: DeleteAccountNavigator.SCREEN) {
        when (screen) {
            DeleteAccountNavigator.SCREEN.DELETE_CATEGORIES -> loadCategoriesForStatus(STATUS.DELETE_CATEGORIES)
            DeleteAccountNavigator.SCREEN.HIDE_CATEGORIES -> loadCategoriesForStatus(STATUS.HIDE_CATEGORIES)
            // Both details screens share one path; whether the types step is the delete or the
            // hide variant follows from the current status, not from the screen.
            DeleteAccountNavigator.SCREEN.DELETE_DETAILS,
            DeleteAccountNavigator.SCREEN.HIDE_DETAILS -> loadTypesForCurrentCategory()
            else -> {}
        }
    }

    /**
     * Requests categories only; the tagged status decides the hide or delete wording once the
     * result arrives.
     */
    private fun loadCategoriesForStatus(status: STATUS) {
        disposables.add(getDeleteAccountReasonUseCase.execute(GetDeleteAccountReasonUseCase.Param(getCategories = true))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                updateForCategory(status, it.reasons)
            }
            .subscribe())
    }

    private fun loadTypesForCurrentCategory() {
        // Precondition: one item must be selected, or first throws NoSuchElementException; a
        // selected item with a null category does nothing.
        val category = currentViewState.list.first { it.selected }.reason.category
        if (category != null) {
            // The state is reset to just the category, dropping earlier typed text, before the
            // types appear.
            updateViewState(currentViewState.copy(state = State(Reason(category))))
            // Other reasons has no type list, so the view goes straight to free-text input without
            // a request.
            if (category == Reason.Category.OTHER_REASONS) {
                updateTypesFoprOtherReason()
            } else {
                loadTypesForCategory(category)
            }
        }
    }

    private fun loadTypesForCategory(category: Reason.Category) {
        disposables.add(getDeleteAccountReasonUseCase.execute(GetDeleteAccountReasonUseCase.Param(getCategories = false, category = category))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .doOnSuccess {
                updateForType(it.reasons)
            }
            .subscribe())
    }

    private fun updateTypesFoprOtherReason() {
        val status = currentViewState.status

        // Status mapping: DELETE_CATEGORIES becomes DELETE_TYPES, and any other status becomes
        // HIDE_TYPES; the CTA wording follows the same split.
        updateViewState(currentViewState.copy(status = if (status == STATUS.DELETE_CATEGORIES) STATUS.DELETE_TYPES else STATUS.HIDE_TYPES,
            message = "",
            primaryText = deleteAccountStringProvider.textForCategory(Reason.Category.OTHER_REASONS),
            secondaryText = "",
            ctaText = if (status == STATUS.DELETE_CATEGORIES)
                deleteAccountStringProvider.ctaDeleteMyAccount()
            else
                deleteAccountStringProvider.ctaSendMyFeedback(),
            list = arrayListOf(),
            state = currentViewState.state,
            showUserInput = true
        ))
    }

    private fun updateForCategory(status: STATUS, list: List<DeleteAccountReason>) {
        // HIDE_* statuses get the hide title, all others the delete title; State is cleared, so a
        // fresh selection is needed before the CTA enables.
        updateViewState(currentViewState.copy(status = status,
            title = if (status == STATUS.HIDE_CATEGORIES || status == STATUS.HIDE_TYPES)
                deleteAccountStringProvider.titleHide()
            else
                deleteAccountStringProvider.titleDelete(),
            message = deleteAccountStringProvider.listHeader(),
            primaryText = "",
            secondaryText = "",
            ctaText = deleteAccountStringProvider.ctaContinue(),
            list = list,
            state = State(),
            showUserInput = false
        ))
    }

    private fun updateForType(list: List<DeleteAccountReason>) {
        // The category is read from the first item, so the list must be non-empty and carry a
        // non-null category, or this throws.
        val category = list[0].reason.category!!
        val status = currentViewState.status

        // For example, from DELETE_CATEGORIES with I_FOUND_MY_SPECIAL_SOMEONE, the status becomes
        // DELETE_TYPES, a secondary line appears, and the delete CTA is shown.
        updateViewState(currentViewState.copy(status = if (status == STATUS.DELETE_CATEGORIES) STATUS.DELETE_TYPES else STATUS.HIDE_TYPES,
            message = "",
            primaryText = deleteAccountStringProvider.textForCategory(category),
            secondaryText = if (category == Reason.Category.I_FOUND_MY_SPECIAL_SOMEONE) deleteAccountStringProvider.listSecondary() else "",
            ctaText = if (status == STATUS.DELETE_CATEGORIES)
                deleteAccountStringProvider.ctaDeleteMyAccount()
            else
                deleteAccountStringProvider.ctaSendMyFeedback(),
            list = list,
            state = currentViewState.state,
            showUserInput = category == Reason.Category.OTHER_REASONS
        ))
    }

    /**
     * Hiding reports the reason and text right away, with no confirmation step.
     */
    private fun hideProfile() {
        reportHide(currentViewState.state.reason, currentViewState.state.userInput)
        deleteAccountNavigator.navigateToCloseAfterHideFeedback()
    }

    private fun reportHide(reason: Reason, userInput: String) {
        deleteAccountReporter.reportPauseAccount(DeleteAccountReason(reason, "", userInput = userInput))
    }

    private fun deleteProfile() {
        reportDelete(currentViewState.state.reason, currentViewState.state.userInput)
        deleteAccountNavigator.navigateToActionDelete()
    }

    private fun reportDelete(reason: Reason, userInput: String) {
        deleteAccountReporter.reportDeleteAccount(DeleteAccountReason(reason, "", userInput = userInput))
    }

    /**
     * Deletion is reported and started only through the positive action; the negative action
     * closes the whole screen instead of returning to the list.
     */
    private fun requestDeleteProfile() {
        deleteAccountConfirmDialogCreator.show(
            positiveAction = { deleteProfile() },
            negativeAction = { deleteAccountNavigator.closeScreen() }
        )
    }

    /* navigation */

    fun onBackClick() {
        deleteAccountNavigator.navigateBack()
    }

    fun onCancelClick() {
        deleteAccountNavigator.closeScreen()
    }

    fun onCTAClick() {
        // On a categories step the CTA only navigates; the types load later, when the navigator
        // emits a details screen.
        when (currentViewState.status) {
            STATUS.HIDE_CATEGORIES -> deleteAccountNavigator.navigateToHideDetails()
            STATUS.DELETE_CATEGORIES -> deleteAccountNavigator.navigateToDeleteDetails()
            STATUS.HIDE_TYPES -> hideProfile()
            STATUS.DELETE_TYPES -> requestDeleteProfile()
            else -> {}
        }
    }

    /* interactions */

    fun onReasonSelected(deleteAccountReason: DeleteAccountReason) {
        // Single choice: exactly the items whose reason equals the clicked one become selected,
        // and the state keeps that reason but drops any typed text.
        updateViewState(currentViewState.copy(list = currentViewState.list.map { it.copy(selected = it.reason == deleteAccountReason.reason) },
            state = State(deleteAccountReason.reason)
        ))
    }

    fun onInputChanged(text: String) {
        // Identical text is ignored to avoid extra emissions; the text goes only into editable
        // items and also into State.userInput, which isCTAEnabled reads.
        if (currentViewState.state.userInput != text) updateViewState(currentViewState.copy(list = currentViewState.list.map { it.copy(userInput = if (it.isEditable) text else it.userInput) },
            state = currentViewState.state.copy(userInput = text)
        ))
    }
}
