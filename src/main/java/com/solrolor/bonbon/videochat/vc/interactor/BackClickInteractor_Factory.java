/*
 * Supplies BackClickInteractor objects that wrap a CloseVideoChatUseCase, the same dependency the
 * left-swipe interactor is built from.
 */
package com.solrolor.bonbon.videochat.vc.interactor;

import com.solrolor.bonbon.videochat.vc.usecase.CloseVideoChatUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BackClickInteractor_Factory implements Factory<BackClickInteractor> {
  private final Provider<CloseVideoChatUseCase> closeVideoChatUseCaseProvider;

  public BackClickInteractor_Factory(Provider<CloseVideoChatUseCase> closeVideoChatUseCaseProvider) {
    this.closeVideoChatUseCaseProvider = closeVideoChatUseCaseProvider;
  }

  @Override
  public BackClickInteractor get() {
    // The use case is requested from the provider on each call, so two interactors share one use
    // case only if that provider is scoped.
    return new BackClickInteractor(closeVideoChatUseCaseProvider.get());
  }

  public static BackClickInteractor_Factory create(
      Provider<CloseVideoChatUseCase> closeVideoChatUseCaseProvider) {
    return new BackClickInteractor_Factory(closeVideoChatUseCaseProvider);
  }
}
