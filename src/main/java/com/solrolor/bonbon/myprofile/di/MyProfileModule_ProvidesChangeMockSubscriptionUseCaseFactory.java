/*
 * Obtains a ChangeMockSubscriptionUseCase from MyProfileModule, passing it a SubscriptionManager
 * and a MockSubscriptionRepository fetched from their providers on each get call. The module is
 * held directly rather than through a provider, so every call goes to the same module object.
 */
package com.solrolor.bonbon.myprofile.di;

import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.myprofile.usecase.ChangeMockSubscriptionUseCase;
import com.solrolor.bonbon.subscription.MockSubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidesChangeMockSubscriptionUseCaseFactory implements Factory<ChangeMockSubscriptionUseCase> {
  private final MyProfileModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MockSubscriptionRepository> mockSubscriptionRepositoryProvider;

  public MyProfileModule_ProvidesChangeMockSubscriptionUseCaseFactory(MyProfileModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MockSubscriptionRepository> mockSubscriptionRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mockSubscriptionRepositoryProvider = mockSubscriptionRepositoryProvider;
  }

  @Override
  public ChangeMockSubscriptionUseCase get() {
    // The subscription manager is fetched before the mock repository. If the module returns null,
    // Preconditions.checkNotNull throws a NullPointerException carrying the quoted message instead
    // of handing null to callers.
    return Preconditions.checkNotNull(module.providesChangeMockSubscriptionUseCase(subscriptionManagerProvider.get(), mockSubscriptionRepositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesChangeMockSubscriptionUseCaseFactory create(
      MyProfileModule module, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MockSubscriptionRepository> mockSubscriptionRepositoryProvider) {
    return new MyProfileModule_ProvidesChangeMockSubscriptionUseCaseFactory(module, subscriptionManagerProvider, mockSubscriptionRepositoryProvider);
  }
}
