/*
 * Writes the given view model factory straight into the activity's field, so the activity must
 * already exist when injection runs.
 */
package com.solrolor.bonbon.reportuser;

import com.solrolor.bonbon.reportuser.viewmodel.ReportUserViewModelFactory;

public final class ReportUserActivity_MembersInjector {
  public static void injectViewModelFactory(ReportUserActivity instance,
      ReportUserViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
