/*
 * Gives Dagger a Factory for TaglineEditedInteractor, whose single dependency, a
 * TaglineStateProvider, is drawn from the stored provider on each get() call.
 */
package com.solrolor.bonbon.myprofile.vc.interaction;

import com.solrolor.bonbon.myprofile.vc.provider.TaglineStateProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaglineEditedInteractor_Factory implements Factory<TaglineEditedInteractor> {
  private final Provider<TaglineStateProvider> taglineStateProvider;

  public TaglineEditedInteractor_Factory(Provider<TaglineStateProvider> taglineStateProvider) {
    this.taglineStateProvider = taglineStateProvider;
  }

  @Override
  public TaglineEditedInteractor get() {
    // The field is a javax.inject Provider wrapping the TaglineStateProvider; get() unwraps it
    // once for each new interactor.
    return new TaglineEditedInteractor(taglineStateProvider.get());
  }

  public static TaglineEditedInteractor_Factory create(
      Provider<TaglineStateProvider> taglineStateProvider) {
    return new TaglineEditedInteractor_Factory(taglineStateProvider);
  }
}
