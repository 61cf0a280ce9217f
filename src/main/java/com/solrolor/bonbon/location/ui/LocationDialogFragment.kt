/*
 * Bottom-sheet dialog for the location prompt. It renders LocationViewState from the injected
 * LocationViewModel and sends its two button taps back as interaction events. Dependencies are
 * injected in onCreate. Views are looked up lazily from the content view given to setupView, so
 * parentView must be set before any view property is first read. All rendering is driven by
 * LiveData emissions observed with the fragment as lifecycle owner.
 */
package com.solrolor.bonbon.location.ui

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.fragments.BaseBottomSheetFragment
import com.solrolor.bonbon.location.di.LocationModule
import com.solrolor.bonbon.location.model.LocationEventInteraction
import com.solrolor.bonbon.location.model.LocationViewState
import com.solrolor.bonbon.location.viewmodel.LocationViewModel
import com.solrolor.bonbon.views.MyTextView
import com.solrolor.bonbon.views.RippleButton

class LocationDialogFragment : BaseBottomSheetFragment() {

    /**
     * Lazy, so the lookup runs on first use inside setupView and the found view is reused after
     * that.
     */
    private val messageTextView by lazy {
        parentView.findViewById<MyTextView>(R.id.message_text_view)
    }

    private val enableLocationPermissionButton by lazy {
        parentView.findViewById<RippleButton>(R.id.enable_location_permission_button)
    }

    private val updateLocationSettingButton by lazy {
        parentView.findViewById<RippleButton>(R.id.update_location_settings_button)
    }

    /**
     * Set in setupView; reading it earlier, including through a lazy view, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var parentView: View

    /**
     * Not assigned anywhere in this class, so it depends on the component inject call in inject()
     * running before setupView reaches initViewModel.
     */
    lateinit var viewModel: LocationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    override fun setupView(contentView: View) {
        this.parentView = contentView
        iniUI()
        initViewModel()
    }

    private fun inject() {
        // Passes this fragment into LocationModule; the reducer and
        // EnableLocationPermissionUseCase take a LocationDialogFragment so they can reach its
        // activity.
        Application.getUserComponent().plusLocationComponent(LocationModule(this)).inject(this)
    }

    private fun iniUI() {
        enableLocationPermissionButton.setOnClickListener {
            viewModel.onInteractionEvent(LocationEventInteraction.EnableLocationClick)
        }

        updateLocationSettingButton.setOnClickListener {
            viewModel.onInteractionEvent(LocationEventInteraction.UpdateLocationSettings)
        }
    }

    private fun initViewModel() {
        // LiveData delivers updates only while this owner is at least started; the let skips a
        // null emission.
        viewModel.viewState.observe(this, Observer { viewState ->
            viewState?.let {
                renderViewState(viewState)
            }
        })
    }

    private fun renderViewState(viewState: LocationViewState) {
        messageTextView.text = viewState.messageText

        // GONE rather than INVISIBLE, so a hidden button also gives up its layout space.
        enableLocationPermissionButton.visibility = if (viewState.showEnablePermissionButton) {
            View.VISIBLE
        } else {
            View.GONE
        }

        updateLocationSettingButton.visibility = if (viewState.showUpdateLocationSettingsButton) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun getLayoutResourceId(): Int {
        return R.layout.fragment_location
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG = LocationDialogFragment::class.java.canonicalName

        fun newInstance(): LocationDialogFragment {
            return LocationDialogFragment()
        }
    }
}
