/*
 * Produces FriendRequestDeclineClickInteractor objects. The constructor or create keeps five
 * providers, and every get() resolves all of them and builds a new interactor, with no caching
 * between calls. Compared with the accept factory, it also supplies a ChatNavigator, placed
 * between the repository and the scheduler.
 */
package com.solrolor.bonbon.chat.vc.interaction;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.vc.Chat;
import com.solrolor.bonbon.chat.vc.common.ChatNavigator;
import com.solrolor.bonbon.common.friendrequest.FriendRequestRepository;
import com.solrolor.bonbon.data.managers.ContactsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRequestDeclineClickInteractor_Factory implements Factory<FriendRequestDeclineClickInteractor> {
  private final Provider<Chat.Params> paramsProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  /**
   * Uses the same common.friendrequest repository type as the accept factory. This is distinct
   * from the chat.vc.repository FriendRequestRepository imported by the send factory.
   */
  private final Provider<FriendRequestRepository> friendRequestRepositoryProvider;

  private final Provider<ChatNavigator> chatNavigatorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public FriendRequestDeclineClickInteractor_Factory(Provider<Chat.Params> paramsProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<FriendRequestRepository> friendRequestRepositoryProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.paramsProvider = paramsProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.friendRequestRepositoryProvider = friendRequestRepositoryProvider;
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FriendRequestDeclineClickInteractor get() {
    // Arguments are resolved left to right in constructor order. All five have distinct types, so
    // a swapped pair would not compile, but this call must still follow any change to the
    // interactor's constructor.
    return new FriendRequestDeclineClickInteractor(paramsProvider.get(), contactsManagerProvider.get(), friendRequestRepositoryProvider.get(), chatNavigatorProvider.get(), schedulerProvider.get());
  }

  public static FriendRequestDeclineClickInteractor_Factory create(
      Provider<Chat.Params> paramsProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<FriendRequestRepository> friendRequestRepositoryProvider,
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FriendRequestDeclineClickInteractor_Factory(paramsProvider, contactsManagerProvider, friendRequestRepositoryProvider, chatNavigatorProvider, schedulerProvider);
  }
}
