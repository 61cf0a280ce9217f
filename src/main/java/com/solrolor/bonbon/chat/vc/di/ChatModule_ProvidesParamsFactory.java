/*
 * Supplies the chat's Chat.Params value from the module's providesParams on every get() call, and
 * turns a null result into a NullPointerException with the message shown.
 */
package com.solrolor.bonbon.chat.vc.di;

import com.solrolor.bonbon.chat.vc.Chat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvidesParamsFactory implements Factory<Chat.Params> {
  private final ChatModule module;

  public ChatModule_ProvidesParamsFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public Chat.Params get() {
    return Preconditions.checkNotNull(module.providesParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor directly.
   */
  public static ChatModule_ProvidesParamsFactory create(ChatModule module) {
    return new ChatModule_ProvidesParamsFactory(module);
  }
}
