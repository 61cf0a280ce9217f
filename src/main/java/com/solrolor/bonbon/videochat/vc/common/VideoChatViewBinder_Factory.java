/*
 * Assembles a VideoChatViewBinder from a MainScreenViewBinder and an ActionsViewBinder, combining
 * the two sub-binders into one object. The providers are stored unchanged and consulted only in
 * get, which returns a new binder on each call.
 */
package com.solrolor.bonbon.videochat.vc.common;

import com.solrolor.bonbon.videochat.vc.common.actions.ActionsViewBinder;
import com.solrolor.bonbon.videochat.vc.common.mainscreen.MainScreenViewBinder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoChatViewBinder_Factory implements Factory<VideoChatViewBinder> {
  private final Provider<MainScreenViewBinder> mainScreenViewBinderProvider;

  private final Provider<ActionsViewBinder> actionsViewBinderProvider;

  public VideoChatViewBinder_Factory(Provider<MainScreenViewBinder> mainScreenViewBinderProvider,
      Provider<ActionsViewBinder> actionsViewBinderProvider) {
    this.mainScreenViewBinderProvider = mainScreenViewBinderProvider;
    this.actionsViewBinderProvider = actionsViewBinderProvider;
  }

  @Override
  public VideoChatViewBinder get() {
    // The main screen binder is obtained first, then the actions binder, and both are passed by
    // position, so this order must follow the VideoChatViewBinder constructor.
    return new VideoChatViewBinder(mainScreenViewBinderProvider.get(), actionsViewBinderProvider.get());
  }

  public static VideoChatViewBinder_Factory create(
      Provider<MainScreenViewBinder> mainScreenViewBinderProvider,
      Provider<ActionsViewBinder> actionsViewBinderProvider) {
    return new VideoChatViewBinder_Factory(mainScreenViewBinderProvider, actionsViewBinderProvider);
  }
}
