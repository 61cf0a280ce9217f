/*
 * Creates a LimitLikeManager for Dagger from a Context and a FirebaseDBConfigManager obtained
 * through providers, delegating construction to DataModule.provideLimitLikeManager.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.bonbon.data.managers.FirebaseDBConfigManager;
import com.solrolor.bonbon.limitlike.LimitLikeManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideLimitLikeManagerFactory implements Factory<LimitLikeManager> {
  private final DataModule module;

  /**
   * This takes the component's Context binding, not the Application binding.
   */
  private final Provider<Context> contextProvider;

  /**
   * Resolving this provider can pull in ProfileManager, since FirebaseDBConfigManager is built
   * from it.
   */
  private final Provider<FirebaseDBConfigManager> firebaseDBConfigManagerProvider;

  public DataModule_ProvideLimitLikeManagerFactory(DataModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseDBConfigManager> firebaseDBConfigManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.firebaseDBConfigManagerProvider = firebaseDBConfigManagerProvider;
  }

  @Override
  public LimitLikeManager get() {
    // Both providers are queried on each call and this class caches nothing; a null return from
    // the module method ends in a NullPointerException with the given message.
    return Preconditions.checkNotNull(
        module.provideLimitLikeManager(contextProvider.get(), firebaseDBConfigManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideLimitLikeManagerFactory create(DataModule module,
      Provider<Context> contextProvider,
      Provider<FirebaseDBConfigManager> firebaseDBConfigManagerProvider) {
    return new DataModule_ProvideLimitLikeManagerFactory(module, contextProvider, firebaseDBConfigManagerProvider);
  }
}
