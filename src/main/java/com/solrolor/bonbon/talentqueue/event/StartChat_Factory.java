/*
 * Creates StartChat instances by constructor injection from six providers: the navigator, star
 * state, VideoChatManager2, VideoChatStatusHelper, SchedulerProvider and CompositeDisposable. Each
 * provider is stored at construction and read only when get() runs, so the dependencies are
 * resolved lazily and in the constructor's argument order. Every call yields a new StartChat, with
 * no null check, since a constructor cannot return null.
 */
package com.solrolor.bonbon.talentqueue.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.common.videochat.VideoChatStatusHelper;
import com.solrolor.bonbon.talentqueue.common.TalentQueueNavigator;
import com.solrolor.bonbon.talentqueue.provider.StarStateProvider;
import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class StartChat_Factory implements Factory<StartChat> {
  private final Provider<TalentQueueNavigator> talentQueueNavigatorProvider;

  /**
   * This is a Provider of StarStateProvider; the field name drops the Provider suffix that the
   * other fields use, so read it as the provider and not as the StarStateProvider itself.
   */
  private final Provider<StarStateProvider> starStateProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<VideoChatStatusHelper> videoChatStatusHelperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public StartChat_Factory(Provider<TalentQueueNavigator> talentQueueNavigatorProvider,
      Provider<StarStateProvider> starStateProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<VideoChatStatusHelper> videoChatStatusHelperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.talentQueueNavigatorProvider = talentQueueNavigatorProvider;
    this.starStateProvider = starStateProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.videoChatStatusHelperProvider = videoChatStatusHelperProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public StartChat get() {
    // All six argument types are distinct, so if the StartChat constructor's parameters were
    // reordered, this call would fail to compile instead of silently swapping dependencies.
    return new StartChat(talentQueueNavigatorProvider.get(), starStateProvider.get(), videoChatManager2Provider.get(), videoChatStatusHelperProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  public static StartChat_Factory create(
      Provider<TalentQueueNavigator> talentQueueNavigatorProvider,
      Provider<StarStateProvider> starStateProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<VideoChatStatusHelper> videoChatStatusHelperProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new StartChat_Factory(talentQueueNavigatorProvider, starStateProvider, videoChatManager2Provider, videoChatStatusHelperProvider, schedulerProvider, disposableProvider);
  }
}
