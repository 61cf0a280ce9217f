package com.solrolor.bonbon.location.ui;

import com.solrolor.bonbon.location.viewmodel.LocationViewModel;

public final class LocationDialogFragment_MembersInjector {
  public static void injectViewModel(LocationDialogFragment instance, LocationViewModel viewModel) {
    // Sets the field directly, so viewModel must be reachable from this package and not private.
    instance.viewModel = viewModel;
  }
}
