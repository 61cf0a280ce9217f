/*
 * Assembles SendClickInteractor objects from seven providers: chat params, the input text
 * repository, a friend request repository, the contacts manager, the chat service, a keyboard
 * helper and schedulers. The constructor or create stores them in final fields. Each get()
 * resolves all seven in declaration order and builds a new interactor without caching.
 * TextChangedInteractor_Factory also supplies InputTextRepository, so if that provider returns one
 * shared instance, both interactors see the same repository.
 */
package com.solrolor.bonbon.chat.vc.interaction;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.ChatService;
import com.solrolor.bonbon.chat.vc.Chat;
import com.solrolor.bonbon.chat.vc.repository.FriendRequestRepository;
import com.solrolor.bonbon.chat.vc.repository.InputTextRepository;
import com.solrolor.bonbon.chat.vc.ui.KeyboardHelper;
import com.solrolor.bonbon.data.managers.ContactsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendClickInteractor_Factory implements Factory<SendClickInteractor> {
  private final Provider<Chat.Params> paramsProvider;

  private final Provider<InputTextRepository> inputTextRepositoryProvider;

  /**
   * This FriendRequestRepository comes from chat.vc.repository, a different type from the
   * common.friendrequest repository that the accept and decline factories inject. Changing the
   * import would change which repository the interactor receives, or fail to compile.
   */
  private final Provider<FriendRequestRepository> friendRequestRepositoryProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  private final Provider<ChatService> chatServiceProvider;

  private final Provider<KeyboardHelper> keyboardHelperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public SendClickInteractor_Factory(Provider<Chat.Params> paramsProvider,
      Provider<InputTextRepository> inputTextRepositoryProvider,
      Provider<FriendRequestRepository> friendRequestRepositoryProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.paramsProvider = paramsProvider;
    this.inputTextRepositoryProvider = inputTextRepositoryProvider;
    this.friendRequestRepositoryProvider = friendRequestRepositoryProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.chatServiceProvider = chatServiceProvider;
    this.keyboardHelperProvider = keyboardHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SendClickInteractor get() {
    // The seven provider calls run left to right so that the values line up with
    // SendClickInteractor's positional parameters. Adding a dependency means changing the fields,
    // the constructor, create and this call together.
    return new SendClickInteractor(paramsProvider.get(), inputTextRepositoryProvider.get(), friendRequestRepositoryProvider.get(), contactsManagerProvider.get(), chatServiceProvider.get(), keyboardHelperProvider.get(), schedulerProvider.get());
  }

  public static SendClickInteractor_Factory create(Provider<Chat.Params> paramsProvider,
      Provider<InputTextRepository> inputTextRepositoryProvider,
      Provider<FriendRequestRepository> friendRequestRepositoryProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<ChatService> chatServiceProvider,
      Provider<KeyboardHelper> keyboardHelperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new SendClickInteractor_Factory(paramsProvider, inputTextRepositoryProvider, friendRequestRepositoryProvider, contactsManagerProvider, chatServiceProvider, keyboardHelperProvider, schedulerProvider);
  }
}
