/*
 * Builds GetNewLikesAndMatchesUseCase objects for Dagger from four providers: a ConfigManager, a
 * ContactHelper, a GetLikeForSubscriptionUseEvent and a GetMatchesUseCase. Two of these are
 * themselves composed objects built by their own providers, so one get() here can fan out into
 * several further constructions. The providers are stored at creation and queried on every get().
 */
package com.solrolor.bonbon.connect.usecase;

import com.solrolor.bonbon.connect.helper.ContactHelper;
import com.solrolor.bonbon.data.managers.ConfigManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetNewLikesAndMatchesUseCase_Factory implements Factory<GetNewLikesAndMatchesUseCase> {
  private final Provider<ConfigManager> configManagerProvider;

  private final Provider<ContactHelper> contactHelperProvider;

  private final Provider<GetLikeForSubscriptionUseEvent> getLikeForSubscriptionUseEventProvider;

  private final Provider<GetMatchesUseCase> getMatchesUseCaseProvider;

  public GetNewLikesAndMatchesUseCase_Factory(Provider<ConfigManager> configManagerProvider,
      Provider<ContactHelper> contactHelperProvider,
      Provider<GetLikeForSubscriptionUseEvent> getLikeForSubscriptionUseEventProvider,
      Provider<GetMatchesUseCase> getMatchesUseCaseProvider) {
    this.configManagerProvider = configManagerProvider;
    this.contactHelperProvider = contactHelperProvider;
    this.getLikeForSubscriptionUseEventProvider = getLikeForSubscriptionUseEventProvider;
    this.getMatchesUseCaseProvider = getMatchesUseCaseProvider;
  }

  @Override
  public GetNewLikesAndMatchesUseCase get() {
    // All four providers are queried, in field order, on each request, and a new use case is
    // returned every time. The constructor arguments must stay in this order, because it matches
    // the use case's parameter order.
    return new GetNewLikesAndMatchesUseCase(configManagerProvider.get(), contactHelperProvider.get(), getLikeForSubscriptionUseEventProvider.get(), getMatchesUseCaseProvider.get());
  }

  public static GetNewLikesAndMatchesUseCase_Factory create(
      Provider<ConfigManager> configManagerProvider, Provider<ContactHelper> contactHelperProvider,
      Provider<GetLikeForSubscriptionUseEvent> getLikeForSubscriptionUseEventProvider,
      Provider<GetMatchesUseCase> getMatchesUseCaseProvider) {
    return new GetNewLikesAndMatchesUseCase_Factory(configManagerProvider, contactHelperProvider, getLikeForSubscriptionUseEventProvider, getMatchesUseCaseProvider);
  }
}
