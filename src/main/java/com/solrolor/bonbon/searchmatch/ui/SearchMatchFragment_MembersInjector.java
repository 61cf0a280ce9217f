/*
 * Sets each dependency of a SearchMatchFragment by assigning it straight to the fragment's
 * package-visible field, one static method per field, so the fragment can be filled after
 * something else has constructed it.
 */
package com.solrolor.bonbon.searchmatch.ui;

import com.solrolor.bonbon.searchmatch.common.SearchMatchEventHandler;
import com.solrolor.bonbon.searchmatch.common.SearchMatchViewBinder;
import com.solrolor.bonbon.searchmatch.repository.PreferencesRepository;
import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModel;

import io.reactivex.disposables.CompositeDisposable;

public final class SearchMatchFragment_MembersInjector {
  public static void injectViewModel(SearchMatchFragment instance, SearchMatchViewModel viewModel) {
    // Each method only assigns: calling it again replaces the earlier value, and a null argument
    // is stored as given with no check.
    instance.viewModel = viewModel;
  }

  public static void injectViewbinder(SearchMatchFragment instance, SearchMatchViewBinder viewbinder) {
    instance.viewbinder = viewbinder;
  }

  /**
   * The fragment keeps the same CompositeDisposable object that is passed in, so the caller and
   * the fragment share it.
   */
  public static void injectDisposable(SearchMatchFragment instance, CompositeDisposable disposable) {
    instance.disposable = disposable;
  }

  public static void injectEventHandler(SearchMatchFragment instance, SearchMatchEventHandler eventHandler) {
    instance.eventHandler = eventHandler;
  }

  public static void injectPreferencesRepository(SearchMatchFragment instance, PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
