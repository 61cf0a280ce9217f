/*
 * Supplies a MockSubscriptionRepository by passing an Android Context to
 * MyProfileModule.providesMockSubscriptionRepository. Both the module and the context provider are
 * held for the factory's lifetime and consulted again on every get call.
 */
package com.solrolor.bonbon.myprofile.di;

import android.content.Context;

import com.solrolor.bonbon.subscription.MockSubscriptionRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyProfileModule_ProvidesMockSubscriptionRepositoryFactory implements Factory<MockSubscriptionRepository> {
  private final MyProfileModule module;

  private final Provider<Context> contextProvider;

  public MyProfileModule_ProvidesMockSubscriptionRepositoryFactory(MyProfileModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MockSubscriptionRepository get() {
    // The Context is fetched on each call, and checkNotNull rejects a null result from the module
    // with a NullPointerException carrying the message.
    return Preconditions.checkNotNull(module.providesMockSubscriptionRepository(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MyProfileModule_ProvidesMockSubscriptionRepositoryFactory create(
      MyProfileModule module, Provider<Context> contextProvider) {
    return new MyProfileModule_ProvidesMockSubscriptionRepositoryFactory(module, contextProvider);
  }
}
