/*
 * Produces a DonnaDeeplink for Dagger by passing a ProfileManager, an AccountManager and a
 * StoreManager to UserModule.providesDonnaDeeplink. These are fetched from their providers in that
 * order. The constructor and create() only store references, and each get() call runs the module
 * method anew.
 */
package com.solrolor.bonbon.data;

import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.deeplink.DonnaDeeplink;
import com.solrolor.bonbon.store.StoreManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserModule_ProvidesDonnaDeeplinkFactory implements Factory<DonnaDeeplink> {
  private final UserModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  public UserModule_ProvidesDonnaDeeplinkFactory(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<StoreManager> storeManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
  }

  @Override
  public DonnaDeeplink get() {
    // A null result from the module is rejected with a NullPointerException carrying this message;
    // exceptions thrown by the providers propagate unchanged and stop the call before the module
    // runs.
    return Preconditions.checkNotNull(module.providesDonnaDeeplink(profileManagerProvider.get(), accountManagerProvider.get(), storeManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; lets callers build the factory through a static method with the same
   * argument order.
   */
  public static UserModule_ProvidesDonnaDeeplinkFactory create(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<StoreManager> storeManagerProvider) {
    return new UserModule_ProvidesDonnaDeeplinkFactory(module, profileManagerProvider, accountManagerProvider, storeManagerProvider);
  }
}
