/*
 * Builds a VideoChatViewStateReducer from a main screen reducer, an actions reducer, a view state
 * mapper and a SchedulerProvider. The four providers are kept as given and read only when get
 * runs, which creates a new reducer each time.
 */
package com.solrolor.bonbon.videochat.vc.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.videochat.vc.common.actions.ActionsViewStateReducer;
import com.solrolor.bonbon.videochat.vc.common.mainscreen.MainScreenViewStateReducer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoChatViewStateReducer_Factory implements Factory<VideoChatViewStateReducer> {
  private final Provider<MainScreenViewStateReducer> mainScreenViewStateReducerProvider;

  private final Provider<ActionsViewStateReducer> actionsViewStateReducerProvider;

  private final Provider<VideoChatViewStateMapper> videoChatViewStateMapperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public VideoChatViewStateReducer_Factory(
      Provider<MainScreenViewStateReducer> mainScreenViewStateReducerProvider,
      Provider<ActionsViewStateReducer> actionsViewStateReducerProvider,
      Provider<VideoChatViewStateMapper> videoChatViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.mainScreenViewStateReducerProvider = mainScreenViewStateReducerProvider;
    this.actionsViewStateReducerProvider = actionsViewStateReducerProvider;
    this.videoChatViewStateMapperProvider = videoChatViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public VideoChatViewStateReducer get() {
    // Providers are read in parameter order, main screen reducer first and schedulers last; if the
    // mapper provider is VideoChatViewStateMapper_Factory itself, each reducer built here receives
    // its own new mapper, since that factory's get never reuses one.
    return new VideoChatViewStateReducer(mainScreenViewStateReducerProvider.get(), actionsViewStateReducerProvider.get(), videoChatViewStateMapperProvider.get(), schedulerProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly with the same four providers.
   */
  public static VideoChatViewStateReducer_Factory create(
      Provider<MainScreenViewStateReducer> mainScreenViewStateReducerProvider,
      Provider<ActionsViewStateReducer> actionsViewStateReducerProvider,
      Provider<VideoChatViewStateMapper> videoChatViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new VideoChatViewStateReducer_Factory(mainScreenViewStateReducerProvider, actionsViewStateReducerProvider, videoChatViewStateMapperProvider, schedulerProvider);
  }
}
