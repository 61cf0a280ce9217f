/*
 * Supplies a QuestionsAndGuessesManager to Dagger by passing the values of its bus, Thrift and
 * config providers to UserModule.provideQuestionsAndGuessesManager. The constructor and create
 * only store these references. Each get() call reads all three providers, calls the module again,
 * and rejects a null.
 */
package com.solrolor.bonbon.data;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ConfigManager;
import com.solrolor.bonbon.data.managers.QuestionsAndGuessesManager;
import com.solrolor.bus.BusProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory, so the manager is produced only through get().
 */
public final class UserModule_ProvideQuestionsAndGuessesManagerFactory implements Factory<QuestionsAndGuessesManager> {
  private final UserModule module;

  private final Provider<BusProvider> busProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<ConfigManager> configManagerProvider;

  /**
   * Stores the three providers without reading them, so they are first used inside get().
   */
  public UserModule_ProvideQuestionsAndGuessesManagerFactory(UserModule module,
      Provider<BusProvider> busProvider, Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ConfigManager> configManagerProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.configManagerProvider = configManagerProvider;
  }

  /**
   * Values are read bus, Thrift, config, which must equal the order of the module method's
   * parameters.
   */
  @Override
  public QuestionsAndGuessesManager get() {
    QuestionsAndGuessesManager questionsAndGuessesManager = module.provideQuestionsAndGuessesManager(busProvider.get(), thriftConnectorProvider.get(), configManagerProvider.get());
    // A null result from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(questionsAndGuessesManager, "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static form of the constructor with the same four arguments.
   */
  public static UserModule_ProvideQuestionsAndGuessesManagerFactory create(UserModule module,
      Provider<BusProvider> busProvider, Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ConfigManager> configManagerProvider) {
    return new UserModule_ProvideQuestionsAndGuessesManagerFactory(module, busProvider, thriftConnectorProvider, configManagerProvider);
  }
}
