/*
 * Builds a ShowGenderConversionPopupCondition from a ProfileManager, SubscriptionManager,
 * AccountManager and VideoChatPreferenceManager, taken from four providers and passed to the
 * module's providesShowGenderConversionPopupCondition. Every get call fetches all four again and
 * asks the module again, so whether conditions or managers are shared depends on provider scoping
 * and the module method.
 */
package com.solrolor.bonbon.searchmatch.di;

import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.common.condition.ShowGenderConversionPopupCondition;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchMatchModule_ProvidesShowGenderConversionPopupConditionFactory implements Factory<ShowGenderConversionPopupCondition> {
  /**
   * The module does the final build step; it is held directly and used by every get call.
   */
  private final SearchMatchModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<VideoChatPreferenceManager> videoChatPreferenceManagerProvider;

  /**
   * The providers are only stored here and nothing is resolved until get runs, so the four
   * managers need not exist when this factory is constructed.
   */
  public SearchMatchModule_ProvidesShowGenderConversionPopupConditionFactory(
      SearchMatchModule module, Provider<ProfileManager> profileManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<VideoChatPreferenceManager> videoChatPreferenceManagerProvider) {
    this.module = module;
    this.profileManagerProvider = profileManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.videoChatPreferenceManagerProvider = videoChatPreferenceManagerProvider;
  }

  @Override
  public ShowGenderConversionPopupCondition get() {
    // The dependencies are fetched left to right as profile, subscription, account, then video
    // chat preference, and are passed in the same positions as the module method's parameters. A
    // null condition throws through checkNotNull with the stated message.
    return Preconditions.checkNotNull(
        module.providesShowGenderConversionPopupCondition(profileManagerProvider.get(), subscriptionManagerProvider.get(), accountManagerProvider.get(), videoChatPreferenceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SearchMatchModule_ProvidesShowGenderConversionPopupConditionFactory create(
      SearchMatchModule module, Provider<ProfileManager> profileManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<VideoChatPreferenceManager> videoChatPreferenceManagerProvider) {
    return new SearchMatchModule_ProvidesShowGenderConversionPopupConditionFactory(module, profileManagerProvider, subscriptionManagerProvider, accountManagerProvider, videoChatPreferenceManagerProvider);
  }
}
