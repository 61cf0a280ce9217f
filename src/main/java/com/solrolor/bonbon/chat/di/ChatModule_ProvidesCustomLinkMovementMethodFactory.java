/*
 * Produces a CustomLinkMovementMethod by asking the module to build one from a Context. The
 * Context is taken from its provider on each get() call, and a null result raises an exception
 * instead of reaching the caller.
 */
package com.solrolor.bonbon.chat.di;

import android.content.Context;

import com.solrolor.bonbon.service.CustomLinkMovementMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatModule_ProvidesCustomLinkMovementMethodFactory implements Factory<CustomLinkMovementMethod> {
  private final ChatModule module;

  private final Provider<Context> contextProvider;

  public ChatModule_ProvidesCustomLinkMovementMethodFactory(ChatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomLinkMovementMethod get() {
    // The Context is fetched at call time, so the method object receives whichever Context the
    // provider yields at that moment.
    CustomLinkMovementMethod customLinkMovementMethod = module.providesCustomLinkMovementMethod(contextProvider.get());
    // Rejects a null result from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(customLinkMovementMethod, "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesCustomLinkMovementMethodFactory create(ChatModule module,
      Provider<Context> contextProvider) {
    return new ChatModule_ProvidesCustomLinkMovementMethodFactory(module, contextProvider);
  }
}
