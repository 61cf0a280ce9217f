/*
 * Shows the list of delete-account reasons with an optional free-text input, sends each user
 * action to DeleteAccountListViewModel and redraws the screen from its ViewState. Injection
 * happens in onAttach and the layout is inflated in onCreateView. onActivityCreated then wires
 * listeners before it starts observing, so each rendered state lands on a ready binding. Reason
 * taps and typed text go to the view model, whether they come from an adapter row or from
 * otherReasonEditText.
 */
package com.solrolor.bonbon.deleteaccount.list

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.solrolor.bonbon.R
import com.solrolor.bonbon.deleteaccount.di.DeleteAccountInjector
import com.solrolor.databinding.FragmentDeleteAccountListBinding
import javax.inject.Inject

class DeleteAccountListFragment : Fragment() {

    private lateinit var binding: FragmentDeleteAccountListBinding

    @Inject
    lateinit var deleteAccountListViewModel: DeleteAccountListViewModel

    /**
     * Created with the fragment rather than with its view, so the same adapter instance is
     * attached to each new RecyclerView.
     */
    private val adapter = DeleteAccountReasonAdapter()

    companion object {

        val TAG: String = DeleteAccountListFragment::class.java.canonicalName!!

        fun newInstance() = DeleteAccountListFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        DeleteAccountInjector.inject(context, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_delete_account_list, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initUI()
        initViewModel()
    }

    private fun initUI() {
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Both adapter listeners only forward to the view model, and the new state comes back
        // through viewState.
        adapter.setOnDeleteAccountReasonSelectedListener(object : DeleteAccountReasonAdapter.OnDeleteAccountReasonSelectedListener {
            override fun onReasonSelected(deleteAccountReason: DeleteAccountReason) {
                deleteAccountListViewModel.onReasonSelected(deleteAccountReason)
            }
        })
        adapter.setOnDeleteAccountOtherReasonInputListener(object : DeleteAccountReasonAdapter.OnDeleteAccountOtherReasonInputListener {
            override fun onTextChanged(text: String) {
                deleteAccountListViewModel.onInputChanged(text)
            }
        })

        binding.close.setOnClickListener { deleteAccountListViewModel.onBackClick() }
        binding.cancelTextView.setOnClickListener { deleteAccountListViewModel.onCancelClick() }
        binding.ctaButton.setOnClickListener { deleteAccountListViewModel.onCTAClick() }
        // Tapping anywhere in the input container focuses the edit text and asks for the keyboard.
        binding.userInputContainer.setOnClickListener { focusEditText() }
        binding.otherReasonEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // no op
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // no op
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence is skipped. Otherwise each change forwards the whole current
                // text, not just the changed range.
                s?.let { deleteAccountListViewModel.onInputChanged(it.toString()) }
            }
        })
    }

    private fun initViewModel() {
        // Null states are ignored, and each non-null ViewState redraws the whole screen through
        // renderViewState.
        deleteAccountListViewModel.viewState.observe(this, Observer { it?.let { renderViewState(it) } })
    }

    private fun renderViewState(viewState: DeleteAccountListViewModel.ViewState) {

        adapter.setItems(viewState.list)

        // Text is written only when it differs, so a repeated state with the same title leaves the
        // view untouched.
        if (binding.titleTextView.text != viewState.title) {
            binding.titleTextView.text = viewState.title
        }

        binding.messageTextView.apply {
            val text = viewState.message
            if (this.text != text) {
                this.text = text
            }
            // An empty message hides the view entirely, so it takes no layout space.
            visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        }

        binding.primaryTextView.apply {
            visibility = if (viewState.primaryText.isEmpty()) View.GONE else View.VISIBLE
            if (text != viewState.primaryText) {
                text = viewState.primaryText
            }
        }

        binding.secondaryTextView.apply {
            visibility = if (viewState.secondaryText.isEmpty()) View.GONE else View.VISIBLE
            if (text != viewState.secondaryText) {
                text = viewState.secondaryText
            }
        }

        // The spacer shows only when a primary text exists without a secondary one. Primary "A"
        // with secondary "" shows it, while "A" with "B", or "" with anything, hides it.
        binding.secondaryEmptyView.visibility =
            if (viewState.primaryText.isNotEmpty() && viewState.secondaryText.isEmpty()) View.VISIBLE else View.GONE

        binding.cancelTextView.visibility = if (viewState.isCancelVisible()) View.VISIBLE else View.GONE
        binding.ctaButton.apply {
            // The enabled state is recomputed on every render, whether or not the label changed.
            isEnabled = viewState.isCTAEnabled()
            if (text != viewState.ctaText) {
                setText(viewState.ctaText)
            }
        }
        // The reason list and the free-text container are mutually exclusive: showUserInput true
        // shows only the input, and false shows only the list.
        binding.recyclerView.visibility = if (viewState.showUserInput) View.GONE else View.VISIBLE
        binding.userInputContainer.visibility = if (viewState.showUserInput) View.VISIBLE else View.GONE
    }

    private fun focusEditText() {
        // Focus is requested first so the edit text is the active input target when the keyboard
        // is shown for it.
        binding.otherReasonEditText.requestFocus()
        val inputManager: InputMethodManager = requireContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(binding.otherReasonEditText, InputMethodManager.SHOW_IMPLICIT)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
