/*
 * Assembles ReportClickInteractor, which takes seven dependencies: screen params, navigation,
 * profile data, a Thrift connector, both repositories and schedulers. The constructor and create()
 * only store the seven providers. Nothing is fetched until get() pulls a value from each provider
 * and hands the results to the interactor constructor.
 */
package com.solrolor.bonbon.reportuser.vc.interactor;

import com.solrolor.SchedulerProvider;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.reportuser.vc.ReportUser;
import com.solrolor.bonbon.reportuser.vc.common.ReportUserNavigator;
import com.solrolor.bonbon.reportuser.vc.repository.IssueTypeRepository;
import com.solrolor.bonbon.reportuser.vc.repository.UserInputRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportClickInteractor_Factory implements Factory<ReportClickInteractor> {
  private final Provider<ReportUser.Params> paramsProvider;

  private final Provider<ReportUserNavigator> reportUserNavigatorProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<IssueTypeRepository> issueTypeRepositoryProvider;

  private final Provider<UserInputRepository> userInputRepositoryProvider;

  /**
   * Although it is named schedulerProvider, this field is a Provider of SchedulerProvider, and
   * get() unwraps it once to pass a SchedulerProvider on.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * The seven parameters have distinct generic types, so a misordered argument fails to compile
   * instead of silently miswiring.
   */
  public ReportClickInteractor_Factory(Provider<ReportUser.Params> paramsProvider,
      Provider<ReportUserNavigator> reportUserNavigatorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<IssueTypeRepository> issueTypeRepositoryProvider,
      Provider<UserInputRepository> userInputRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.paramsProvider = paramsProvider;
    this.reportUserNavigatorProvider = reportUserNavigatorProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.issueTypeRepositoryProvider = issueTypeRepositoryProvider;
    this.userInputRepositoryProvider = userInputRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Providers are resolved left to right in argument order, with one get() each. If any provider
   * throws, no interactor is built and the values already fetched go unused.
   */
  @Override
  public ReportClickInteractor get() {
    return new ReportClickInteractor(paramsProvider.get(), reportUserNavigatorProvider.get(),
        profileManagerProvider.get(), thriftConnectorProvider.get(),
        issueTypeRepositoryProvider.get(), userInputRepositoryProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Matches the constructor's parameter order exactly, so keep the two in step when adding a
   * dependency.
   */
  public static ReportClickInteractor_Factory create(Provider<ReportUser.Params> paramsProvider,
      Provider<ReportUserNavigator> reportUserNavigatorProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<IssueTypeRepository> issueTypeRepositoryProvider,
      Provider<UserInputRepository> userInputRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ReportClickInteractor_Factory(paramsProvider, reportUserNavigatorProvider,
        profileManagerProvider, thriftConnectorProvider, issueTypeRepositoryProvider,
        userInputRepositoryProvider, schedulerProvider);
  }
}
