/*
 * Shows the search filters screen as a thin view over FiltersViewModel: each click or slider
 * change is wrapped in a FiltersInteractionEvent and passed to onFiltersInteractionEvent, and the
 * fragment decides nothing itself. The view model answers through two LiveData streams.
 * renderViewState copies viewState onto the bound views, and handleUiEvent turns uiEvent into a
 * selection dialog. Dialog results come back through FiltersDialogsCreator callbacks and become
 * further interaction events, chosen by FilterType. Injection must finish in onCreate, and initUI
 * must run before the streams are observed.
 */
package com.solrolor.bonbon.filters.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.filters.FilterType
import com.solrolor.bonbon.filters.FiltersConstants
import com.solrolor.bonbon.filters.di.FiltersModule
import com.solrolor.bonbon.filters.model.FiltersInteractionEvent
import com.solrolor.bonbon.filters.model.FiltersUiEvent
import com.solrolor.bonbon.filters.model.FiltersViewState
import com.solrolor.bonbon.filters.model.PopupSelectionModel
import com.solrolor.bonbon.filters.viewmodel.FiltersViewModel
import com.solrolor.bonbon.views.seekbar.RangeSeekBar
import com.solrolor.databinding.FragmentFiltersBinding
import timber.log.Timber
import javax.inject.Inject

class FiltersFragment : Fragment() {

    companion object

    @Inject
    lateinit var filtersViewModel: FiltersViewModel

    @Inject
    lateinit var filtersDialogsCreator: FiltersDialogsCreator

