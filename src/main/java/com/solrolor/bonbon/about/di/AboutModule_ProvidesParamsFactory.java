/*
 * Makes About.Params injectable by forwarding each request to the AboutModule instance the factory
 * was built with.
 */
package com.solrolor.bonbon.about.di;

import com.solrolor.bonbon.about.About;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Delegates to AboutModule.providesParams() and rejects a null About.Params.
 */
public final class AboutModule_ProvidesParamsFactory implements Factory<About.Params> {
  private final AboutModule module;

  public AboutModule_ProvidesParamsFactory(AboutModule module) {
    this.module = module;
  }

  @Override
  public About.Params get() {
    // The module is asked again on every get(); this factory caches no value.
    About.Params provided = module.providesParams();
    // A null result throws a NullPointerException with this message.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static AboutModule_ProvidesParamsFactory create(AboutModule module) {
    return new AboutModule_ProvidesParamsFactory(module);
  }
}
