/*
 * Supplies a ContactHelper by calling the module's providesContactHelper each time get() runs; a
 * null result becomes a NullPointerException carrying the message below.
 */
package com.solrolor.bonbon.chat.vc.di;

import com.solrolor.bonbon.common.ContactHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvidesContactHelperFactory implements Factory<ContactHelper> {
  private final ChatModule module;

  public ChatModule_ProvidesContactHelperFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ContactHelper get() {
    return Preconditions.checkNotNull(module.providesContactHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static creation path that does the same as the constructor.
   */
  public static ChatModule_ProvidesContactHelperFactory create(ChatModule module) {
    return new ChatModule_ProvidesContactHelperFactory(module);
  }
}
