/*
 * Assembles an OkClickInteractor from seven collaborators: the dialog fragment, store and account
 * managers, filter repository, video chat preference manager, navigator and scheduler source. Each
 * is kept as a Provider and resolved only inside get(), so creating the factory resolves nothing.
 * Every get() produces a new interactor, and whether its collaborators are shared depends on the
 * scopes of the supplied providers.
 */
package com.solrolor.bonbon.genderfilter.interactor;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.genderfilter.common.GenderFilterNavigator;
import com.solrolor.bonbon.genderfilter.repository.FilterRepository;
import com.solrolor.bonbon.genderfilter.ui.GenderFilterDialogFragment;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OkClickInteractor_Factory implements Factory<OkClickInteractor> {
  private final Provider<GenderFilterDialogFragment> genderFilterDialogFragmentProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<VideoChatPreferenceManager> videoChatPreferenceManagerProvider;

  private final Provider<GenderFilterNavigator> genderFilterNavigatorProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Only stores the seven providers and calls none of them. A dependency that cannot yet be built
   * therefore does not fail here, only later in get().
   */
  public OkClickInteractor_Factory(
      Provider<GenderFilterDialogFragment> genderFilterDialogFragmentProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<VideoChatPreferenceManager> videoChatPreferenceManagerProvider,
      Provider<GenderFilterNavigator> genderFilterNavigatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.genderFilterDialogFragmentProvider = genderFilterDialogFragmentProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.videoChatPreferenceManagerProvider = videoChatPreferenceManagerProvider;
    this.genderFilterNavigatorProvider = genderFilterNavigatorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public OkClickInteractor get() {
    // The providers are resolved left to right, in the order the interactor's constructor expects.
    // All seven types differ, so a mismatch would not compile, but any reordering of the
    // constructor's parameters requires this call to be updated to match.
    return new OkClickInteractor(genderFilterDialogFragmentProvider.get(), storeManagerProvider.get(), accountManagerProvider.get(), filterRepositoryProvider.get(), videoChatPreferenceManagerProvider.get(), genderFilterNavigatorProvider.get(), schedulerProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same seven providers in the same order and
   * returning a new factory each time.
   */
  public static OkClickInteractor_Factory create(
      Provider<GenderFilterDialogFragment> genderFilterDialogFragmentProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<VideoChatPreferenceManager> videoChatPreferenceManagerProvider,
      Provider<GenderFilterNavigator> genderFilterNavigatorProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new OkClickInteractor_Factory(genderFilterDialogFragmentProvider, storeManagerProvider, accountManagerProvider, filterRepositoryProvider, videoChatPreferenceManagerProvider, genderFilterNavigatorProvider, schedulerProvider);
  }
}
