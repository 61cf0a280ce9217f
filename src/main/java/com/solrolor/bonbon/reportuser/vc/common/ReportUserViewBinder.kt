/*
 * Connects the report screen's widgets to the view model. bind turns clicks, radio checks and text
 * edits into interactions, and render applies each view state to group visibility and the report
 * button. bind should run once per view, because each call adds another text watcher while the
 * click and check listeners are replaced. render can run on every new state.
 */
package com.solrolor.bonbon.reportuser.vc.common

import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.reportuser.vc.ReportUser
import com.solrolor.bonbon.reportuser.vc.viewmodel.ReportUserViewModel
import com.solrolor.databinding.FragmentReportUserBinding
import javax.inject.Inject

class ReportUserViewBinder @Inject constructor(
    private val viewModel: ReportUserViewModel
) : SolrolorArchitecture.Impl.ViewBinder<ReportUser.ViewState, FragmentReportUserBinding>() {
    override fun bind(view: FragmentReportUserBinding) {
        view.cancelButton.setOnClickListener { viewModel.interaction(ReportUser.Interaction.CancelClick) }
        view.reportButton.setOnClickListener { viewModel.interaction(ReportUser.Interaction.ReportClick) }
        // These listeners fire on both check and uncheck, so only the check is sent and the
        // deselected option is ignored.
        view.nudityRadioButton.setOnCheckedChangeListener { _, isChecked -> if (isChecked) viewModel.interaction(ReportUser.Interaction.NuditySelected) }
        view.harassmentRadioButton.setOnCheckedChangeListener { _, isChecked -> if (isChecked) viewModel.interaction(ReportUser.Interaction.HarassmentSelected) }
        view.othersRadioButton.setOnCheckedChangeListener { _, isChecked -> if (isChecked) viewModel.interaction(ReportUser.Interaction.OtherSelected) }

        // Only onTextChanged forwards anything. It sends the field's whole current text rather
        // than the changed range, so the stored input matches what is on screen.
        view.inputEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(chars: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence is skipped. Any non-null text, including an empty one, is
                // forwarded.
                chars?.let { viewModel.interaction(ReportUser.Interaction.UserInputChanged(it.toString())) }
            }
        })
    }

    /**
     * For states built by ReportUserViewStateMapper the two flags are opposites, so exactly one of
     * the option group and the input group is visible.
     */
    override fun render(view: FragmentReportUserBinding, viewState: ReportUser.ViewState) {
        view.optionsGroup.show(viewState.showPickOptionScreen)
        view.inputGroup.show(viewState.showUserInputScreen)
        view.reportButton.isEnabled = viewState.showReportEnabled
    }

    /**
     * Hidden views use GONE, so they take no layout space. Visibility is written only when it
     * differs from the current value.
     */
    private fun View.show(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        if (this.visibility != visibility) this.visibility = visibility
    }
}
