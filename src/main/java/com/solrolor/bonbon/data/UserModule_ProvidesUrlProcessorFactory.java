/*
 * Supplies UrlProcessor instances by collecting six dependencies and passing them to
 * UserModule.providesUrlProcessor. These are a Context, an HtmlHelper, and the profile,
 * preferences, store and subscription managers. Each get() call resolves all six Providers in that
 * order, calls the module method once and rejects a null result. Nothing is cached, so repeated
 * calls yield new processors unless the graph scopes this factory.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.bonbon.data.managers.PreferencesManager;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.data.managers.SubscriptionManager;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.helper.HtmlHelper;
import com.solrolor.urlprocessor.UrlProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A factory for creating UrlProcessor objects.
 */
public final class UserModule_ProvidesUrlProcessorFactory implements Factory<UrlProcessor> {
  private final UserModule module;

  /**
   * Each Provider field is dereferenced only in get(), so building the factory does not create any
   * of the six dependencies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<HtmlHelper> htmlHelperProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<PreferencesManager> preferencesManagerProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Assigns every argument to its field without validation; a null Provider would only fail once
   * get() runs.
   */
  public UserModule_ProvidesUrlProcessorFactory(UserModule module,
      Provider<Context> contextProvider, Provider<HtmlHelper> htmlHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.htmlHelperProvider = htmlHelperProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.preferencesManagerProvider = preferencesManagerProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public UrlProcessor get() {
    // Arguments go to the module in its parameter order: context, HTML helper, then the profile,
    // preferences, store and subscription managers. If any Provider throws, the module method is
    // never called.
    UrlProcessor provided =
        module.providesUrlProcessor(
            contextProvider.get(),
            htmlHelperProvider.get(),
            profileManagerProvider.get(),
            preferencesManagerProvider.get(),
            storeManagerProvider.get(),
            subscriptionManagerProvider.get());
    // Throws NullPointerException with this message if the module returns null, because the module
    // method is not marked @Nullable.
    Preconditions.checkNotNull(provided,
        "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static alternative to the constructor with the same parameters in the same order.
   */
  public static UserModule_ProvidesUrlProcessorFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<HtmlHelper> htmlHelperProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<PreferencesManager> preferencesManagerProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new UserModule_ProvidesUrlProcessorFactory(module, contextProvider, htmlHelperProvider, profileManagerProvider, preferencesManagerProvider, storeManagerProvider, subscriptionManagerProvider);
  }
}
