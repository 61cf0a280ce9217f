/*
 * Supplies LeftSwipeInteractor objects from a CloseVideoChatUseCase provider, mirroring how the
 * back-click interactor is assembled.
 */
package com.solrolor.bonbon.videochat.vc.interactor;

import com.solrolor.bonbon.videochat.vc.usecase.CloseVideoChatUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeftSwipeInteractor_Factory implements Factory<LeftSwipeInteractor> {
  private final Provider<CloseVideoChatUseCase> closeVideoChatUseCaseProvider;

  public LeftSwipeInteractor_Factory(Provider<CloseVideoChatUseCase> closeVideoChatUseCaseProvider) {
    this.closeVideoChatUseCaseProvider = closeVideoChatUseCaseProvider;
  }

  @Override
  public LeftSwipeInteractor get() {
    // A new interactor is built per get() call, with whatever use case instance the provider hands
    // back at that moment.
    return new LeftSwipeInteractor(closeVideoChatUseCaseProvider.get());
  }

  public static LeftSwipeInteractor_Factory create(
      Provider<CloseVideoChatUseCase> closeVideoChatUseCaseProvider) {
    return new LeftSwipeInteractor_Factory(closeVideoChatUseCaseProvider);
  }
}
