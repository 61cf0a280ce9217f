/*
 * Yields a ProfileCompletionManager for Dagger by resolving ProfileManager and a Context and
 * passing them to DataModule.provideProfileCompletionManager.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.bonbon.data.managers.ProfileCompletionManager;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideProfileCompletionManagerFactory implements Factory<ProfileCompletionManager> {
  private final DataModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * This uses the Context binding, which is distinct from the Application type.
   */
  private final Provider<Context> contextProvider;

  public DataModule_ProvideProfileCompletionManagerFactory(DataModule module,
      Provider<ProfileManager> profileManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileCompletionManager get() {
    // ProfileManager is resolved before the Context, matching the module signature; every call
    // runs the module method again, and a null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideProfileCompletionManager(profileManagerProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideProfileCompletionManagerFactory create(DataModule module,
      Provider<ProfileManager> profileManagerProvider, Provider<Context> contextProvider) {
    // Returns a fresh factory around the given module and providers without resolving them.
    return new DataModule_ProvideProfileCompletionManagerFactory(module, profileManagerProvider, contextProvider);
  }
}
