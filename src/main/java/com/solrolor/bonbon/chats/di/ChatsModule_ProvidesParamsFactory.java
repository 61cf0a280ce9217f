/*
 * Hands the chats parameters from ChatsModule to the dependency graph, and fails with a
 * NullPointerException if the module yields none.
 */
package com.solrolor.bonbon.chats.di;

import com.solrolor.bonbon.chats.Chats;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies Chats.Params from ChatsModule on each get() call.
 */
public final class ChatsModule_ProvidesParamsFactory implements Factory<Chats.Params> {
  private final ChatsModule module;

  public ChatsModule_ProvidesParamsFactory(ChatsModule module) {
    this.module = module;
  }

  @Override
  public Chats.Params get() {
    // This class keeps no Params, so whether repeated calls see the same object depends only on
    // providesParams().
    return Preconditions.checkNotNull(module.providesParams(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ChatsModule_ProvidesParamsFactory create(ChatsModule module) {
    return new ChatsModule_ProvidesParamsFactory(module);
  }
}
