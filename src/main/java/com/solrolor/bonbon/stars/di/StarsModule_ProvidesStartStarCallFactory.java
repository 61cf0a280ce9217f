/*
 * Assembles a StartStarCall from three dependencies: an AccountManager, a VideoChatManager2 and a
 * SchedulerProvider. It stores the module and three providers at construction and resolves none of
 * them until get(). Each get() then pulls all three and passes them to the module's
 * providesStartStarCall. Calling create with a module and providers is the only setup needed
 * before get().
 */
package com.solrolor.bonbon.stars.di;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.common.star.StartStarCall;
import com.solrolor.bonbon.videochat.VideoChatManager2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StarsModule_ProvidesStartStarCallFactory implements Factory<StartStarCall> {
  private final StarsModule module;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<VideoChatManager2> videoChatManager2Provider;

  /**
   * Holds the provider of SchedulerProvider; the field name matches the type of the value it
   * supplies, not the Provider wrapper.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public StarsModule_ProvidesStartStarCallFactory(StarsModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.accountManagerProvider = accountManagerProvider;
    this.videoChatManager2Provider = videoChatManager2Provider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public StartStarCall get() {
    // Java evaluates the arguments left to right, so the account manager is fetched first, then
    // the video chat manager, then the scheduler provider. A failure in an earlier provider stops
    // the later ones from being queried, and a null StartStarCall throws a NullPointerException.
    return Preconditions.checkNotNull(module.providesStartStarCall(accountManagerProvider.get(), videoChatManager2Provider.get(), schedulerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StarsModule_ProvidesStartStarCallFactory create(StarsModule module,
      Provider<AccountManager> accountManagerProvider,
      Provider<VideoChatManager2> videoChatManager2Provider,
      Provider<SchedulerProvider> schedulerProvider) {
    // Static entry point that does the same as the constructor, passing every argument through
    // unchanged.
    return new StarsModule_ProvidesStartStarCallFactory(module, accountManagerProvider, videoChatManager2Provider, schedulerProvider);
  }
}
