/*
 * Builds a ChatSwipeInteractor from the chats adapter, a DeleteChatDialogCreator, the
 * DeleteContactUseCase and a SchedulerProvider. The four providers are held unresolved and are
 * asked for values only inside get(), which passes them straight to the interactor's constructor.
 */
package com.solrolor.bonbon.chats.interactor;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chats.ui.DeleteChatDialogCreator;
import com.solrolor.bonbon.chats.ui.chats.ChatsAdapter;
import com.solrolor.bonbon.common.usecase.DeleteContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatSwipeInteractor_Factory implements Factory<ChatSwipeInteractor> {
  private final Provider<ChatsAdapter> chatsAdapterProvider;

  private final Provider<DeleteChatDialogCreator> deleteChatDialogCreatorProvider;

  private final Provider<DeleteContactUseCase> deleteContactUseCaseProvider;

  /**
   * This field is typed Provider<SchedulerProvider>, so calling get() on it yields the
   * SchedulerProvider object itself.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatSwipeInteractor_Factory(Provider<ChatsAdapter> chatsAdapterProvider,
      Provider<DeleteChatDialogCreator> deleteChatDialogCreatorProvider,
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.chatsAdapterProvider = chatsAdapterProvider;
    this.deleteChatDialogCreatorProvider = deleteChatDialogCreatorProvider;
    this.deleteContactUseCaseProvider = deleteContactUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChatSwipeInteractor get() {
    // Arguments resolve left to right: adapter, dialog creator, delete use case, then scheduler.
    // If one provider throws, the later ones are not asked and no interactor is built. The
    // constructor result is never null, so no check is needed.
    return new ChatSwipeInteractor(chatsAdapterProvider.get(), deleteChatDialogCreatorProvider.get(), deleteContactUseCaseProvider.get(), schedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the four providers in the same order.
   */
  public static ChatSwipeInteractor_Factory create(Provider<ChatsAdapter> chatsAdapterProvider,
      Provider<DeleteChatDialogCreator> deleteChatDialogCreatorProvider,
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatSwipeInteractor_Factory(chatsAdapterProvider, deleteChatDialogCreatorProvider, deleteContactUseCaseProvider, schedulerProvider);
  }
}
