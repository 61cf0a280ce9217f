/*
 * Supplies VideoChatViewModelFactory instances by holding one javax.inject Provider for each
 * constructor argument and calling them only when get() is invoked. The nine providers are stored
 * unchanged at construction, so wiring this object creates no dependencies yet. The static create
 * method and the public constructor are two equivalent ways to wire the providers. get() then
 * pulls one value from each provider and passes them by position.
 */
package com.solrolor.bonbon.videochat.vc.viewmodel;

import com.solrolor.bonbon.videochat.vc.VideoChat;
import com.solrolor.bonbon.videochat.vc.common.VideoChatViewStateReducer;
import com.solrolor.bonbon.videochat.vc.interactor.AddFriendClickInteractor;
import com.solrolor.bonbon.videochat.vc.interactor.AudioOffClickInteractor;
import com.solrolor.bonbon.videochat.vc.interactor.AudioOnClickInteractor;
import com.solrolor.bonbon.videochat.vc.interactor.BackClickInteractor;
import com.solrolor.bonbon.videochat.vc.interactor.LeftSwipeInteractor;
import com.solrolor.bonbon.videochat.vc.interactor.LikeClickInteractor;
import com.solrolor.bonbon.videochat.vc.interactor.ReportClickInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger's Factory, which extends Provider, so it can be used wherever a
 * Provider<VideoChatViewModelFactory> is expected. It keeps no state besides the nine providers.
 */
public final class VideoChatViewModelFactory_Factory implements Factory<VideoChatViewModelFactory> {
  /**
   * Source of the call parameters. Like the other eight provider fields, it is read only inside
   * get(), never during construction.
   */
  private final Provider<VideoChat.Params> paramsProvider;

  private final Provider<VideoChatViewStateReducer> reducerProvider;

  private final Provider<BackClickInteractor> backClickInteractorProvider;

  private final Provider<ReportClickInteractor> reportClickInteractorProvider;

  private final Provider<LeftSwipeInteractor> leftSwipeInteractorProvider;

  private final Provider<AudioOnClickInteractor> audioOnClickInteractorProvider;

  private final Provider<AudioOffClickInteractor> audioOffClickInteractorProvider;

  private final Provider<AddFriendClickInteractor> addFriendClickInteractorProvider;

  private final Provider<LikeClickInteractor> likeClickInteractorProvider;

  public VideoChatViewModelFactory_Factory(Provider<VideoChat.Params> paramsProvider,
      Provider<VideoChatViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider,
      Provider<ReportClickInteractor> reportClickInteractorProvider,
      Provider<LeftSwipeInteractor> leftSwipeInteractorProvider,
      Provider<AudioOnClickInteractor> audioOnClickInteractorProvider,
      Provider<AudioOffClickInteractor> audioOffClickInteractorProvider,
      Provider<AddFriendClickInteractor> addFriendClickInteractorProvider,
      Provider<LikeClickInteractor> likeClickInteractorProvider) {
    // Only stores the providers and calls none of them, so no dependency is resolved until get()
    // runs.
    this.paramsProvider = paramsProvider;
    this.reducerProvider = reducerProvider;
    this.backClickInteractorProvider = backClickInteractorProvider;
    this.reportClickInteractorProvider = reportClickInteractorProvider;
    this.leftSwipeInteractorProvider = leftSwipeInteractorProvider;
    this.audioOnClickInteractorProvider = audioOnClickInteractorProvider;
    this.audioOffClickInteractorProvider = audioOffClickInteractorProvider;
    this.addFriendClickInteractorProvider = addFriendClickInteractorProvider;
    this.likeClickInteractorProvider = likeClickInteractorProvider;
  }

  @Override
  public VideoChatViewModelFactory get() {
    // Each call builds a new VideoChatViewModelFactory and asks every provider for a value, in the
    // order params, reducer, then the seven interactors. Whether those values are fresh or shared
    // is decided by each provider, not here. The argument order must match the
    // VideoChatViewModelFactory constructor.
    return new VideoChatViewModelFactory(paramsProvider.get(), reducerProvider.get(), backClickInteractorProvider.get(), reportClickInteractorProvider.get(), leftSwipeInteractorProvider.get(), audioOnClickInteractorProvider.get(), audioOffClickInteractorProvider.get(), addFriendClickInteractorProvider.get(), likeClickInteractorProvider.get());
  }

  /**
   * Static shortcut to the constructor with the same argument order. It caches nothing, so two
   * calls give two independent factory objects.
   */
  public static VideoChatViewModelFactory_Factory create(Provider<VideoChat.Params> paramsProvider,
      Provider<VideoChatViewStateReducer> reducerProvider,
      Provider<BackClickInteractor> backClickInteractorProvider,
      Provider<ReportClickInteractor> reportClickInteractorProvider,
      Provider<LeftSwipeInteractor> leftSwipeInteractorProvider,
      Provider<AudioOnClickInteractor> audioOnClickInteractorProvider,
      Provider<AudioOffClickInteractor> audioOffClickInteractorProvider,
      Provider<AddFriendClickInteractor> addFriendClickInteractorProvider,
      Provider<LikeClickInteractor> likeClickInteractorProvider) {
    return new VideoChatViewModelFactory_Factory(paramsProvider, reducerProvider, backClickInteractorProvider, reportClickInteractorProvider, leftSwipeInteractorProvider, audioOnClickInteractorProvider, audioOffClickInteractorProvider, addFriendClickInteractorProvider, likeClickInteractorProvider);
  }
}
