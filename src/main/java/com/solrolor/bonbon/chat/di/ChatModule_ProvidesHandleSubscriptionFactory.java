/*
 * Supplies HandleSubscription by delegating to ChatModule.providesHandleSubscription, with no
 * dependencies of its own.
 */
package com.solrolor.bonbon.chat.di;

import com.solrolor.bonbon.controller.HandleSubscription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvidesHandleSubscriptionFactory implements Factory<HandleSubscription> {
  private final ChatModule module;

  public ChatModule_ProvidesHandleSubscriptionFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public HandleSubscription get() {
    HandleSubscription provided = module.providesHandleSubscription();
    // get() never returns null: a null from the module raises a NullPointerException with this
    // message, and because nothing is cached the module is called on every get().
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static ChatModule_ProvidesHandleSubscriptionFactory create(ChatModule module) {
    return new ChatModule_ProvidesHandleSubscriptionFactory(module);
  }
}
