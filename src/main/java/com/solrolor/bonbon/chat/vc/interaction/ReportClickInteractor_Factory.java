/*
 * Builds ReportClickInteractor objects from six providers: the navigator, the contact repository,
 * the report bottom sheet, the remove-friend dialog creator, the contact deletion use case and
 * schedulers. The constructor or create only stores the providers. Each get() call resolves all
 * six and passes them to a new interactor, so a ReportBottomSheetMenu and a
 * RemoveFriendDialogCreator are requested on every call. Whether they are new objects depends on
 * how those providers are bound. Unlike the accept, decline and send factories, it takes no
 * Chat.Params.
 */
package com.solrolor.bonbon.chat.vc.interaction;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.chat.vc.common.ChatNavigator;
import com.solrolor.bonbon.chat.vc.repository.SolrolorContactRepository;
import com.solrolor.bonbon.chat.vc.ui.RemoveFriendDialogCreator;
import com.solrolor.bonbon.chat.vc.ui.ReportBottomSheetMenu;
import com.solrolor.bonbon.common.usecase.DeleteContactUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportClickInteractor_Factory implements Factory<ReportClickInteractor> {
  private final Provider<ChatNavigator> chatNavigatorProvider;

  private final Provider<SolrolorContactRepository> solrolorContactRepositoryProvider;

  private final Provider<ReportBottomSheetMenu> reportBottomSheetMenuProvider;

  private final Provider<RemoveFriendDialogCreator> removeFriendDialogCreatorProvider;

  /**
   * Supplies the deletion use case from the common.usecase package. The interactor receives it
   * alongside the remove-friend dialog creator.
   */
  private final Provider<DeleteContactUseCase> deleteContactUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ReportClickInteractor_Factory(Provider<ChatNavigator> chatNavigatorProvider,
      Provider<SolrolorContactRepository> solrolorContactRepositoryProvider,
      Provider<ReportBottomSheetMenu> reportBottomSheetMenuProvider,
      Provider<RemoveFriendDialogCreator> removeFriendDialogCreatorProvider,
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.chatNavigatorProvider = chatNavigatorProvider;
    this.solrolorContactRepositoryProvider = solrolorContactRepositoryProvider;
    this.reportBottomSheetMenuProvider = reportBottomSheetMenuProvider;
    this.removeFriendDialogCreatorProvider = removeFriendDialogCreatorProvider;
    this.deleteContactUseCaseProvider = deleteContactUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReportClickInteractor get() {
    // The order is navigator, contact repository, bottom sheet menu, dialog creator, delete use
    // case, then scheduler. It must stay aligned with ReportClickInteractor's positional
    // constructor.
    return new ReportClickInteractor(chatNavigatorProvider.get(), solrolorContactRepositoryProvider.get(), reportBottomSheetMenuProvider.get(), removeFriendDialogCreatorProvider.get(), deleteContactUseCaseProvider.get(), schedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor, whose parameter order it matches exactly.
   */
  public static ReportClickInteractor_Factory create(
      Provider<ChatNavigator> chatNavigatorProvider,
      Provider<SolrolorContactRepository> solrolorContactRepositoryProvider,
      Provider<ReportBottomSheetMenu> reportBottomSheetMenuProvider,
      Provider<RemoveFriendDialogCreator> removeFriendDialogCreatorProvider,
      Provider<DeleteContactUseCase> deleteContactUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ReportClickInteractor_Factory(chatNavigatorProvider, solrolorContactRepositoryProvider, reportBottomSheetMenuProvider, removeFriendDialogCreatorProvider, deleteContactUseCaseProvider, schedulerProvider);
  }
}
