/*
 * Static setters that write the view model, view binder, CompositeDisposable and lifecycle object
 * straight into the matching fields of a TalentQueueFragment, so those fields must be reachable
 * from this package. Each method assigns one field and nothing more: it does not check for null,
 * does not enforce an order among the four calls, and a later call overwrites an earlier value.
 */
package com.solrolor.bonbon.talentqueue.ui;

@SuppressWarnings("unused")
public final class TalentQueueFragment_MembersInjector {
  public static void injectViewModel(
      com.solrolor.bonbon.talentqueue.ui.TalentQueueFragment instance,
      com.solrolor.bonbon.talentqueue.viewmodel.TalentQueueViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(
      com.solrolor.bonbon.talentqueue.ui.TalentQueueFragment instance,
      com.solrolor.bonbon.talentqueue.common.TalentQueueViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(
      com.solrolor.bonbon.talentqueue.ui.TalentQueueFragment instance,
      io.reactivex.disposables.CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  public static void injectTalentQueueLifecycle(
      com.solrolor.bonbon.talentqueue.ui.TalentQueueFragment instance,
      com.solrolor.bonbon.talentqueue.common.TalentQueueLifecycle talentQueueLifecycle) {
    instance.talentQueueLifecycle = talentQueueLifecycle;
  }
}
