/*
 * Supplies a GetSimilaritiesUseCase by asking ChatModule to build one from a ThriftConnector, a
 * ProfileManager and a SchedulerProvider. The three providers are stored at construction and read
 * only when get() runs, so each get() resolves them again and calls the module method again rather
 * than caching a result.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.chat.usecase.GetSimilaritiesUseCase;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesGetSimilaritiesUseCaseFactory implements Factory<GetSimilaritiesUseCase> {
  /**
   * Module whose providesGetSimilaritiesUseCase method does the actual construction; this class
   * only feeds it arguments.
   */
  private final ChatModule module;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvidesGetSimilaritiesUseCaseFactory(ChatModule module,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetSimilaritiesUseCase get() {
    // Java evaluates arguments left to right, so the connector is resolved before the profile
    // manager and the scheduler, and this order must match the module method's parameters.
    GetSimilaritiesUseCase provided = module.providesGetSimilaritiesUseCase(thriftConnectorProvider.get(), profileManagerProvider.get(), schedulerProvider.get());
    // A null from the module becomes a NullPointerException carrying this message, so callers
    // never receive null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ChatModule_ProvidesGetSimilaritiesUseCaseFactory create(ChatModule module,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatModule_ProvidesGetSimilaritiesUseCaseFactory(module, thriftConnectorProvider, profileManagerProvider, schedulerProvider);
  }
}
