/*
 * Builds a VideoChatManager2 for Dagger from nine injected providers. The constructor and the
 * static create method only store the module and the providers. Nothing is resolved until get
 * runs. Each get call pulls a fresh value from every provider and calls
 * UserModule.providesVideoChatManager2 again, so whether callers share one manager depends on the
 * providers and the module, not on this class. A null result from the module is rejected with a
 * NullPointerException instead of being handed to the injection site.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.stars.firestore.StarsFirestoreClient;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.videochat.VideoChatManager2;
import com.solrolor.bonbon.videochat.VideoChatRepository;
import com.solrolor.bonbon.videochat.webrtc.RTCClient;
import com.solrolor.talent.TalentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserModule_ProvidesVideoChatManager2Factory implements Factory<VideoChatManager2> {
  private final UserModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<VideoChatRepository> videoChatRepositoryProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<RTCClient> rtcClientProvider;

  private final Provider<TalentManager> talentManagerProvider;

  private final Provider<StarsFirestoreClient> starsFirestoreClientProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only keeps references, and no provider is queried here, so building the factory forces no
   * dependency to exist yet. The rTCClientProvider argument is stored as rtcClientProvider.
   */
  public UserModule_ProvidesVideoChatManager2Factory(
      UserModule module,
      Provider<Context> contextProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<VideoChatRepository> videoChatRepositoryProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<RTCClient> rTCClientProvider,
      Provider<TalentManager> talentManagerProvider,
      Provider<StarsFirestoreClient> starsFirestoreClientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.videoChatRepositoryProvider = videoChatRepositoryProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.rtcClientProvider = rTCClientProvider;
    this.talentManagerProvider = talentManagerProvider;
    this.starsFirestoreClientProvider = starsFirestoreClientProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VideoChatManager2 get() {
    // All nine providers are resolved, in the module method's argument order, before
    // providesVideoChatManager2 runs. A provider that throws therefore fails this call before the
    // module is reached.
    VideoChatManager2 provided = module.providesVideoChatManager2(contextProvider.get(),profileManagerProvider.get(),thriftConnectorProvider.get(),videoChatRepositoryProvider.get(),storeManagerProvider.get(),rtcClientProvider.get(),talentManagerProvider.get(),starsFirestoreClientProvider.get(),schedulerProvider.get());
    // The module method must not return null, and this check enforces that rule at the point of
    // creation rather than later at a use site.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Forwards to the constructor with the same argument order, so callers need not know the
   * constructor.
   */
  public static UserModule_ProvidesVideoChatManager2Factory create(UserModule module,
      Provider<Context> contextProvider, Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<VideoChatRepository> videoChatRepositoryProvider,
      Provider<StoreManager> storeManagerProvider, Provider<RTCClient> rTCClientProvider,
      Provider<TalentManager> talentManagerProvider,
      Provider<StarsFirestoreClient> starsFirestoreClientProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new UserModule_ProvidesVideoChatManager2Factory(module, contextProvider, profileManagerProvider, thriftConnectorProvider, videoChatRepositoryProvider, storeManagerProvider, rTCClientProvider, talentManagerProvider, starsFirestoreClientProvider, schedulerProvider);
  }
}
