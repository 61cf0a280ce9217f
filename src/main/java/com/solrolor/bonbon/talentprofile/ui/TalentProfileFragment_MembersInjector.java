/*
 * Fills the injectable fields of an existing TalentProfileFragment: the view model, view binder,
 * CompositeDisposable and lifecycle. Each static method writes one field directly, so those fields
 * must be visible in this package. The methods do not depend on one another and can run in any
 * order. None of them checks for null.
 */
package com.solrolor.bonbon.talentprofile.ui;

import com.solrolor.bonbon.talentprofile.common.TalentProfileLifecycle;
import com.solrolor.bonbon.talentprofile.common.TalentProfileViewBinder;
import com.solrolor.bonbon.talentprofile.viewmodel.TalentProfileViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class TalentProfileFragment_MembersInjector {
  public static void injectViewModel(TalentProfileFragment instance, TalentProfileViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectViewBinder(TalentProfileFragment instance,
      TalentProfileViewBinder viewBinder) {
    instance.viewBinder = viewBinder;
  }

  /**
   * The disposable container is taken as given. This class neither creates nor clears it.
   */
  public static void injectDisposable(TalentProfileFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  public static void injectTalentProfileLifecycle(TalentProfileFragment instance,
      TalentProfileLifecycle talentProfileLifecycle) {
    instance.talentProfileLifecycle = talentProfileLifecycle;
  }
}
