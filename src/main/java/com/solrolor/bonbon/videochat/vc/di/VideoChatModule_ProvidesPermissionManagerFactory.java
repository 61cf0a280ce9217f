/*
 * Supplies a PermissionManager that VideoChatModule.providesPermissionManager builds from a
 * Context. The PermissionManager it yields is the same type that
 * VideoChatModule_ProvidesVideoChatPermissionsFactory takes as input.
 */
package com.solrolor.bonbon.videochat.vc.di;

import android.content.Context;

import com.solrolor.bonbon.permission.PermissionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoChatModule_ProvidesPermissionManagerFactory implements Factory<PermissionManager> {
  private final VideoChatModule module;

  private final Provider<Context> contextProvider;

  public VideoChatModule_ProvidesPermissionManagerFactory(VideoChatModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PermissionManager get() {
    // Looks up the Context on each call and turns a null result from the module into a
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesPermissionManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoChatModule_ProvidesPermissionManagerFactory create(VideoChatModule module,
      Provider<Context> contextProvider) {
    return new VideoChatModule_ProvidesPermissionManagerFactory(module, contextProvider);
  }
}
