/*
 * Writes a FiltersViewModel and a FiltersDialogsCreator straight into an existing
 * FiltersFragment's fields; the two static methods are independent and may run in either order.
 */
package com.solrolor.bonbon.filters.ui;

import com.solrolor.bonbon.filters.viewmodel.FiltersViewModel;

public final class FiltersFragment_MembersInjector {
  public static void injectFiltersViewModel(FiltersFragment instance,
      FiltersViewModel filtersViewModel) {
    instance.filtersViewModel = filtersViewModel;
  }

  public static void injectFiltersDialogsCreator(FiltersFragment instance,
      FiltersDialogsCreator filtersDialogsCreator) {
    instance.filtersDialogsCreator = filtersDialogsCreator;
  }
}
