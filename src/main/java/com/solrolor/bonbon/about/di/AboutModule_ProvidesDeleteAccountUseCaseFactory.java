/*
 * Assembles a DeleteAccountUseCase by collecting seven dependencies from injected providers and
 * passing them to AboutModule.providesDeleteAccountUseCase. The dependencies are a Context, the
 * profile, preferences and work-and-education managers, a ThriftConnector, a CommonOrmService and
 * a SchedulerProvider. None of them is fetched when the factory is built. Each get() resolves all
 * seven again, calls the module method and rejects a null result.
 */
package com.solrolor.bonbon.about.di;

import android.content.Context;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.common.usecase.DeleteAccountUseCase;
import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.WorkAndEducationManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutModule_ProvidesDeleteAccountUseCaseFactory implements Factory<DeleteAccountUseCase> {
  /**
   * The module instance whose method builds the use case; it is final, so it stays the same for
   * the factory's lifetime.
   */
  private final AboutModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<WorkAndEducationManager> workAndEducationManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The seven providers arrive in the order get() later resolves them: context, profile manager,
   * Thrift connector, preferences manager, ORM service, work and education manager, then scheduler
   * provider.
   */
  public AboutModule_ProvidesDeleteAccountUseCaseFactory(AboutModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<WorkAndEducationManager> workAndEducationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.workAndEducationManagerProvider = workAndEducationManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteAccountUseCase get() {
    // All seven providers are queried left to right on every call, before the module method runs.
    // An exception thrown by any provider stops the remaining ones and the module call, and it
    // propagates out of get() along with any exception from the module method itself.
    DeleteAccountUseCase provided = module.providesDeleteAccountUseCase(contextProvider.get(), profileManagerProvider.get(), thriftConnectorProvider.get(), preferencesManagerProvider.get(), commonOrmServiceProvider.get(), workAndEducationManagerProvider.get(), schedulerProvider.get());
    // A null from the module method becomes a NullPointerException here.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AboutModule_ProvidesDeleteAccountUseCaseFactory create(AboutModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<WorkAndEducationManager> workAndEducationManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    // create() only calls the constructor; it neither caches the factory nor checks the providers.
    return new AboutModule_ProvidesDeleteAccountUseCaseFactory(module, contextProvider, profileManagerProvider, thriftConnectorProvider, preferencesManagerProvider, commonOrmServiceProvider, workAndEducationManagerProvider, schedulerProvider);
  }
}
