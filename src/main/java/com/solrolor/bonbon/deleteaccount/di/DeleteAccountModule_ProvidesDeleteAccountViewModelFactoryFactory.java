/*
 * Supplies a DeleteAccountViewModelFactory to the Dagger object graph by taking eight dependencies
 * from their providers and handing them to
 * DeleteAccountModule.providesDeleteAccountViewModelFactory. The constructor, or the static create
 * method, stores the module and the providers once. Each later get call resolves all eight
 * providers again, in argument order, and then calls the module. No result is cached here, so any
 * sharing of the returned factory depends on the module or on a scope the graph places around this
 * class. A null result fails at once instead of being returned.
 */
package com.solrolor.bonbon.deleteaccount.di;

import com.solrolor.bonbon.deleteaccount.DeleteAccountConfirmDialogCreator;
import com.solrolor.bonbon.deleteaccount.DeleteAccountReporter;
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountStringProvider;
import com.solrolor.bonbon.deleteaccount.navigator.DeleteAccountNavigator;
import com.solrolor.bonbon.deleteaccount.usecase.DeleteAccountUseCase;
import com.solrolor.bonbon.deleteaccount.usecase.GetDeleteAccountReasonUseCase;
import com.solrolor.bonbon.deleteaccount.usecase.IsProfilePausedUseCase;
import com.solrolor.bonbon.deleteaccount.usecase.PauseAccountUseCase;
import com.solrolor.bonbon.deleteaccount.viewmodel.DeleteAccountViewModelFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidesDeleteAccountViewModelFactoryFactory implements Factory<DeleteAccountViewModelFactory> {
  /**
   * The module whose instance method does the actual construction; every get call goes through
   * this same instance.
   */
  private final DeleteAccountModule module;

  /**
   * Each provider field is asked for its value only inside get, never at construction, so every
   * dependency is resolved lazily and once for each get call.
   */
  private final Provider<DeleteAccountReporter> deleteAccountReporterProvider;

  private final Provider<DeleteAccountStringProvider> deleteAccountStringProvider;

  private final Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider;

  private final Provider<DeleteAccountConfirmDialogCreator> deleteAccountConfirmDialogCreatorProvider;

  private final Provider<GetDeleteAccountReasonUseCase> getDeleteAccountReasonUseCaseProvider;

  private final Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider;

  private final Provider<PauseAccountUseCase> pauseAccountUseCaseProvider;

  private final Provider<IsProfilePausedUseCase> isProfilePausedUseCaseProvider;

  /**
   * The constructor only stores references and resolves nothing. A null provider would therefore
   * show up only when get runs and calls it.
   */
  public DeleteAccountModule_ProvidesDeleteAccountViewModelFactoryFactory(DeleteAccountModule module,
      Provider<DeleteAccountReporter> deleteAccountReporterProvider,
      Provider<DeleteAccountStringProvider> deleteAccountStringProvider,
      Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider,
      Provider<DeleteAccountConfirmDialogCreator> deleteAccountConfirmDialogCreatorProvider,
      Provider<GetDeleteAccountReasonUseCase> getDeleteAccountReasonUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<PauseAccountUseCase> pauseAccountUseCaseProvider,
      Provider<IsProfilePausedUseCase> isProfilePausedUseCaseProvider) {
    this.module = module;
    this.deleteAccountReporterProvider = deleteAccountReporterProvider;
    this.deleteAccountStringProvider = deleteAccountStringProvider;
    this.deleteAccountNavigatorProvider = deleteAccountNavigatorProvider;
    this.deleteAccountConfirmDialogCreatorProvider = deleteAccountConfirmDialogCreatorProvider;
    this.getDeleteAccountReasonUseCaseProvider = getDeleteAccountReasonUseCaseProvider;
    this.deleteAccountUseCaseProvider = deleteAccountUseCaseProvider;
    this.pauseAccountUseCaseProvider = pauseAccountUseCaseProvider;
    this.isProfilePausedUseCaseProvider = isProfilePausedUseCaseProvider;
  }

  @Override
  public DeleteAccountViewModelFactory get() {
    // Java evaluates arguments left to right, so the reporter provider is resolved first and the
    // paused-profile provider last. If any provider throws, the providers after it are not asked
    // and the module method is never reached.
    DeleteAccountViewModelFactory provided = module.providesDeleteAccountViewModelFactory(deleteAccountReporterProvider.get(), deleteAccountStringProvider.get(), deleteAccountNavigatorProvider.get(), deleteAccountConfirmDialogCreatorProvider.get(), getDeleteAccountReasonUseCaseProvider.get(), deleteAccountUseCaseProvider.get(), pauseAccountUseCaseProvider.get(), isProfilePausedUseCaseProvider.get());
    // Throws NullPointerException with this message when the module returns null, so callers of
    // get never receive null.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  /**
   * Static alternative to the constructor, taking the same arguments in the same order. Each call
   * returns a new factory that shares the given module and providers.
   */
  public static DeleteAccountModule_ProvidesDeleteAccountViewModelFactoryFactory create(
      DeleteAccountModule module,
      Provider<DeleteAccountReporter> deleteAccountReporterProvider,
      Provider<DeleteAccountStringProvider> deleteAccountStringProvider,
      Provider<DeleteAccountNavigator> deleteAccountNavigatorProvider,
      Provider<DeleteAccountConfirmDialogCreator> deleteAccountConfirmDialogCreatorProvider,
      Provider<GetDeleteAccountReasonUseCase> getDeleteAccountReasonUseCaseProvider,
      Provider<DeleteAccountUseCase> deleteAccountUseCaseProvider,
      Provider<PauseAccountUseCase> pauseAccountUseCaseProvider,
      Provider<IsProfilePausedUseCase> isProfilePausedUseCaseProvider) {
    return new DeleteAccountModule_ProvidesDeleteAccountViewModelFactoryFactory(module, deleteAccountReporterProvider, deleteAccountStringProvider, deleteAccountNavigatorProvider, deleteAccountConfirmDialogCreatorProvider, getDeleteAccountReasonUseCaseProvider, deleteAccountUseCaseProvider, pauseAccountUseCaseProvider, isProfilePausedUseCaseProvider);
  }
}
