/*
 * Supplies the VideoChatViewModel by passing a VideoChatViewModelFactory to
 * VideoChatModule.providesVideoChatViewModel. VideoChatViewModel is also the type
 * MainScreenViewBinder_Factory takes as its binder's first constructor argument.
 */
package com.solrolor.bonbon.videochat.vc.di;

import com.solrolor.bonbon.videochat.vc.viewmodel.VideoChatViewModel;
import com.solrolor.bonbon.videochat.vc.viewmodel.VideoChatViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoChatModule_ProvidesVideoChatViewModelFactory implements Factory<VideoChatViewModel> {
  private final VideoChatModule module;

  private final Provider<VideoChatViewModelFactory> videoChatViewModelFactoryProvider;

  public VideoChatModule_ProvidesVideoChatViewModelFactory(VideoChatModule module,
      Provider<VideoChatViewModelFactory> videoChatViewModelFactoryProvider) {
    this.module = module;
    this.videoChatViewModelFactoryProvider = videoChatViewModelFactoryProvider;
  }

  @Override
  public VideoChatViewModel get() {
    // Resolves the view-model factory on each call and hands it to the module. Whether the result
    // is new or shared is up to the module, and a null result is rejected with a
    // NullPointerException.
    return Preconditions.checkNotNull(module.providesVideoChatViewModel(videoChatViewModelFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static VideoChatModule_ProvidesVideoChatViewModelFactory create(VideoChatModule module,
      Provider<VideoChatViewModelFactory> videoChatViewModelFactoryProvider) {
    return new VideoChatModule_ProvidesVideoChatViewModelFactory(module, videoChatViewModelFactoryProvider);
  }
}
