/*
 * Builds a StartFriendRequest for Dagger by handing an AccountManager, a StoreManager and a
 * ContactsManager to ProfileModule.providesStartFriendRequest(). The three managers are held as
 * providers and fetched only when get() runs, in the order the module method takes them. The
 * module's result is then checked for null before it is returned. The module instance itself is
 * stored directly, so each factory is tied to one ProfileModule.
 */
package com.solrolor.bonbon.profile.di;

import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.store.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfileModule_ProvidesStartFriendRequestFactory implements Factory<StartFriendRequest> {
  private final ProfileModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  public ProfileModule_ProvidesStartFriendRequestFactory(ProfileModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<ContactsManager> contactsManagerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.contactsManagerProvider = contactsManagerProvider;
  }

  @Override
  public StartFriendRequest get() {
    // Every get() resolves all three providers again; whether the same managers come back depends
    // on how those bindings are scoped.
    StartFriendRequest provided = module.providesStartFriendRequest(accountManagerProvider.get(), storeManagerProvider.get(), contactsManagerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ProfileModule_ProvidesStartFriendRequestFactory create(ProfileModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<ContactsManager> contactsManagerProvider) {
    return new ProfileModule_ProvidesStartFriendRequestFactory(module, accountManagerProvider, storeManagerProvider, contactsManagerProvider);
  }
}
