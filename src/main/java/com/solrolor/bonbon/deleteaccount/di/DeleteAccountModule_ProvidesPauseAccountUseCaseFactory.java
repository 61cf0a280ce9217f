/*
 * Supplies a PauseAccountUseCase that DeleteAccountModule builds from a ThriftConnector and a
 * ProfileManager. Both providers are stored by the constructor or by create, and they are resolved
 * only when get runs: the connector first, then the manager. The built use case is checked for
 * null and returned without caching, so each get call yields whatever the module builds at that
 * time.
 */
package com.solrolor.bonbon.deleteaccount.di;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.deleteaccount.usecase.PauseAccountUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidesPauseAccountUseCaseFactory implements Factory<PauseAccountUseCase> {
  private final DeleteAccountModule module;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public DeleteAccountModule_ProvidesPauseAccountUseCaseFactory(DeleteAccountModule module,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public PauseAccountUseCase get() {
    // If the connector provider throws, the manager provider is never asked and the module method
    // is skipped.
    PauseAccountUseCase provided = module.providesPauseAccountUseCase(thriftConnectorProvider.get(), profileManagerProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static DeleteAccountModule_ProvidesPauseAccountUseCaseFactory create(
      DeleteAccountModule module, Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new DeleteAccountModule_ProvidesPauseAccountUseCaseFactory(module, thriftConnectorProvider, profileManagerProvider);
  }
}
