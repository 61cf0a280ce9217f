/*
 * Supplies FriendRequestViewStateReducer instances to Dagger from a SolrolorContactRepository and
 * a FriendRequestViewStateMapper. get() resolves the repository first and the mapper second and
 * passes them in that order to the reducer's constructor. The mapper provider can be
 * FriendRequestViewStateMapper_Factory, so a single request can build the mapper with its contact
 * helper and text provider as well.
 */
package com.solrolor.bonbon.chat.vc.common.friendrequest;

import com.solrolor.bonbon.chat.vc.repository.SolrolorContactRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRequestViewStateReducer_Factory implements Factory<FriendRequestViewStateReducer> {
  private final Provider<SolrolorContactRepository> solrolorContactRepositoryProvider;

  private final Provider<FriendRequestViewStateMapper> friendRequestViewStateMapperProvider;

  public FriendRequestViewStateReducer_Factory(
      Provider<SolrolorContactRepository> solrolorContactRepositoryProvider,
      Provider<FriendRequestViewStateMapper> friendRequestViewStateMapperProvider) {
    this.solrolorContactRepositoryProvider = solrolorContactRepositoryProvider;
    this.friendRequestViewStateMapperProvider = friendRequestViewStateMapperProvider;
  }

  @Override
  public FriendRequestViewStateReducer get() {
    return new FriendRequestViewStateReducer(solrolorContactRepositoryProvider.get(), friendRequestViewStateMapperProvider.get());
  }

  /**
   * Static entry point equivalent to calling the constructor with the same two providers.
   */
  public static FriendRequestViewStateReducer_Factory create(
      Provider<SolrolorContactRepository> solrolorContactRepositoryProvider,
      Provider<FriendRequestViewStateMapper> friendRequestViewStateMapperProvider) {
    return new FriendRequestViewStateReducer_Factory(solrolorContactRepositoryProvider, friendRequestViewStateMapperProvider);
  }
}
