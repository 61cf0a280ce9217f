/*
 * Supplies a VideoChatRepository to Dagger through UserModule.providesVideoChatRepository, using
 * the profile manager, connector and scheduler providers it stores. Nothing is resolved at
 * construction. Each get call queries all three providers and calls the module again, then throws
 * a NullPointerException if the module returned null.
 */
package com.solrolor.bonbon.data;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.videochat.VideoChatRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvidesVideoChatRepositoryFactory implements Factory<VideoChatRepository> {
  private final UserModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public UserModule_ProvidesVideoChatRepositoryFactory(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VideoChatRepository get() {
    // All three dependencies are resolved on every call, so repeated get calls produce repeated
    // module invocations.
    VideoChatRepository provided = module.providesVideoChatRepository(profileManagerProvider.get(),thriftConnectorProvider.get(),schedulerProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static UserModule_ProvidesVideoChatRepositoryFactory create(UserModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UserModule_ProvidesVideoChatRepositoryFactory(module, profileManagerProvider, thriftConnectorProvider, schedulerProvider);
  }
}
