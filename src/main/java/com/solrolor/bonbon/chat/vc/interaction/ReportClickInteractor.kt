/*
 * Handles the report button in a chat by opening a bottom-sheet menu for the current profile. The
 * profile is read once from the contact repository. The menu then offers two actions: reporting,
 * which opens the report screen with the profile id, or unfriending, which asks for confirmation
 * before deleting the contact and going back. The deletion runs in its own subscription, separate
 * from the completable that execute returns.
 */
package com.solrolor.bonbon.chat.vc.interaction

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chat.vc.Chat
import com.solrolor.bonbon.chat.vc.common.ChatNavigator
import com.solrolor.bonbon.chat.vc.repository.SolrolorContactRepository
import com.solrolor.bonbon.chat.vc.ui.RemoveFriendDialogCreator
import com.solrolor.bonbon.chat.vc.ui.ReportBottomSheetMenu
import com.solrolor.bonbon.common.usecase.DeleteContactUseCase

import io.reactivex.Completable
import io.reactivex.Single

import timber.log.Timber

class ReportClickInteractor(
    private val chatNavigator: ChatNavigator,
    private val solrolorContactRepository: SolrolorContactRepository,
    private val reportBottomSheetMenu: ReportBottomSheetMenu,
    private val removeFriendDialogCreator: RemoveFriendDialogCreator,
    private val deleteContactUseCase: DeleteContactUseCase,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Interactor<Chat.Interaction.ReportClick> {

    private fun profile(): Single<Chat.Profile> {
        // Only the first emitted profile is used. If the stream completes without emitting one,
        // the single fails with NoSuchElementException and no menu is shown.
        return solrolorContactRepository.profile().firstOrError()
    }

    override fun execute(input: Chat.Interaction.ReportClick): Completable {
        // The menu is shown as a side effect; the returned completable finishes right away.
        return profile()
            .observeOn(schedulerProvider.main())
            .subscribeOn(schedulerProvider.io())
            .doOnSuccess { profile ->
                reportBottomSheetMenu.show { menuItem ->
                    Timber.e("dbg, vc chatReportClick bottomSheet menu lambda: %s", menuItem.title)
                    // Menu item ids other than the two handled below are ignored.
                    when (menuItem.itemId) {
                        R.id.action_chat_report -> {
                            // The report screen gets only the profile id, not the whole profile.
                            chatNavigator.navigateToReportUser(profile.id)
                        }
                        R.id.action_chat_unfriend -> {
                            removeFriendDialogCreator.show(profile.name) {
                                // Only contact profiles can be deleted. For any other profile
                                // kind, confirming the dialog does nothing.
                                if (profile is Chat.Profile.Contact) {
                                    // This subscription is not part of the completable returned by
                                    // execute, so the chat navigates back only after the deletion
                                    // itself completes, on the main scheduler.
                                    deleteContactUseCase.delete(profile.contact)
                                        .subscribeOn(schedulerProvider.io())
                                        .observeOn(schedulerProvider.main())
                                        .doOnComplete { chatNavigator.navigateBack() }
                                        .subscribe()
                                }
                            }
                        }
                    }
                }
            }
            .flatMapCompletable { Completable.complete() }
    }
}
