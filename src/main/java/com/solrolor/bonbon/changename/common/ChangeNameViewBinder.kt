/*
 * Connects the change-name layout binding to ChangeNameViewModel in both directions. In bind, back
 * clicks, each edit of the text field and taps on the call-to-action become Interaction events for
 * the view model. In render, a ViewState is pushed back onto the error, counter and instruction
 * labels and the button's enabled flag. releaseView clears the field before handing off to the
 * base binder.
 */
package com.solrolor.bonbon.changename.common

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.changename.ChangeName
import com.solrolor.bonbon.changename.viewmodel.ChangeNameViewModel
import com.solrolor.databinding.FragmentChangeNameBinding

import timber.log.Timber

class ChangeNameViewBinder(private val viewModel: ChangeNameViewModel) :
    SolrolorArchitecture.Impl.ViewBinder<ChangeName.ViewState, FragmentChangeNameBinding>() {

    override fun bind(view: FragmentChangeNameBinding) {
        view.appbar.backClick {
            viewModel.interaction(ChangeName.Interaction.BackClick)
        }

        // The field is cleared before the watcher is attached, so this reset leaves no leftover
        // text and sends no TextChanged event.
        view.editText.setText("")
        view.editText.addTextChangedListener(object : TextWatcher {

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                Timber.e("gei, changeName onTextChanged: %s", s)
                // A null sequence is sent as an empty string, so the view model always receives
                // non-null text.
                viewModel.interaction(ChangeName.Interaction.TextChanged(s?.toString() ?: ""))
            }
        })

        view.ctaTextView.setOnClickListener {
            viewModel.interaction(ChangeName.Interaction.ChangeNicknameClick)
        }
    }

    override fun render(view: FragmentChangeNameBinding, viewState: ChangeName.ViewState) {
        Timber.e("gei, changeName reender: %s", viewState)
        view.errorTextView.show(viewState.showError)
        view.errorTextView.text = viewState.errorText

        view.counterTextView.text = viewState.counterText
        view.instructionTextView.text = viewState.instructionText

        view.ctaTextView.isEnabled = viewState.ctaEnabled
    }

    override fun releaseView(view: FragmentChangeNameBinding) {
        // The watcher is still attached at this point, so clearing the field also sends an empty
        // TextChanged to the view model before the base release runs.
        view.editText.text.clear()
        super.releaseView(view)
    }

    /**
     * Maps true to VISIBLE and false to GONE, so a hidden error label takes no layout space.
     * Visibility is written only when it actually changes.
     */
    private fun View.show(show: Boolean) {
        val showValue = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
        if (visibility != showValue) {
            visibility = showValue
        }

    }
}
