/*
 * Hands Dagger an HtmlHelper by calling UserModule.providesHtmlHelper, which takes no
 * dependencies.
 */
package com.solrolor.bonbon.data;

import com.solrolor.helper.HtmlHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserModule_ProvidesHtmlHelperFactory implements Factory<HtmlHelper> {
  private final UserModule module;

  public UserModule_ProvidesHtmlHelperFactory(UserModule module) {
    this.module = module;
  }

  @Override
  public HtmlHelper get() {
    // The module method is called afresh on each get(); a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.providesHtmlHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserModule_ProvidesHtmlHelperFactory create(UserModule module) {
    return new UserModule_ProvidesHtmlHelperFactory(module);
  }
}
