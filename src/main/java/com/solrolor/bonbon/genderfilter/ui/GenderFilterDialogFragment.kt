/*
 * Dialog fragment that shows the gender selection layout and hands a GenderFilterViewModel, view
 * binder and disposable to the base DialogFragment, which reads them through the overridden
 * accessors. The three lateinit fields are filled by inject() through the gender filter
 * subcomponent, so the accessors must not run before injection. On dismissal it notifies a parent
 * fragment that implements Dismiss.
 */
package com.solrolor.bonbon.genderfilter.ui

import android.content.DialogInterface
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.DialogFragment
import com.solrolor.bonbon.common.util.DialogFragmentUtils
import com.solrolor.bonbon.genderfilter.GenderFilter
import com.solrolor.bonbon.genderfilter.common.GenderFilterViewBinder
import com.solrolor.bonbon.genderfilter.di.GenderFilterModule
import com.solrolor.bonbon.genderfilter.viewmodel.GenderFilterViewModel
import com.solrolor.databinding.FragmentGenderSelectionBinding
import io.reactivex.disposables.CompositeDisposable

class GenderFilterDialogFragment: DialogFragment<GenderFilter.Params, FragmentGenderSelectionBinding, GenderFilter.ViewState,
        GenderFilter.Interaction, GenderFilterViewModel, GenderFilterViewBinder, FragmentGenderSelectionBinding>() {

    /**
     * Set by inject(); reading this field, viewBinder or disposable before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: GenderFilterViewModel
    lateinit var viewBinder: GenderFilterViewBinder
    lateinit var disposable: CompositeDisposable

    override fun layoutResId() = R.layout.fragment_gender_selection

    override fun params() = GenderFilter.Params

    override fun viewModel() = viewModel

    override fun viewBinder(): GenderFilterViewBinder = viewBinder

    override fun view(): FragmentGenderSelectionBinding = binding

    override fun disposable() = disposable

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Builds the gender filter subcomponent from the user component with a module that holds
     * params() and this fragment, then injects the lateinit fields.
     */
    override fun inject() {
        Application.getUserComponent()
                .plusGenderFilterComponent(GenderFilterModule(params(), this))
                .inject(this)
    }

    override fun onResume() {
        super.onResume()
        // Widens the dialog on every resume, after super.onResume() has run.
        DialogFragmentUtils.setMatchWidth(this)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Only a parent fragment that implements Dismiss is notified; a dialog shown by an
        // activity, or by a parent without the interface, closes without a callback.
        if (parentFragment is Dismiss) {
            (parentFragment as Dismiss)
                    .onGenderDialogDismiss()
        }
    }

    interface Dismiss {
        fun onGenderDialogDismiss()
    }

    companion object {
        val TAG: String = GenderFilterDialogFragment::class.java
                .canonicalName

        fun newInstance(): GenderFilterDialogFragment {
            return GenderFilterDialogFragment()
        }
    }

}
