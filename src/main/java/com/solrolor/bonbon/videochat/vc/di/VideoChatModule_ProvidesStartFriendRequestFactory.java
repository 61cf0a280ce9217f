/*
 * Supplies a StartFriendRequest that VideoChatModule.providesStartFriendRequest builds from an
 * AccountManager, a StoreManager and a ContactsManager. The three inputs come from providers held
 * as fields and are resolved in that order on each get(). The module reference is fixed when the
 * factory is created.
 */
package com.solrolor.bonbon.videochat.vc.di;

import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.store.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoChatModule_ProvidesStartFriendRequestFactory implements Factory<StartFriendRequest> {
  private final VideoChatModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  /**
   * Stores references only and calls no provider here, so the factory can be built before the
   * account, store or contacts objects are available.
   */
  public VideoChatModule_ProvidesStartFriendRequestFactory(VideoChatModule module,
      Provider<AccountManager> accountManagerProvider, Provider<StoreManager> storeManagerProvider,
      Provider<ContactsManager> contactsManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
  }

  @Override
  public StartFriendRequest get() {
    // Rejects a null StartFriendRequest from the module with a NullPointerException so it never
    // reaches the injection site.
    return Preconditions.checkNotNull(module.providesStartFriendRequest(accountManagerProvider.get(), storeManagerProvider.get(), contactsManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoChatModule_ProvidesStartFriendRequestFactory create(VideoChatModule module,
      Provider<AccountManager> accountManagerProvider, Provider<StoreManager> storeManagerProvider,
      Provider<ContactsManager> contactsManagerProvider) {
    return new VideoChatModule_ProvidesStartFriendRequestFactory(module, accountManagerProvider, storeManagerProvider, contactsManagerProvider);
  }
}
