/*
 * Supplies a SolrolorUrlLoader to Dagger from a stored UserModule and two providers.
 */
package com.solrolor.bonbon.data;

import android.content.Context;

import com.solrolor.urlprocessor.UrlProcessor;
import com.solrolor.view.newswipe.urlloader.SolrolorUrlLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for SolrolorUrlLoader. Each get() passes a Context and a UrlProcessor from their providers
 * to UserModule.providesSolrolorUrlLoader.
 */
public final class UserModule_ProvidesSolrolorUrlLoaderFactory implements Factory<SolrolorUrlLoader> {
  /**
   * Module whose providesSolrolorUrlLoader method builds each loader.
   */
  private final UserModule module;

  /**
   * Source of the Context given to the loader as its first argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UrlProcessor> urlProcessorProvider;

  public UserModule_ProvidesSolrolorUrlLoaderFactory(UserModule module,
      Provider<Context> contextProvider, Provider<UrlProcessor> urlProcessorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.urlProcessorProvider = urlProcessorProvider;
  }

  @Override
  public SolrolorUrlLoader get() {
    // The Context is fetched before the UrlProcessor, and nothing is cached between calls; a null
    // loader from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(module.providesSolrolorUrlLoader(contextProvider.get(), urlProcessorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creator equivalent to the constructor, taking the same three arguments in the same
   * order.
   */
  public static UserModule_ProvidesSolrolorUrlLoaderFactory create(UserModule module,
      Provider<Context> contextProvider, Provider<UrlProcessor> urlProcessorProvider) {
    return new UserModule_ProvidesSolrolorUrlLoaderFactory(module, contextProvider, urlProcessorProvider);
  }
}
