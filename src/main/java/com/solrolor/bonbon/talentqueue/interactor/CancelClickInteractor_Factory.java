/*
 * Builds CancelClickInteractor objects from five javax.inject Providers, one for each constructor
 * argument. The providers are stored at construction and read only inside get(), so no dependency
 * is resolved until an interactor is requested, and each get() call builds a new interactor.
 * Whether the params, star state, video chat manager, navigator and dialog creator it receives are
 * shared or fresh depends on how each Provider is bound, not on this class.
 */
package com.solrolor.bonbon.talentqueue.interactor;

import com.solrolor.bonbon.talentqueue.TalentQueue;
import com.solrolor.bonbon.talentqueue.common.TalentQueueNavigator;
import com.solrolor.bonbon.talentqueue.provider.StarStateProvider;
import com.solrolor.bonbon.talentqueue.ui.TalentQueueExitDialogCreator;
import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class CancelClickInteractor_Factory implements Factory<CancelClickInteractor> {
  private final Provider<TalentQueue.Params> paramsProvider;

  private final Provider<StarStateProvider> starStateProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  private final Provider<TalentQueueNavigator> talentQueueNavigatorProvider;

  private final Provider<TalentQueueExitDialogCreator> talentQueueExitDialogCreatorProvider;

  public CancelClickInteractor_Factory(
      Provider<TalentQueue.Params> paramsProvider,
      Provider<StarStateProvider> starStateProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<TalentQueueNavigator> talentQueueNavigatorProvider,
      Provider<TalentQueueExitDialogCreator> talentQueueExitDialogCreatorProvider) {
    this.paramsProvider = paramsProvider;
    this.starStateProvider = starStateProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.talentQueueNavigatorProvider = talentQueueNavigatorProvider;
    this.talentQueueExitDialogCreatorProvider = talentQueueExitDialogCreatorProvider;
  }

  @Override
  public CancelClickInteractor get() {
    // Each provider is called exactly once per get(), in constructor parameter order, so the
    // interactor receives whatever each provider hands out at that moment.
    return new CancelClickInteractor(
        paramsProvider.get(),
        starStateProvider.get(),
        videoChatManager2Provider.get(),
        talentQueueNavigatorProvider.get(),
        talentQueueExitDialogCreatorProvider.get());
  }

  /**
   * Static entry point that only forwards the same five providers to the constructor, without
   * calling any of them.
   */
  public static CancelClickInteractor_Factory create(
      Provider<TalentQueue.Params> paramsProvider,
      Provider<StarStateProvider> starStateProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<TalentQueueNavigator> talentQueueNavigatorProvider,
      Provider<TalentQueueExitDialogCreator> talentQueueExitDialogCreatorProvider) {
    return new CancelClickInteractor_Factory(
        paramsProvider,
        starStateProvider,
        videoChatManager2Provider,
        talentQueueNavigatorProvider,
        talentQueueExitDialogCreatorProvider);
  }
}
