/*
 * Dialog for reporting a user, built on the SolrolorArchitecture dialog base, which these
 * overrides supply with params, view model, view binder, binding and disposable. The user id
 * travels as a Bundle argument set in newInstance, becomes ReportUser.Params, and feeds the
 * dependency module in inject, which fills the lateinit fields. inject has to run before those
 * fields are read.
 */
package com.solrolor.bonbon.reportuser.vc.ui

import android.os.Bundle
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.common.util.DialogFragmentUtils
import com.solrolor.bonbon.reportuser.vc.ReportUser
import com.solrolor.bonbon.reportuser.vc.common.ReportUserViewBinder
import com.solrolor.bonbon.reportuser.vc.di.ReportUserModule
import com.solrolor.bonbon.reportuser.vc.viewmodel.ReportUserViewModel
import com.solrolor.databinding.FragmentReportUserBinding
import io.reactivex.disposables.CompositeDisposable

class ReportUserDialogFragment :
        SolrolorArchitecture.Impl.DialogFragment<ReportUser.Params, FragmentReportUserBinding, ReportUser.ViewState, ReportUser.Interaction, ReportUserViewModel, ReportUserViewBinder, FragmentReportUserBinding>() {
    private object EXTRA {
        val USER_ID = "extra_user_id"
    }

    companion object {
        val TAG = ReportUserDialogFragment::class.java.canonicalName

        fun newInstance(userId: String) = ReportUserDialogFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA.USER_ID, userId)
            }
        }
    }

    lateinit var disposable: CompositeDisposable
    lateinit var viewModel: ReportUserViewModel
    lateinit var viewBinder: ReportUserViewBinder

    /**
     * Read from the arguments on first use. A fragment created without newInstance, or with a null
     * id, throws IllegalArgumentException here.
     */
    private val userId: String by lazy {
        requireArguments().getString(EXTRA.USER_ID) ?: throw IllegalArgumentException("$this needs userId extra")
    }

    override fun params() = ReportUser.Params(userId)

    override fun viewModel() = viewModel

    override fun viewBinder() = viewBinder

    override fun view() = binding

    override fun disposable() = disposable

    /**
     * Builds a ReportUserModule from params() and this fragment, so the arguments must already be
     * set. The component's inject then populates disposable, viewModel and viewBinder.
     */
    override fun inject() {
        Application.getUserComponent().plusReportUserComponent(ReportUserModule(params(), this)).inject(this)
    }

    override fun layoutResId() = R.layout.fragment_report_user

    /**
     * Runs on every resume. It widens the dialog to match width and turns off cancelling, so back
     * press and touches outside no longer close it.
     */
    override fun onResume() {
        super.onResume()
        DialogFragmentUtils.setMatchWidth(this)
        isCancelable = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
