/*
 * Supplies HandleInsufficientPoints by calling ChatModule.providesHandleInsufficientPoints with no
 * inputs, calling the module again on each get() and rejecting a null result with a
 * NullPointerException.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.controller.HandleInsufficientPoints;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvidesHandleInsufficientPointsFactory implements Factory<HandleInsufficientPoints> {
  private final ChatModule module;

  public ChatModule_ProvidesHandleInsufficientPointsFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public HandleInsufficientPoints get() {
    // The module method takes no arguments, so this factory holds no providers and depends only on
    // the module instance.
    HandleInsufficientPoints provided = module.providesHandleInsufficientPoints();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ChatModule_ProvidesHandleInsufficientPointsFactory create(ChatModule module) {
    return new ChatModule_ProvidesHandleInsufficientPointsFactory(module);
  }
}
