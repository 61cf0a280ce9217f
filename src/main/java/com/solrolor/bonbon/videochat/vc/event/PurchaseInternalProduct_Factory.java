/*
 * Builds PurchaseInternalProduct objects that combine chat parameters, store and account managers,
 * a purchase helper, the close-chat use case, a scheduler source and a CompositeDisposable.
 * Providers are stored at construction and resolved only in get(), and each call produces a new
 * PurchaseInternalProduct. Nothing purchase-related is loaded when the factory itself is created.
 */
package com.solrolor.bonbon.videochat.vc.event;

import com.solrolor.SchedulerProvider;
import com.solrolor.account.AccountManager;
import com.solrolor.bonbon.common.purchase.PurchaseItemHelper;
import com.solrolor.bonbon.store.StoreManager;
import com.solrolor.bonbon.videochat.vc.VideoChat;
import com.solrolor.bonbon.videochat.vc.usecase.CloseVideoChatUseCase;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PurchaseInternalProduct_Factory implements Factory<PurchaseInternalProduct> {
  /**
   * VideoChat.Params is obtained on each get() rather than captured once. A new object therefore
   * receives whatever params this provider returns at that moment.
   */
  private final Provider<VideoChat.Params> paramsProvider;

  private final Provider<StoreManager> storeManagerProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<PurchaseItemHelper> purchaseItemHelperProvider;

  /**
   * The close-chat use case is also a dependency of VideoChatSessionClose_Factory; whether both
   * receive the same instance depends on its binding.
   */
  private final Provider<CloseVideoChatUseCase> closeVideoChatUseCaseProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public PurchaseInternalProduct_Factory(Provider<VideoChat.Params> paramsProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PurchaseItemHelper> purchaseItemHelperProvider,
      Provider<CloseVideoChatUseCase> closeVideoChatUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.paramsProvider = paramsProvider;
    this.storeManagerProvider = storeManagerProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.purchaseItemHelperProvider = purchaseItemHelperProvider;
    this.closeVideoChatUseCaseProvider = closeVideoChatUseCaseProvider;
    this.schedulerProvider = schedulerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PurchaseInternalProduct get() {
    // Seven provider lookups run left to right. If one throws, later providers are not queried and
    // no object is created.
    return new PurchaseInternalProduct(paramsProvider.get(), storeManagerProvider.get(), accountManagerProvider.get(), purchaseItemHelperProvider.get(), closeVideoChatUseCaseProvider.get(), schedulerProvider.get(), disposableProvider.get());
  }

  /**
   * Static counterpart of the constructor.
   */
  public static PurchaseInternalProduct_Factory create(Provider<VideoChat.Params> paramsProvider,
      Provider<StoreManager> storeManagerProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PurchaseItemHelper> purchaseItemHelperProvider,
      Provider<CloseVideoChatUseCase> closeVideoChatUseCaseProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new PurchaseInternalProduct_Factory(paramsProvider, storeManagerProvider, accountManagerProvider, purchaseItemHelperProvider, closeVideoChatUseCaseProvider, schedulerProvider, disposableProvider);
  }
}
