/*
 * Creates ActionsViewBinder instances around a VideoChatViewModel obtained from its provider at
 * build time, so each get returns a new binder tied to whatever view model the provider hands out
 * at that moment.
 */
package com.solrolor.bonbon.videochat.vc.common.actions;

import com.solrolor.bonbon.videochat.vc.viewmodel.VideoChatViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActionsViewBinder_Factory implements Factory<ActionsViewBinder> {
  private final Provider<VideoChatViewModel> viewModelProvider;

  public ActionsViewBinder_Factory(Provider<VideoChatViewModel> viewModelProvider) {
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public ActionsViewBinder get() {
    return new ActionsViewBinder(viewModelProvider.get());
  }

  public static ActionsViewBinder_Factory create(
      Provider<VideoChatViewModel> viewModelProvider) {
    return new ActionsViewBinder_Factory(viewModelProvider);
  }
}
