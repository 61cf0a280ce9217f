/*
 * Supplies MainScreenViewStateReducer instances for Dagger by combining a
 * MainScreenViewStateMapper and a VideoChatManager2 taken from two providers. Holding providers
 * rather than values lets the mapper and the manager be resolved lazily at each get() instead of
 * when the factory is created.
 */
package com.solrolor.bonbon.videochat.vc.common.mainscreen;

import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainScreenViewStateReducer_Factory implements Factory<MainScreenViewStateReducer> {
  private final Provider<MainScreenViewStateMapper> mainScreenViewStateMapperProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  public MainScreenViewStateReducer_Factory(
      Provider<MainScreenViewStateMapper> mainScreenViewStateMapperProvider,
      Provider<VideoChatManager2> videoChatManager2Provider) {
    this.mainScreenViewStateMapperProvider = mainScreenViewStateMapperProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
  }

  @Override
  public MainScreenViewStateReducer get() {
    // Each call constructs a new reducer, resolving the mapper before the manager to follow the
    // constructor's argument order.
    return new MainScreenViewStateReducer(mainScreenViewStateMapperProvider.get(), videoChatManager2Provider.get());
  }

  public static MainScreenViewStateReducer_Factory create(
      Provider<MainScreenViewStateMapper> mainScreenViewStateMapperProvider,
      Provider<VideoChatManager2> videoChatManager2Provider) {
    return new MainScreenViewStateReducer_Factory(mainScreenViewStateMapperProvider, videoChatManager2Provider);
  }
}
