/*
 * Produces FriendRequestAcceptClickInteractor objects from four providers held in final fields.
 * The constructor or create records them, and get() resolves all four and hands them to a fresh
 * interactor. Nothing is cached, so two get() calls yield two interactors whose dependencies are
 * shared only if the providers return shared objects.
 */
package com.solrolor.bonbon.chat.vc.interaction;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.vc.Chat;
import com.solrolor.bonbon.common.friendrequest.FriendRequestRepository;
import com.solrolor.bonbon.data.managers.ContactsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRequestAcceptClickInteractor_Factory implements Factory<FriendRequestAcceptClickInteractor> {
  private final Provider<Chat.Params> paramsProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  /**
   * This is the FriendRequestRepository from the common.friendrequest package. It is not the
   * chat.vc.repository type of the same simple name that SendClickInteractor_Factory uses.
   */
  private final Provider<FriendRequestRepository> friendRequestRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public FriendRequestAcceptClickInteractor_Factory(Provider<Chat.Params> paramsProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<FriendRequestRepository> friendRequestRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.paramsProvider = paramsProvider;
    this.contactsManagerProvider = contactsManagerProvider;
    this.friendRequestRepositoryProvider = friendRequestRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public FriendRequestAcceptClickInteractor get() {
    // Provider calls run left to right, matching the interactor's positional constructor order:
    // params, contacts manager, repository, scheduler.
    return new FriendRequestAcceptClickInteractor(paramsProvider.get(), contactsManagerProvider.get(), friendRequestRepositoryProvider.get(), schedulerProvider.get());
  }

  public static FriendRequestAcceptClickInteractor_Factory create(
      Provider<Chat.Params> paramsProvider,
      Provider<ContactsManager> contactsManagerProvider,
      Provider<FriendRequestRepository> friendRequestRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new FriendRequestAcceptClickInteractor_Factory(paramsProvider, contactsManagerProvider, friendRequestRepositoryProvider, schedulerProvider);
  }
}
