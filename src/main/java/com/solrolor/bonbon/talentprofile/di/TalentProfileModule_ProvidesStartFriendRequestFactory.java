/*
 * Supplies StartFriendRequest through the module's providesStartFriendRequest method, which takes
 * an account manager, a store manager and a contacts manager. The module is stored directly, while
 * the three managers are held as providers, so they are resolved only when get runs. A null result
 * from the module aborts with a NullPointerException.
 */
package com.solrolor.bonbon.talentprofile.di;

import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.common.friendrequest.StartFriendRequest;
import com.solrolor.bonbon.data.managers.ContactsManager;
import com.solrolor.bonbon.store.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TalentProfileModule_ProvidesStartFriendRequestFactory implements Factory<StartFriendRequest> {
  private final TalentProfileModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<ContactsManager> contactsManagerProvider;

  public TalentProfileModule_ProvidesStartFriendRequestFactory(TalentProfileModule module,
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
    // The three providers are read left to right (account, then store, then contacts) immediately
    // before the module call. If any of them throws, the module method is never invoked.
    StartFriendRequest instance = module.providesStartFriendRequest(accountManagerProvider.get(), storeManagerProvider.get(), contactsManagerProvider.get());
    Preconditions.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  public static TalentProfileModule_ProvidesStartFriendRequestFactory create(
      TalentProfileModule module, Provider<AccountManager> accountManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<ContactsManager> contactsManagerProvider) {
    return new TalentProfileModule_ProvidesStartFriendRequestFactory(module, accountManagerProvider, storeManagerProvider, contactsManagerProvider);
  }
}
