/*
 * Builds a LikesAndMatchesAdapter from a TutorialHelper by calling
 * ConnectModule.providesLikesAndMatchesAdapter on each get(). This adapter type is the second
 * input that ConnectModule_ProvidesConnectAdapterFactory takes.
 */
package com.solrolor.bonbon.connect.di;

import com.solrolor.bonbon.connect.adapter.LikesAndMatchesAdapter;
import com.solrolor.bonbon.tutorial.TutorialHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConnectModule_ProvidesLikesAndMatchesAdapterFactory
    implements Factory<LikesAndMatchesAdapter> {
  private final ConnectModule module;

  private final Provider<TutorialHelper> tutorialHelperProvider;

  public ConnectModule_ProvidesLikesAndMatchesAdapterFactory(
      ConnectModule module, Provider<TutorialHelper> tutorialHelperProvider) {
    this.module = module;
    this.tutorialHelperProvider = tutorialHelperProvider;
  }

  @Override
  public LikesAndMatchesAdapter get() {
    // The TutorialHelper is fetched from its Provider on each call, and a null adapter from the
    // module method raises a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providesLikesAndMatchesAdapter(tutorialHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ConnectModule_ProvidesLikesAndMatchesAdapterFactory create(
      ConnectModule module, Provider<TutorialHelper> tutorialHelperProvider) {
    return new ConnectModule_ProvidesLikesAndMatchesAdapterFactory(module, tutorialHelperProvider);
  }
}
