/*
 * Supplies a FirebaseProfileInfoLabelRepository on demand. It takes a ConfigManager from its
 * provider and hands it to DataModule.providesFirebaseProfileInfoLabelRepository. A repository of
 * this type is one of the three inputs the profile-info-label manager factory in this package asks
 * for.
 */
package com.solrolor.bonbon.data;

import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.profileinfolabel.repository.FirebaseProfileInfoLabelRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesFirebaseProfileInfoLabelRepositoryFactory
    implements Factory<FirebaseProfileInfoLabelRepository> {
  private final DataModule module;

  private final Provider<ConfigManager> configManagerProvider;

  public DataModule_ProvidesFirebaseProfileInfoLabelRepositoryFactory(
      DataModule module, Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.configManagerProvider = configManagerProvider;
  }

  @Override
  public FirebaseProfileInfoLabelRepository get() {
    // The ConfigManager is fetched on every get() and nothing is cached here, so each call returns
    // whatever the module method returns at that moment.
    FirebaseProfileInfoLabelRepository instance = 
        module.providesFirebaseProfileInfoLabelRepository(configManagerProvider.get());
    // A null from the module method fails fast with a NullPointerException carrying this message,
    // so it never reaches the caller.
    Preconditions.checkNotNull(
        instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  /**
   * Static entry point equal to the constructor, with no shared state.
   */
  public static DataModule_ProvidesFirebaseProfileInfoLabelRepositoryFactory create(
      DataModule module, Provider<ConfigManager> configManagerProvider) {
    return new DataModule_ProvidesFirebaseProfileInfoLabelRepositoryFactory(module, configManagerProvider);
  }
}
