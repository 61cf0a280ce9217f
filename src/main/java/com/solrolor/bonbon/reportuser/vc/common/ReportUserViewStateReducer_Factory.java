/*
 * Creates a ReportUserViewStateReducer from an issue type repository, a user input repository, a
 * view state mapper and a scheduler provider. The four providers are fixed at construction, and
 * each get call fetches all four again and builds a new reducer with no null check.
 */
package com.solrolor.bonbon.reportuser.vc.common;

import com.solrolor.SchedulerProvider;
import com.solrolor.bonbon.reportuser.vc.repository.IssueTypeRepository;
import com.solrolor.bonbon.reportuser.vc.repository.UserInputRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportUserViewStateReducer_Factory implements Factory<ReportUserViewStateReducer> {
  private final Provider<IssueTypeRepository> issueTypeRepositoryProvider;

  private final Provider<UserInputRepository> userInputRepositoryProvider;

  private final Provider<ReportUserViewStateMapper> reportUserViewStateMapperProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public ReportUserViewStateReducer_Factory(
      Provider<IssueTypeRepository> issueTypeRepositoryProvider,
      Provider<UserInputRepository> userInputRepositoryProvider,
      Provider<ReportUserViewStateMapper> reportUserViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.issueTypeRepositoryProvider = issueTypeRepositoryProvider;
    this.userInputRepositoryProvider = userInputRepositoryProvider;
    this.reportUserViewStateMapperProvider = reportUserViewStateMapperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ReportUserViewStateReducer get() {
    // Arguments are evaluated left to right, so the providers are asked in constructor order; a
    // provider that throws keeps the later ones from being called and no reducer is built.
    return new ReportUserViewStateReducer(issueTypeRepositoryProvider.get(), userInputRepositoryProvider.get(), reportUserViewStateMapperProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point equal to the constructor, taking the same four providers in the same order.
   */
  public static ReportUserViewStateReducer_Factory create(
      Provider<IssueTypeRepository> issueTypeRepositoryProvider,
      Provider<UserInputRepository> userInputRepositoryProvider,
      Provider<ReportUserViewStateMapper> reportUserViewStateMapperProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ReportUserViewStateReducer_Factory(issueTypeRepositoryProvider, userInputRepositoryProvider, reportUserViewStateMapperProvider, schedulerProvider);
  }
}
