/*
 * Static setters that write four dependencies straight into a TalentFragment's fields. Each call
 * overwrites the field and nothing checks for null. The fields must be visible from this package
 * for the assignments to compile.
 */
package com.solrolor.bonbon.talent.ui;

import com.solrolor.bonbon.talent.common.TalentLifecycle;
import com.solrolor.bonbon.talent.common.TalentViewBinder;
import com.solrolor.bonbon.talent.viewmodel.TalentViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class TalentFragment_MembersInjector  {
  public static void injectViewModel(TalentFragment instance, TalentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(TalentFragment instance, TalentViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  public static void injectDisposable(TalentFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  public static void injectTalentLifecycle(TalentFragment instance, TalentLifecycle talentLifecycle) {
    instance.talentLifecycle = talentLifecycle;
  }
}
