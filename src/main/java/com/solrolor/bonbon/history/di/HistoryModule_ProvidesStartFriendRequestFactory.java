/*
 * Builds a StartFriendRequest through HistoryModule.providesStartFriendRequest, feeding it an
 * AccountManager, a StoreManager and a ContactsManager taken from three providers. The module
 * holds the construction logic. This class resolves the three managers on each get, passes them in
 * a fixed order and rejects a null result.
 */
package com.solrolor.bonbon.history.di;

import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.store.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryModule_ProvidesStartFriendRequestFactory implements Factory<StartFriendRequest> {
  private final HistoryModule module;

  /**
   * Providers are stored unresolved, so creating this factory touches none of the managers.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  public HistoryModule_ProvidesStartFriendRequestFactory(HistoryModule module,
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
    // The managers are resolved in account, store, contacts order, matching the module method's
    // parameters. Each get resolves all three again before calling the module.
    StartFriendRequest provided = module.providesStartFriendRequest(accountManagerProvider.get(), storeManagerProvider.get(), contactsManagerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static creator that only wraps the module and the three providers, with no resolution.
   */
  public static HistoryModule_ProvidesStartFriendRequestFactory create(HistoryModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<ContactsManager> contactsManagerProvider) {
    return new HistoryModule_ProvidesStartFriendRequestFactory(module, accountManagerProvider, storeManagerProvider, contactsManagerProvider);
  }
}
