/*
 * Creates ShowSwipeTutorial objects from a Context provider and a VideoChatFragment provider. Both
 * are read anew in each get() call, which returns a new ShowSwipeTutorial each time.
 */
package com.solrolor.bonbon.videochat.vc.event;

import android.content.Context;

import com.solrolor.bonbon.videochat.vc.ui.VideoChatFragment;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShowSwipeTutorial_Factory implements Factory<ShowSwipeTutorial> {
  private final Provider<Context> contextProvider;

  private final Provider<VideoChatFragment> videoChatFragmentProvider;

  public ShowSwipeTutorial_Factory(Provider<Context> contextProvider,
      Provider<VideoChatFragment> videoChatFragmentProvider) {
    this.contextProvider = contextProvider;
    this.videoChatFragmentProvider = videoChatFragmentProvider;
  }

  @Override
  public ShowSwipeTutorial get() {
    // Context is requested before the fragment, so if the Context provider throws, the fragment is
    // never looked up.
    return new ShowSwipeTutorial(contextProvider.get(), videoChatFragmentProvider.get());
  }

  public static ShowSwipeTutorial_Factory create(Provider<Context> contextProvider,
      Provider<VideoChatFragment> videoChatFragmentProvider) {
    return new ShowSwipeTutorial_Factory(contextProvider, videoChatFragmentProvider);
  }
}
