/*
 * Shows the contact-us screen and copies a shared ViewModel's state into it. onAttach injects the
 * ViewModel factory from the host, onCreateView inflates the data-bound layout, and
 * onActivityCreated then sets the click listeners and starts observing viewState. Each emitted
 * state fills four text views. Clicks on the spinner area or the call-to-action button ask the
 * ViewModel to show its menu, and the close button finishes the host activity.
 */
package com.solrolor.bonbon.contactus

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solrolor.bonbon.R
import com.solrolor.bonbon.contactus.viewmodel.ContactUsViewModel
import com.solrolor.bonbon.contactus.viewmodel.ContactUsViewModelFactory
import com.solrolor.bonbon.utils.ActivityUtils
import com.solrolor.databinding.FragmentContactUsBinding
import javax.inject.Inject

class ContactUsFragment : Fragment() {

    companion object {
        val TAG: String = ContactUsFragment::class.java.canonicalName

        fun newInstance(): ContactUsFragment = ContactUsFragment()
    }

    private lateinit var binding: FragmentContactUsBinding

    /**
     * Scoped to the host activity, so the activity and its other fragments share one instance. The
     * first access needs the fragment attached and viewModelFactory already injected.
     */
    private val viewModel: ContactUsViewModel by lazy {
        ViewModelProviders.of(activity!!, viewModelFactory).get(ContactUsViewModel::class.java)
    }

    @Inject
    lateinit var viewModelFactory: ContactUsViewModelFactory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false)
        return binding.root
    }

    /**
     * Injection happens only when the host context implements ContactUsComponentProvider.
     * Otherwise viewModelFactory stays unset and the first viewModel access throws.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        (context as? ContactUsComponentProvider)?.let { inject(it) }
    }

    /**
     * Runs after onCreateView, so binding exists before the listeners are set and the first state
     * is rendered.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initUI()
        observeStates()
    }

    private fun inject(contactUsComponentProvider: ContactUsComponentProvider) {
        contactUsComponentProvider.contactUsComponent().inject(this)
    }

    private fun initUI() {
        binding.spinnerContainer.setOnClickListener {
            viewModel.showMenu()
        }

        binding.ctaButton.setOnClickListener {
            viewModel.showMenu()
        }

        binding.close.setOnClickListener {
            finish()
        }
    }

    private fun observeStates() {
        // Observation is tied to the fragment's lifecycle, and null states are ignored.
        viewModel.viewState.observe(this, Observer { it?.let { renderViewState(it) } })
    }

    /**
     * Each view is written only when its text differs, so a repeated state leaves unchanged views
     * alone.
     */
    private fun renderViewState(viewState: ContactUsViewModel.ViewState) {
        if (binding.titleTextView.text != viewState.title) {
            binding.titleTextView.text = viewState.title
        }
        if (binding.primaryTextView.text != viewState.primary) {
            binding.primaryTextView.text = viewState.primary
        }
        if (binding.secondaryTextView.text != viewState.secondary) {
            binding.secondaryTextView.text = viewState.secondary
        }
        if (binding.selectionTextView.text != viewState.selected) {
            binding.selectionTextView.text = viewState.selected
        }
    }

    /**
     * Does nothing when the fragment is detached, and calls finish only when
     * ActivityUtils.isNotFinishing returns true for the host.
     */
    private fun finish() {
        activity?.let {
            if (ActivityUtils.isNotFinishing(it)) {
                it.finish()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
