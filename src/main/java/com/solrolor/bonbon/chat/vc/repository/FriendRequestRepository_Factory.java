/*
 * Builds FriendRequestRepository instances for Dagger from four providers. The constructor and
 * create() only store the providers. Each get() fetches the four dependencies and passes them to a
 * new repository.
 */
package com.solrolor.bonbon.chat.vc.repository;

import com.solrolor.bonbon.chat.vc.Chat;
import com.solrolor.bonbon.data.managers.DirectRequestManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.room.CommonOrmService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRequestRepository_Factory implements Factory<FriendRequestRepository> {
  /**
   * Kept as a provider rather than a value, so Chat.Params is fetched on each get() instead of
   * when the factory is built.
   */
  private final Provider<Chat.Params> paramsProvider;

  private final Provider<DirectRequestManager> directRequestManagerProvider;

  private final Provider<CommonOrmService> commonOrmServiceProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public FriendRequestRepository_Factory(Provider<Chat.Params> paramsProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.paramsProvider = paramsProvider;
    this.directRequestManagerProvider = directRequestManagerProvider;
    this.commonOrmServiceProvider = commonOrmServiceProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public FriendRequestRepository get() {
    // Java evaluates the arguments left to right, so paramsProvider is called first. The values
    // are passed by position, so their order must match the FriendRequestRepository constructor.
    // If a provider throws, no repository is created.
    return new FriendRequestRepository(paramsProvider.get(), directRequestManagerProvider.get(), commonOrmServiceProvider.get(), profileManagerProvider.get());
  }

  public static FriendRequestRepository_Factory create(
      Provider<Chat.Params> paramsProvider,
      Provider<DirectRequestManager> directRequestManagerProvider,
      Provider<CommonOrmService> commonOrmServiceProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new FriendRequestRepository_Factory(paramsProvider, directRequestManagerProvider, commonOrmServiceProvider, profileManagerProvider);
  }
}
