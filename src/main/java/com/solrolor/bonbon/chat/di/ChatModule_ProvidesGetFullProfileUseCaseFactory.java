/*
 * Supplies a GetFullProfileUseCase built by the module from three dependencies: a ProfileManager,
 * a ThriftConnector and a SchedulerProvider. Each is held as a Provider and resolved only when
 * get() runs, in that order. The module's result is returned only if it is non-null; nothing is
 * cached between calls.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.chat.usecase.GetFullProfileUseCase;
import com.solrolor.bonbon.data.managers.ProfileManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesGetFullProfileUseCaseFactory implements Factory<GetFullProfileUseCase> {
  private final ChatModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  /**
   * The ThriftConnector is resolved lazily like the other dependencies, so building this factory
   * does not create a connector.
   */
  private final Provider<ThriftConnector> thriftConnectorProvider;

  /**
   * A Provider of the SchedulerProvider type; its get() yields the scheduler source object passed
   * last to the module.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public ChatModule_ProvidesGetFullProfileUseCaseFactory(ChatModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetFullProfileUseCase get() {
    // Arguments are evaluated left to right: ProfileManager, then ThriftConnector, then
    // SchedulerProvider, all resolved again on every call.
    GetFullProfileUseCase getFullProfileUseCase = module.providesGetFullProfileUseCase(profileManagerProvider.get(), thriftConnectorProvider.get(), schedulerProvider.get());
    // If the module returns null, this throws a NullPointerException with this message instead of
    // handing null to the caller.
    return Preconditions.checkNotNull(getFullProfileUseCase, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesGetFullProfileUseCaseFactory create(ChatModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChatModule_ProvidesGetFullProfileUseCaseFactory(module, profileManagerProvider, thriftConnectorProvider, schedulerProvider);
  }
}
