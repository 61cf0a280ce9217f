/*
 * Obtains a ChangeNameCondition from ChangeNameModule by passing it a SubscriptionManager and a
 * ProfileManager taken from their providers; create and the constructor only store the module and
 * providers, and every get call repeats the module call.
 */
package com.solrolor.bonbon.changename.di;

import com.solrolor.bonbon.common.condition.ChangeNameCondition;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChangeNameModule_ProvidesChangeNameConditionFactory implements Factory<ChangeNameCondition> {
  private final ChangeNameModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  public ChangeNameModule_ProvidesChangeNameConditionFactory(ChangeNameModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public ChangeNameCondition get() {
    // Preconditions.checkNotNull turns a null result from providesChangeNameCondition into a
    // NullPointerException carrying this message, so null is never handed on to whatever depends
    // on the condition.
    return Preconditions.checkNotNull(module.providesChangeNameCondition(subscriptionManagerProvider.get(), profileManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChangeNameModule_ProvidesChangeNameConditionFactory create(
      ChangeNameModule module, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ProfileManager> profileManagerProvider) {
    return new ChangeNameModule_ProvidesChangeNameConditionFactory(module, subscriptionManagerProvider, profileManagerProvider);
  }
}
