/*
 * Hands Dagger the configured FirebaseRemoteConfig by passing the Application from its provider to
 * DataModule.provideFirebaseRemoteConfig.
 */
package com.solrolor.bonbon.data;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.solrolor.bonbon.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvideFirebaseRemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
  private final DataModule module;

  /**
   * Only the Application is needed, and it is used for the shared-preference read.
   */
  private final Provider<Application> contextProvider;

  public DataModule_ProvideFirebaseRemoteConfigFactory(DataModule module,
      Provider<Application> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseRemoteConfig get() {
    // Each call reruns the module method, which rereads the ConfigLoadedAtLeastOnce preference and
    // reapplies the defaults and settings to the shared Firebase instance; a null return throws
    // NullPointerException.
    return Preconditions.checkNotNull(
        module.provideFirebaseRemoteConfig(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DataModule_ProvideFirebaseRemoteConfigFactory create(DataModule module,
      Provider<Application> contextProvider) {
    return new DataModule_ProvideFirebaseRemoteConfigFactory(module, contextProvider);
  }
}
