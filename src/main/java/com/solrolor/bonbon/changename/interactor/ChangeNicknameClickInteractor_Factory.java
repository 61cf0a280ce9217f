/*
 * Assembles a ChangeNicknameClickInteractor from eleven collaborators, each held as a Provider
 * rather than as a ready object. Construction and get() are split: the constructor or create()
 * only stores the providers, and nothing is resolved until get() runs. Only then is every
 * dependency fetched, including the ChangeNameFragment, navigator, recharge dialog, purchase and
 * store helpers, Thrift connection, account data, shared input text and schedulers. Deferring the
 * lookup lets the graph be wired before objects such as the fragment exist.
 */
package com.solrolor.bonbon.changename.interactor;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.api.ThriftConnector;
import com.solrolor.bonbon.changename.common.ChangeNameNavigator;
import com.solrolor.bonbon.changename.repository.InputTextRepository;
import com.solrolor.bonbon.changename.ui.ChangeNameFragment;
import com.solrolor.bonbon.common.condition.ChangeNameCondition;
import com.solrolor.bonbon.common.purchase.PurchaseItemHelper;
import com.solrolor.bonbon.data.managers.ProfileManager;
import com.solrolor.bonbon.purchase.RechargePointsDialog;
import com.solrolor.bonbon.store.StoreManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeNicknameClickInteractor_Factory implements Factory<ChangeNicknameClickInteractor> {
  /**
   * Holding a Provider rather than the fragment itself means the fragment is looked up at each
   * get() call, not when this factory is built.
   */
  private final Provider<ChangeNameFragment> changeNameFragmentProvider;

  private final Provider<ChangeNameNavigator> changeNameNavigatorProvider;

  private final Provider<RechargePointsDialog> rechargePointsDialogProvider;

  private final Provider<ChangeNameCondition> changeNameConditionProvider;

  private final Provider<PurchaseItemHelper> purchaseItemHelperProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<ProfileManager> profileManagerProvider;

  private final Provider<ThriftConnector> thriftConnectorProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<InputTextRepository> inputTextRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  /**
   * Stores the providers without calling any of them, so building the factory has no side effects
   * and cannot fail on a missing dependency.
   */
  public ChangeNicknameClickInteractor_Factory(
      Provider<ChangeNameFragment> changeNameFragmentProvider,
      Provider<ChangeNameNavigator> changeNameNavigatorProvider,
      Provider<RechargePointsDialog> rechargePointsDialogProvider,
      Provider<ChangeNameCondition> changeNameConditionProvider,
      Provider<PurchaseItemHelper> purchaseItemHelperProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<InputTextRepository> inputTextRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.changeNameFragmentProvider = changeNameFragmentProvider;
    this.changeNameNavigatorProvider = changeNameNavigatorProvider;
    this.rechargePointsDialogProvider = rechargePointsDialogProvider;
    this.changeNameConditionProvider = changeNameConditionProvider;
    this.purchaseItemHelperProvider = purchaseItemHelperProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.profileManagerProvider = profileManagerProvider;
    this.thriftConnectorProvider = thriftConnectorProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.inputTextRepositoryProvider = inputTextRepositoryProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ChangeNicknameClickInteractor get() {
    // Resolves all eleven providers in the listed order and passes the results positionally. The
    // order must match the ChangeNicknameClickInteractor constructor. Every parameter type is
    // distinct, so a reordering fails to compile instead of silently swapping arguments. No result
    // is checked for null here, and a new interactor is built on every call.
    return new ChangeNicknameClickInteractor(changeNameFragmentProvider.get(), changeNameNavigatorProvider.get(), rechargePointsDialogProvider.get(), changeNameConditionProvider.get(), purchaseItemHelperProvider.get(), storeManagerProvider.get(), profileManagerProvider.get(), thriftConnectorProvider.get(), accountManagerProvider.get(), inputTextRepositoryProvider.get(), schedulerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor. It takes the same providers in the same
   * order and stores them unresolved.
   */
  public static ChangeNicknameClickInteractor_Factory create(
      Provider<ChangeNameFragment> changeNameFragmentProvider,
      Provider<ChangeNameNavigator> changeNameNavigatorProvider,
      Provider<RechargePointsDialog> rechargePointsDialogProvider,
      Provider<ChangeNameCondition> changeNameConditionProvider,
      Provider<PurchaseItemHelper> purchaseItemHelperProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<ProfileManager> profileManagerProvider,
      Provider<ThriftConnector> thriftConnectorProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<InputTextRepository> inputTextRepositoryProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new ChangeNicknameClickInteractor_Factory(changeNameFragmentProvider, changeNameNavigatorProvider, rechargePointsDialogProvider, changeNameConditionProvider, purchaseItemHelperProvider, storeManagerProvider, profileManagerProvider, thriftConnectorProvider, accountManagerProvider, inputTextRepositoryProvider, schedulerProvider);
  }
}
