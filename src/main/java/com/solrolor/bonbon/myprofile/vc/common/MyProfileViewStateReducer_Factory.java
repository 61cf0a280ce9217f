/*
 * Builds MyProfileViewStateReducer objects for Dagger from seven providers: profile and
 * subscription managers, a tagline state provider, talent manager and helper, the view state
 * mapper and a scheduler provider. The providers are stored at construction and only resolved
 * inside get(), which builds a new reducer on each call.
 */
package com.solrolor.bonbon.myprofile.vc.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.myprofile.vc.provider.TaglineStateProvider;
import com.solrolor.talent.TalentHelper;
import com.solrolor.talent.TalentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfileViewStateReducer_Factory implements Factory<MyProfileViewStateReducer> {
  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Wraps a type whose own name ends in Provider, so get() on this field returns a
   * TaglineStateProvider object, not a tagline state.
   */
  private final Provider<TaglineStateProvider> taglineStateProvider;

  private final Provider<TalentManager> talentManagerProvider;

  private final Provider<TalentHelper> talentHelperProvider;

  private final Provider<MyProfileViewStateMapper> myProfileViewStateMapperProvider;

  /**
   * Likewise returns a SchedulerProvider, which the reducer receives as is rather than a
   * particular scheduler.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public MyProfileViewStateReducer_Factory(Provider<ProfileManager> profileManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TaglineStateProvider> taglineStateProvider,
      Provider<TalentManager> talentManagerProvider, Provider<TalentHelper> talentHelperProvider,
      Provider<MyProfileViewStateMapper> myProfileViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.profileManagerProvider = profileManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.taglineStateProvider = taglineStateProvider;
    this.talentManagerProvider = talentManagerProvider;
    this.talentHelperProvider = talentHelperProvider;
    this.myProfileViewStateMapperProvider = myProfileViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MyProfileViewStateReducer get() {
    // All seven providers are resolved on each call in the reducer constructor's parameter order:
    // profile manager, subscription manager, tagline provider, talent manager, talent helper,
    // mapper, scheduler provider.
    return new MyProfileViewStateReducer(profileManagerProvider.get(), subscriptionManagerProvider.get(), taglineStateProvider.get(), talentManagerProvider.get(), talentHelperProvider.get(), myProfileViewStateMapperProvider.get(), schedulerProvider.get());
  }

  /**
   * Static equivalent of the constructor with the same seven providers in the same order, and
   * nothing is resolved here.
   */
  public static MyProfileViewStateReducer_Factory create(
      Provider<ProfileManager> profileManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<TaglineStateProvider> taglineStateProvider,
      Provider<TalentManager> talentManagerProvider, Provider<TalentHelper> talentHelperProvider,
      Provider<MyProfileViewStateMapper> myProfileViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MyProfileViewStateReducer_Factory(profileManagerProvider, subscriptionManagerProvider, taglineStateProvider, talentManagerProvider, talentHelperProvider, myProfileViewStateMapperProvider, schedulerProvider);
  }
}
