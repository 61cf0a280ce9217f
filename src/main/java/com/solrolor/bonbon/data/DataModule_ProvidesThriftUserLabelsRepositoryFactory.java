/*
 * Yields a ThriftUserLabelsRepository that DataModule builds from a ProfileManager and a
 * ThriftConnector, both fetched from providers when get() runs. The repository it returns is in
 * turn one of the inputs the profile-info-label manager factory requires.
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.userlabels.ThriftUserLabelsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DataModule_ProvidesThriftUserLabelsRepositoryFactory
    implements Factory<ThriftUserLabelsRepository> {
  private final DataModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  public DataModule_ProvidesThriftUserLabelsRepositoryFactory(
      DataModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
  }

  @Override
  public ThriftUserLabelsRepository get() {
    // ProfileManager is requested before ThriftConnector because arguments are evaluated left to
    // right, and neither result is kept after the call.
    ThriftUserLabelsRepository instance =
        module.providesThriftUserLabelsRepository(
            profileManagerProvider.get(), thriftConnectorProvider.get());
    // A null repository from the module fails here with a NullPointerException carrying this
    // message.
    Preconditions.checkNotNull(
        instance, "Cannot return null from a non-@Nullable @Provides method");
    return instance;
  }

  /**
   * Static creation mirrors the constructor and adds no checks.
   */
  public static DataModule_ProvidesThriftUserLabelsRepositoryFactory create(
      DataModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider) {
    return new DataModule_ProvidesThriftUserLabelsRepositoryFactory(
        module, profileManagerProvider, thriftConnectorProvider);
  }
}
