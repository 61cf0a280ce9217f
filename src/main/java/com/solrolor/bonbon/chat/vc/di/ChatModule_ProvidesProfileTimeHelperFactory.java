/*
 * Supplies a ProfileTimeHelper. Each get() call fetches an Android Context from the injected
 * provider and passes it to the module's providesProfileTimeHelper. A null result raises a
 * NullPointerException.
 */
package com.solrolor.bonbon.chat.vc.di;

import android.content.Context;

import com.solrolor.bonbon.common.ProfileTimeHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesProfileTimeHelperFactory implements Factory<ProfileTimeHelper> {
  private final ChatModule module;

  /**
   * This is kept as a Provider so the Context is obtained at get() time rather than when this
   * factory is created.
   */
  private final Provider<Context> contextProvider;

  public ChatModule_ProvidesProfileTimeHelperFactory(ChatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileTimeHelper get() {
    return Preconditions.checkNotNull(module.providesProfileTimeHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesProfileTimeHelperFactory create(ChatModule module,
      Provider<Context> contextProvider) {
    return new ChatModule_ProvidesProfileTimeHelperFactory(module, contextProvider);
  }
}
