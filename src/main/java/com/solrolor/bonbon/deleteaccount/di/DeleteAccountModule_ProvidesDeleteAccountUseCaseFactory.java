/*
 * Dagger factory that assembles a DeleteAccountUseCase from six providers, for Context,
 * ProfileManager, ThriftConnector, PreferencesManager, CommonOrmService and
 * WorkAndEducationManager, by passing their values to
 * DeleteAccountModule.providesDeleteAccountUseCase. The providers are stored at construction and
 * resolved only inside get, once per call each, so this factory itself creates none of them.
 * create takes the same arguments in the same order as the constructor and just calls it.
 */
package com.solrolor.bonbon.deleteaccount.di;

import android.content.Context;

import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.WorkAndEducationManager;
import com.solrolor.bonbon.deleteaccount.usecase.DeleteAccountUseCase;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidesDeleteAccountUseCaseFactory implements Factory<DeleteAccountUseCase> {
  private final DeleteAccountModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<WorkAndEducationManager> workAndEducationManagerProvider;

  /**
   * Parameter order matches create and the module method; every provider type differs, so a
   * swapped argument fails to compile rather than wiring the wrong dependency.
   */
  public DeleteAccountModule_ProvidesDeleteAccountUseCaseFactory(DeleteAccountModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<WorkAndEducationManager> workAndEducationManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.workAndEducationManagerProvider = workAndEducationManagerProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // Java evaluates the six provider calls left to right, so dependencies are obtained in the
    // order the module method lists them, each yielding whatever its provider returns at that
    // moment; a null from the module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesDeleteAccountUseCase(contextProvider.get(), profileManagerProvider.get(), thriftConnectorProvider.get(), preferencesManagerProvider.get(), commonOrmServiceProvider.get(), workAndEducationManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DeleteAccountModule_ProvidesDeleteAccountUseCaseFactory create(
      DeleteAccountModule module, Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<WorkAndEducationManager> workAndEducationManagerProvider) {
    return new DeleteAccountModule_ProvidesDeleteAccountUseCaseFactory(module, contextProvider, profileManagerProvider, thriftConnectorProvider, preferencesManagerProvider, commonOrmServiceProvider, workAndEducationManagerProvider);
  }
}
