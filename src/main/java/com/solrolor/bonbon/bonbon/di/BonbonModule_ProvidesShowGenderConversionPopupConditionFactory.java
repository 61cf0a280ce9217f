/*
 * Supplies the ShowGenderConversionPopupCondition that BonbonModule builds from four dependencies:
 * the profile, subscription and account managers and the video chat preference manager. Each get()
 * resolves all four providers in that order and hands the values to the module method, so the
 * condition receives whatever instances the providers give at that moment. If the module returns
 * null, checkNotNull throws a NullPointerException with a fixed message instead of passing null
 * on.
 */
package com.solrolor.bonbon.bonbon.di;

import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.common.condition.ShowGenderConversionPopupCondition;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BonbonModule_ProvidesShowGenderConversionPopupConditionFactory implements Factory<ShowGenderConversionPopupCondition> {
  /**
   * The module instance owns the provide method, which is called on every get() and is not cached
   * here.
   */
  private final BonbonModule module;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<VideoChatPreferenceManager> videoChatPreferenceManagerProvider;

  public BonbonModule_ProvidesShowGenderConversionPopupConditionFactory(
      BonbonModule module,
      Provider<ProfileManager> profileManagerProvider,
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
    return Preconditions.checkNotNull(module.providesShowGenderConversionPopupCondition(profileManagerProvider.get(), subscriptionManagerProvider.get(), accountManagerProvider.get(), videoChatPreferenceManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Takes its arguments in the same order as the constructor; neither the providers nor the module
   * method are called until get().
   */
  public static BonbonModule_ProvidesShowGenderConversionPopupConditionFactory create(
      BonbonModule module,
      Provider<ProfileManager> profileManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<VideoChatPreferenceManager> videoChatPreferenceManagerProvider) {
    return new BonbonModule_ProvidesShowGenderConversionPopupConditionFactory(module, profileManagerProvider, subscriptionManagerProvider, accountManagerProvider, videoChatPreferenceManagerProvider);
  }
}
