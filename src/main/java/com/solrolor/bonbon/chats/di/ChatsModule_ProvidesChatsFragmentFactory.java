/*
 * Supplies the chats screen fragment to a Dagger graph by calling the ChatsModule method that
 * builds it on each get() call, and rejects a null result.
 */
package com.solrolor.bonbon.chats.di;

import com.solrolor.bonbon.chats.ui.ChatsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ChatsModule_ProvidesChatsFragmentFactory implements Factory<ChatsFragment> {
  private final ChatsModule module;

  public ChatsModule_ProvidesChatsFragmentFactory(ChatsModule module) {
    this.module = module;
  }

  @Override
  public ChatsFragment get() {
    // If the module method returns null, this throws a NullPointerException with this message, so
    // callers never receive null.
    return Preconditions.checkNotNull(module.providesChatsFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatsModule_ProvidesChatsFragmentFactory create(ChatsModule module) {
    return new ChatsModule_ProvidesChatsFragmentFactory(module);
  }
}
