/*
 * Supplies a GetDeleteAccountReasonUseCase by resolving a reason mapper and a reason repository
 * from their providers and passing both to
 * DeleteAccountModule.providesGetDeleteAccountReasonUseCase. The providers are stored at
 * construction and resolved only inside get, once per call, with the mapper before the repository.
 * Nothing is cached here, and a null use case from the module ends in a NullPointerException.
 */
package com.solrolor.bonbon.deleteaccount.di;

import com.solrolor.bonbon.deleteaccount.DeleteAccountReasonRepository;
import com.solrolor.bonbon.deleteaccount.list.DeleteAccountReasonMapper;
import com.solrolor.bonbon.deleteaccount.usecase.GetDeleteAccountReasonUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeleteAccountModule_ProvidesGetDeleteAccountReasonUseCaseFactory implements Factory<GetDeleteAccountReasonUseCase> {
  private final DeleteAccountModule module;

  private final Provider<DeleteAccountReasonMapper> deleteAccountReasonMapperProvider;

  private final Provider<DeleteAccountReasonRepository> deleteAccountReasonRepositoryProvider;

  public DeleteAccountModule_ProvidesGetDeleteAccountReasonUseCaseFactory(
      DeleteAccountModule module,
      Provider<DeleteAccountReasonMapper> deleteAccountReasonMapperProvider,
      Provider<DeleteAccountReasonRepository> deleteAccountReasonRepositoryProvider) {
    this.module = module;
    this.deleteAccountReasonMapperProvider = deleteAccountReasonMapperProvider;
    this.deleteAccountReasonRepositoryProvider = deleteAccountReasonRepositoryProvider;
  }

  @Override
  public GetDeleteAccountReasonUseCase get() {
    // The mapper is resolved before the repository. If either provider throws, the module method
    // is not called.
    GetDeleteAccountReasonUseCase provided = module.providesGetDeleteAccountReasonUseCase(deleteAccountReasonMapperProvider.get(), deleteAccountReasonRepositoryProvider.get());
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static DeleteAccountModule_ProvidesGetDeleteAccountReasonUseCaseFactory create(
      DeleteAccountModule module,
      Provider<DeleteAccountReasonMapper> deleteAccountReasonMapperProvider,
      Provider<DeleteAccountReasonRepository> deleteAccountReasonRepositoryProvider) {
    // Takes the same arguments in the same order as the constructor and returns a new factory on
    // every call.
    return new DeleteAccountModule_ProvidesGetDeleteAccountReasonUseCaseFactory(module, deleteAccountReasonMapperProvider, deleteAccountReasonRepositoryProvider);
  }
}