    private lateinit var binding: FragmentFiltersBinding
    /**
     * Built in code inside initUI rather than taken from the layout; renderViewState reads it, so
     * it must be assigned before any view state is rendered, or the lateinit access throws.
     */
    private lateinit var ageRangeSeekBar: RangeSeekBar<Int>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before onCreateView and onActivityCreated, so both injected fields are set before
        // any listener or observer uses them.
        inject()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment adds the returned root to the container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_filters, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initUI goes first because it assigns ageRangeSeekBar, which renderViewState needs once
        // initViewModel starts observing.
        initUI()
        initViewModel()
    }

    private fun inject() {
        // Builds a filters subcomponent from the user component, with this fragment passed into
        // FiltersModule, and fills the @Inject fields.
        Application.getUserComponent().plusFiltersComponent(FiltersModule(this)).inject(this)
    }

    private fun initUI() = with(binding) {
        genderTitledTextView.setOnClickListener {
            filtersViewModel.onFiltersInteractionEvent(FiltersInteractionEvent.GenderClick)
        }

        // The slider bounds come from FiltersConstants, and the nullable activity is used as the
        // context.
        ageRangeSeekBar = RangeSeekBar<Int>(FiltersConstants.MIN_AGE, FiltersConstants.MAX_AGE, activity).apply {
            setOnRangeSeekBarChangeListener(object : RangeSeekBar.OnRangeSeekBarChangeListener<Int> {
                // The values are nullable and are forwarded unchanged; range checks are left to
                // the view model.
                override fun onRangeSeekBarValuesChanged(bar: RangeSeekBar<*>?, minValue: Int?, maxValue: Int?) {
                    filtersViewModel.onFiltersInteractionEvent(FiltersInteractionEvent.AgeChanged(minValue, maxValue))
                }

                override fun onStartTrackingTouch(bar: RangeSeekBar<*>?) {}
                override fun onStopTrackingTouch(bar: RangeSeekBar<*>?) {}
            })

            isNotifyWhileDragging = true
            setHideIndicators(true)
            setPadding(resources.getDimensionPixelSize(R.dimen.seek_bar_padding))
            setEnabled(true)
        }

        ageSeekbarContainer.addView(ageRangeSeekBar)

        // The height slider comes from the layout. Its unlock listener sends
        // HeightNonPremiumClick, while value changes send HeightChanged.
        purchasableHeightSeekbar.apply {
            setOnUnlockClickedListener {
                filtersViewModel.onFiltersInteractionEvent(FiltersInteractionEvent.HeightNonPremiumClick)
            }

            setOnRangeSeekBarChangeListener(object : RangeSeekBar.OnRangeSeekBarChangeListener<Int> {

                override fun onRangeSeekBarValuesChanged(bar: RangeSeekBar<*>?, minValue: Int?, maxValue: Int?) {
                    filtersViewModel.onFiltersInteractionEvent(FiltersInteractionEvent.HeightChanged(minValue, maxValue))
                }

                override fun onStartTrackingTouch(bar: RangeSeekBar<*>?) {}
                override fun onStopTrackingTouch(bar: RangeSeekBar<*>?) {}
            })
        }

        // The go-premium text and the country field send different events. Only one of them is
        // visible at a time, as renderViewState sets.
        countryGoPremiumTextView.setOnClickListener {
            filtersViewModel.onFiltersInteractionEvent(FiltersInteractionEvent.CountryNonPremiumClick)
        }
        countryTitledTextView.setOnClickListener {
            filtersViewModel.onFiltersInteractionEvent(FiltersInteractionEvent.CountryClick)
        }
        cityTitledTextView.setOnClickListener {
            filtersViewModel.onFiltersInteractionEvent(FiltersInteractionEvent.CityClick)
        }
    }

    private fun initViewModel() {
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so a
        // recreated view does not register duplicates. Null values are skipped.
        filtersViewModel.viewState.observe(viewLifecycleOwner) {
            it?.let(this::renderViewState)
        }

        filtersViewModel.uiEvent.observe(viewLifecycleOwner) {
            it?.let(this::handleUiEvent)
        }
    }


    private fun renderViewState(filtersViewState: FiltersViewState) {
        Timber.e("gei, filtersViewState: %s", filtersViewState)
        with(binding) {
            genderTitledTextView.text = filtersViewState.gender
            ageTextView.text = filtersViewState.ageText
            // The slider positions are written back on each render, so the view model's stored
            // range is what the user sees.
            ageRangeSeekBar.selectedMinValue = filtersViewState.ageMin
            ageRangeSeekBar.selectedMaxValue = filtersViewState.ageMax

            purchasableHeightSeekbar.setSelectedMinValue(filtersViewState.heightMin)
            purchasableHeightSeekbar.setSelectedMaxValue(filtersViewState.heightMax)
            purchasableHeightSeekbar.subTextView.text = filtersViewState.heightText

            with(countryTitledTextView) {
                // For example, countryEnabled false hides the text layout and shows
                // countryGoPremiumTextView. True does the opposite.
                when (filtersViewState.countryEnabled) {
                    true -> showTextLayout()
                    false -> hideTextLayout()
                }
                text = filtersViewState.country
            }
            countryGoPremiumTextView.visibility = when (filtersViewState.countryEnabled) {
                true -> View.GONE
                false -> View.VISIBLE
            }

            with(cityTitledTextView) {
                setTitle(filtersViewState.cityLabel)
                text = filtersViewState.city
            }
        }
    }

    private fun handleUiEvent(filtersUiEvent: FiltersUiEvent) {
        // Only the two popup events are handled; any other event type passes through without
        // effect.
        when (filtersUiEvent) {
            is FiltersUiEvent.ShowMultiSelectionPopupEvent -> showMultiSelectionPopupEvent(
                    filtersUiEvent.title, filtersUiEvent.items, filtersUiEvent.filterType
            )
            is FiltersUiEvent.ShowSingleSelectionPopupEvent -> showSingleSelectionPopupEvent(
                    filtersUiEvent.title, filtersUiEvent.items, filtersUiEvent.filterType
            )
        }
    }

    private fun showMultiSelectionPopupEvent(
            title: String, items: List<PopupSelectionModel>, filterType: FilterType
    ) {
        // With no attached activity, no dialog is shown and the request is dropped.
        activity?.let {
            // The multi-option dialog is shared by several filters. Its result becomes
            // GenderChanged or CityChanged, and a selection for any other FilterType is discarded.
            filtersDialogsCreator.showMultiOptionDialog(it, title, items) { selected ->
                when (filterType) {
                    FilterType.GENDER -> filtersViewModel.onFiltersInteractionEvent(
                            FiltersInteractionEvent.GenderChanged(selected)
                    )
                    FilterType.CITY -> filtersViewModel.onFiltersInteractionEvent(
                            FiltersInteractionEvent.CityChanged(selected)
                    )
                    else -> {}
                }
            }
        }
    }

    private fun showSingleSelectionPopupEvent(
            title: String, items: List<PopupSelectionModel>, filterType: FilterType
    ) {
        activity?.let {
            // The single-option dialog also returns a list. Only a COUNTRY selection is forwarded,
            // as CountryChanged; other types are ignored.
            filtersDialogsCreator.showSingleOptionsDialog(it, title, items) { list ->
                when (filterType) {
                    FilterType.COUNTRY -> {
                        Timber.e("gei, filters country selectted: %s", list.joinToString())
                        filtersViewModel.onFiltersInteractionEvent(
                                FiltersInteractionEvent.CountryChanged(list)
                        )
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
