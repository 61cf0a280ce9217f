/*
 * Shows the registration screen as a full-width dialog and hands its injected parts to the generic
 * base dialog fragment through the accessor overrides. inject() fills the four lateinit fields
 * from a registration subcomponent built on the user component, so it must run before any accessor
 * is read. A photo picker result that comes back OK becomes an ImageChanged interaction for the
 * view model, and the companion shows a new instance under a fixed tag.
 */
package com.solrolor.bonbon.registration.ui

import android.app.Activity
import android.content.Intent

import androidx.fragment.app.FragmentManager

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.common.util.DialogFragmentUtils
import com.solrolor.bonbon.registration.Registration
import com.solrolor.bonbon.registration.common.RegistrationNavigator
import com.solrolor.bonbon.registration.common.RegistrationViewBinder
import com.solrolor.bonbon.registration.di.RegistrationModule
import com.solrolor.bonbon.registration.viewmodel.RegistrationViewModel
import com.solrolor.databinding.FragmentRegistrationBinding

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class RegistrationDialogFragment : SolrolorArchitecture.Impl.DialogFragment<
        Registration.Params,
        FragmentRegistrationBinding,
        Registration.ViewState,
        Registration.Interaction,
        RegistrationViewModel,
        RegistrationViewBinder,
        FragmentRegistrationBinding>() {

    /**
     * Set by inject(); like every lateinit field here, reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: RegistrationViewModel

    @Inject
    lateinit var viewBinder: RegistrationViewBinder

    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var navigator: RegistrationNavigator

    override fun layoutResId(): Int = R.layout.fragment_registration

    /**
     * Returns the same Params value on every call, so no per-instance arguments reach the module.
     */
    override fun params(): Registration.Params = Registration.Params

    override fun viewModel(): RegistrationViewModel = viewModel

    override fun viewBinder(): RegistrationViewBinder = viewBinder

    override fun view(): FragmentRegistrationBinding = binding

    override fun disposable(): CompositeDisposable = disposable

    override fun inject() {
        // The module receives both the params and this fragment, and inject(this) then assigns the
        // @Inject fields.
        Application.getUserComponent()
            .plusRegistrationComponent(RegistrationModule(params(), this))
            .inject(this)
    }

    override fun onResume() {
        // Reapplies the match-parent width on every resume, before the base class resumes.
        DialogFragmentUtils.setMatchWidth(this)
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 155: request code of the photo picker
        if (resultCode == Activity.RESULT_OK && requestCode == 155) {
            // data?.data is null when the result carries no Intent or no Uri; the interaction is
            // still sent with that null.
            viewModel.interaction(Registration.Interaction.ImageChanged(data?.data))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        fun newInstance() = RegistrationDialogFragment()

        val TAG: String = RegistrationDialogFragment::class.java.canonicalName

        @JvmStatic
        fun show(fragmentManager: FragmentManager) {
            // Each call commits a new instance; nothing checks whether a dialog with TAG is
            // already shown.
            newInstance().show(fragmentManager, TAG)
        }
    }
}
