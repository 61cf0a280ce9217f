/*
 * Supplies a ChatFragment by calling the module's providesChatFragment each time get() runs, and
 * turns a null result into a NullPointerException.
 */
package com.solrolor.bonbon.chat.vc.di;

import com.solrolor.bonbon.chat.vc.ui.ChatFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatModule_ProvidesChatFragmentFactory implements Factory<ChatFragment> {
  private final ChatModule module;

  public ChatModule_ProvidesChatFragmentFactory(ChatModule module) {
    this.module = module;
  }

  @Override
  public ChatFragment get() {
    // Nothing is cached here, so every get() call invokes the module method again.
    return Preconditions.checkNotNull(module.providesChatFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatModule_ProvidesChatFragmentFactory create(ChatModule module) {
    return new ChatModule_ProvidesChatFragmentFactory(module);
  }
}
