/*
 * Hosts the search-match screen on the SolrolorArchitecture fragment base. It hands the base class
 * its view model, view binder, binding, disposable and layout through the override hooks.
 * Dependencies are field-injected from a SearchMatchComponent built in inject. The gender and
 * region filter dialogs report their dismissal through Dismiss interfaces, and each dismissal
 * refreshes the shared preferences stream.
 */
package com.solrolor.bonbon.searchmatch.ui

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.genderfilter.ui.GenderFilterDialogFragment
import com.solrolor.bonbon.regionfilter.RegionFilterDialogFragment
import com.solrolor.bonbon.searchmatch.SearchMatch
import com.solrolor.bonbon.searchmatch.common.SearchMatchEventHandler
import com.solrolor.bonbon.searchmatch.common.SearchMatchViewBinder
import com.solrolor.bonbon.searchmatch.di.SearchMatchModule
import com.solrolor.bonbon.searchmatch.repository.PreferencesRepository
import com.solrolor.bonbon.searchmatch.viewmodel.SearchMatchViewModel
import com.solrolor.databinding.FragmentSearchMatchBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SearchMatchFragment : SolrolorArchitecture.Impl.Fragment<SearchMatch.Params, FragmentSearchMatchBinding, SearchMatch.ViewState, SearchMatch.Interaction, SearchMatchViewModel, SearchMatchViewBinder, FragmentSearchMatchBinding>(), GenderFilterDialogFragment.Dismiss, RegionFilterDialogFragment.Dismiss {

  @Inject
  lateinit var viewModel: SearchMatchViewModel

  @Inject
  lateinit var viewbinder: SearchMatchViewBinder

  @Inject
  lateinit var disposable: CompositeDisposable

  @Inject
  lateinit var preferencesRepository: PreferencesRepository

  @Inject
  lateinit var eventHandler: SearchMatchEventHandler

  /**
   * SearchMatch.Params is returned as a shared value, not a new instance.
   */
  override fun params(): SearchMatch.Params = SearchMatch.Params

  override fun viewModel() = viewModel

  override fun viewBinder() = viewbinder

  override fun view() = binding

  override fun disposable() = disposable

  override fun layoutResId() = R.layout.fragment_search_match

  override fun inject() {
    // params() reads no injected field, so it can be used while the component is being built.
    Application.getUserComponent().plusSearchMatchComponent(SearchMatchModule(params(), this)).inject(this)
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun initUI() {
    super.initUI()
    // Passes the handler this fragment's lifecycle, after the base class has set up the UI.
    eventHandler.register(lifecycle)
  }

  override fun onGenderDialogDismiss() {
    // Either dialog's dismissal rereads both region and gender. If the pair is unchanged,
    // subscribers see nothing new.
    preferencesRepository.refresh()
  }

  override fun onRegionDialogDismiss() {
    preferencesRepository.refresh()
  }

  companion object {
    val TAG = SearchMatchFragment::class.java.canonicalName

    fun newInstance(): SearchMatchFragment = SearchMatchFragment()
  }
}
