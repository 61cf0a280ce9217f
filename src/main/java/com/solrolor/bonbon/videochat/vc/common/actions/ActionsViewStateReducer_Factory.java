/*
 * Builds an ActionsViewStateReducer from audio, like and friend repositories plus an
 * ActionsViewStateMapper. The providers are only stored at construction and are each read once per
 * get call, which returns a new reducer every time.
 */
package com.solrolor.bonbon.videochat.vc.common.actions;

import com.solrolor.bonbon.videochat.vc.repository.AudioRepository;
import com.solrolor.bonbon.videochat.vc.repository.FriendRepository;
import com.solrolor.bonbon.videochat.vc.repository.LikeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsViewStateReducer_Factory implements Factory<ActionsViewStateReducer> {
  private final Provider<AudioRepository> audioRepositoryProvider;

  private final Provider<LikeRepository> likeRepositoryProvider;

  private final Provider<FriendRepository> friendRepositoryProvider;

  /**
   * When this is ActionsViewStateMapper_Factory, every reducer receives a separate mapper, because
   * that factory's get constructs one per call.
   */
  private final Provider<ActionsViewStateMapper> actionsViewStateMapperProvider;

  public ActionsViewStateReducer_Factory(Provider<AudioRepository> audioRepositoryProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<ActionsViewStateMapper> actionsViewStateMapperProvider) {
    this.audioRepositoryProvider = audioRepositoryProvider;
    this.likeRepositoryProvider = likeRepositoryProvider;
    this.friendRepositoryProvider = friendRepositoryProvider;
    this.actionsViewStateMapperProvider = actionsViewStateMapperProvider;
  }

  @Override
  public ActionsViewStateReducer get() {
    // Values go in by position in the order audio, like, friend, mapper, matching the reducer
    // constructor; a provider that throws stops the later ones from being asked.
    return new ActionsViewStateReducer(audioRepositoryProvider.get(), likeRepositoryProvider.get(), friendRepositoryProvider.get(), actionsViewStateMapperProvider.get());
  }

  /**
   * Static form of the constructor, taking the same four providers in the same order.
   */
  public static ActionsViewStateReducer_Factory create(
      Provider<AudioRepository> audioRepositoryProvider,
      Provider<LikeRepository> likeRepositoryProvider,
      Provider<FriendRepository> friendRepositoryProvider,
      Provider<ActionsViewStateMapper> actionsViewStateMapperProvider) {
    return new ActionsViewStateReducer_Factory(audioRepositoryProvider, likeRepositoryProvider, friendRepositoryProvider, actionsViewStateMapperProvider);
  }
}
