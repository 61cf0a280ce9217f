/*
 * Handles a swipe on a chat row by asking for confirmation before deleting. On confirm, it deletes
 * the contact by the chat's id and then removes the row from the adapter. On cancel, it resets the
 * swiped row and completes without deleting anything.
 */
package com.solrolor.bonbon.chats.interactor

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.chats.Chats
import com.solrolor.bonbon.chats.ui.DeleteChatDialogCreator
import com.solrolor.bonbon.chats.ui.chats.ChatsAdapter
import com.solrolor.bonbon.common.usecase.DeleteContactUseCase

import io.reactivex.Completable
import io.reactivex.Single

class ChatSwipeInteractor(
    private val chatsAdapter: ChatsAdapter,
    private val deleteChatDialogCreator: DeleteChatDialogCreator,
    private val deleteContactUseCase: DeleteContactUseCase,
    private val schedulerProvider: SchedulerProvider
) : SolrolorArchitecture.Interactor<Chats.Interaction.ChatSwipe> {

    override fun execute(input: Chats.Interaction.ChatSwipe): Completable =
        showConfirmDialog(input.chat)
            .flatMapCompletable { dialogResult ->
                when (dialogResult) {
                    DialogResult.CANCEL -> Completable.complete()
                    DialogResult.CONFIRM -> deleteChat(input.chat)
                }
            }

    /**
     * Each subscription opens a new dialog. The Single emits whichever choice the user makes, and
     * on cancel it clears the row's swiped state before emitting.
     */
    private fun showConfirmDialog(chat: Chats.Chat): Single<DialogResult> =
        Single.create { emitter ->
            deleteChatDialogCreator.create(
                confirm = { emitter.onSuccess(DialogResult.CONFIRM) },
                cancel = {
                    chatsAdapter.clearDeleteItem(chat)
                    emitter.onSuccess(DialogResult.CANCEL)
                }
            )
        }

    /**
     * The delete runs on the io scheduler, and the result is moved to main before the adapter is
     * touched. If the delete fails, the row stays and the error reaches the subscriber.
     */
    private fun deleteChat(chat: Chats.Chat): Completable =
        deleteContactUseCase.delete(chat.id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.main())
            .doOnComplete {
                chatsAdapter.deleteItem(chat)
            }

    enum class DialogResult {
        CONFIRM,
        CANCEL
    }
}
