/*
 * Supplies DeleteAccountClickInteractor instances to Dagger by holding three providers, for the
 * delete-account use case, the About navigator and the dialog creator, and resolving all three on
 * each get() call. The static create() calls the same constructor with the same arguments, so both
 * ways of obtaining the factory give the same behaviour.
 */
package com.solrolor.bonbon.about.interactor;

import com.solrolor.bonbon.about.common.AboutNavigator;
import com.solrolor.bonbon.about.ui.DeleteAccountDialogCreator;
import com.solrolor.bonbon.common.usecase.DeleteAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteAccountClickInteractor_Factory implements Factory<DeleteAccountClickInteractor> {
  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<AboutNavigator> aboutNavigatorProvider;

  private final Provider<DeleteAccountDialogCreator> deleteAccountDialogCreatorProvider;

  public DeleteAccountClickInteractor_Factory(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<AboutNavigator> aboutNavigatorProvider,
      Provider<DeleteAccountDialogCreator> deleteAccountDialogCreatorProvider) {
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.aboutNavigatorProvider = aboutNavigatorProvider;
    this.deleteAccountDialogCreatorProvider = deleteAccountDialogCreatorProvider;
  }

  @Override
  public DeleteAccountClickInteractor get() {
    // Arguments go in the order the interactor's constructor takes them: use case, navigator,
    // dialog creator. A new interactor is built per call, so whether two interactors share a
    // dependency depends on the providers passed in.
    return new DeleteAccountClickInteractor(deleteAccountUseCaseProvider.get(), aboutNavigatorProvider.get(), deleteAccountDialogCreatorProvider.get());
  }

  public static DeleteAccountClickInteractor_Factory create(
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<AboutNavigator> aboutNavigatorProvider,
      Provider<DeleteAccountDialogCreator> deleteAccountDialogCreatorProvider) {
    return new DeleteAccountClickInteractor_Factory(deleteAccountUseCaseProvider, aboutNavigatorProvider, deleteAccountDialogCreatorProvider);
  }
}
