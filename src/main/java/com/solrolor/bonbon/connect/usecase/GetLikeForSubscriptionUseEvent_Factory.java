/*
 * Builds GetLikeForSubscriptionUseEvent objects for Dagger from a SubscriptionManager, a
 * LikesMapper and a GetLikesUseCase provider. The last dependency is itself a use case, so
 * requesting this object also triggers construction of whatever that provider supplies. Providers
 * are stored at creation and queried on each get().
 */
package com.solrolor.bonbon.connect.usecase;

import com.solrolor.bonbon.connect.mapper.LikesMapper;
import com.solrolor.bonbon.data.managers.SubscriptionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLikeForSubscriptionUseEvent_Factory implements Factory<GetLikeForSubscriptionUseEvent> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<LikesMapper> likesMapperProvider;

  private final Provider<GetLikesUseCase> getLikesUseCaseProvider;

  public GetLikeForSubscriptionUseEvent_Factory(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LikesMapper> likesMapperProvider,
      Provider<GetLikesUseCase> getLikesUseCaseProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.likesMapperProvider = likesMapperProvider;
    this.getLikesUseCaseProvider = getLikesUseCaseProvider;
  }

  @Override
  public GetLikeForSubscriptionUseEvent get() {
    // All three providers are called on every request, so each result gets its own freshly
    // obtained dependencies. The arguments are passed in the same order as the fields.
    return new GetLikeForSubscriptionUseEvent(subscriptionManagerProvider.get(), likesMapperProvider.get(), getLikesUseCaseProvider.get());
  }

  public static GetLikeForSubscriptionUseEvent_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<LikesMapper> likesMapperProvider,
      Provider<GetLikesUseCase> getLikesUseCaseProvider) {
    return new GetLikeForSubscriptionUseEvent_Factory(subscriptionManagerProvider, likesMapperProvider, getLikesUseCaseProvider);
  }
}
