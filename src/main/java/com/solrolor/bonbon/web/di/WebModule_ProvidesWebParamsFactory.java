/*
 * Supplies WebParams by passing each get() call to the held WebModule's providesWebParams. A null
 * result is not passed on.
 */
package com.solrolor.bonbon.web.di;

import com.solrolor.bonbon.web.model.WebParams;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebModule_ProvidesWebParamsFactory implements Factory<WebParams> {
  private final WebModule module;

  public WebModule_ProvidesWebParamsFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public WebParams get() {
    WebParams provided = module.providesWebParams();
    // Throws a NullPointerException with this message when the module returns null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static WebModule_ProvidesWebParamsFactory create(WebModule module) {
    return new WebModule_ProvidesWebParamsFactory(module);
  }
}
