/*
 * Supplies a VideoChatPreferenceManager to Dagger by calling
 * UserModule.providesVideoChatPreferenceManager with values from six stored providers.
 * Construction and create only keep references. Every get call resolves the context, video chat
 * repository, connector, profile manager, store manager and scheduler afresh and invokes the
 * module method again. A null return is turned into a NullPointerException.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.videochat.VideoChatRepository;
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvidesVideoChatPreferenceManagerFactory implements Factory<VideoChatPreferenceManager> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<VideoChatRepository> videoChatRepositoryProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the module and providers without calling them, so no dependency is created until get.
   */
  public UserModule_ProvidesVideoChatPreferenceManagerFactory(
      UserModule module,
      Provider<Context> contextProvider,
      Provider<VideoChatRepository> videoChatRepositoryProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.videoChatRepositoryProvider = videoChatRepositoryProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VideoChatPreferenceManager get() {
    // The arguments go in the order the module method declares: context, repository, connector,
    // profile manager, store manager, scheduler. Reordering the fields has no effect, but
    // reordering these calls would not compile because the types differ.
    VideoChatPreferenceManager provided = module.providesVideoChatPreferenceManager(contextProvider.get(),videoChatRepositoryProvider.get(),thriftConnectorProvider.get(),profileManagerProvider.get(),storeManagerProvider.get(),schedulerProvider.get());
    // Rejects a null from the module so injection never receives a missing preference manager.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static shortcut to the constructor, keeping the same argument order.
   */
  public static UserModule_ProvidesVideoChatPreferenceManagerFactory create(UserModule module,
      Provider<Context> contextProvider,
      Provider<VideoChatRepository> videoChatRepositoryProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UserModule_ProvidesVideoChatPreferenceManagerFactory(module, contextProvider, videoChatRepositoryProvider, thriftConnectorProvider, profileManagerProvider, storeManagerProvider, schedulerProvider);
  }
}
