/*
 * Creates a DeleteAccountDialogCreator tied to an AboutFragment: the fragment provider is kept
 * from construction or create(), and each get() resolves a fragment and passes it to a new
 * creator.
 */
package com.solrolor.bonbon.about.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountDialogCreator_Factory implements Factory<DeleteAccountDialogCreator> {
  private final Provider<AboutFragment> aboutFragmentProvider;

  public DeleteAccountDialogCreator_Factory(Provider<AboutFragment> aboutFragmentProvider) {
    this.aboutFragmentProvider = aboutFragmentProvider;
  }

  @Override
  public DeleteAccountDialogCreator get() {
    return new DeleteAccountDialogCreator(aboutFragmentProvider.get());
  }

  public static DeleteAccountDialogCreator_Factory create(
      Provider<AboutFragment> aboutFragmentProvider) {
    return new DeleteAccountDialogCreator_Factory(aboutFragmentProvider);
  }
}
