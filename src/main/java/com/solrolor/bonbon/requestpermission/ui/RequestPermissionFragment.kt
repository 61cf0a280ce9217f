/*
 * Shows the permission request as a full-width dialog that cannot be cancelled, with its
 * dependencies from a per-fragment injection component. inject() builds that component from
 * params() and the fragment itself and fills the injected fields. The base class then reads those
 * fields back through the accessor overrides. initUI() also ties the event handler to the fragment
 * lifecycle.
 */
package com.solrolor.bonbon.requestpermission.ui

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.DialogFragment
import com.solrolor.bonbon.common.util.DialogFragmentUtils
import com.solrolor.bonbon.requestpermission.RequestPermission
import com.solrolor.bonbon.requestpermission.common.RequestPermissionEventHandler
import com.solrolor.bonbon.requestpermission.common.RequestPermissionViewBinder
import com.solrolor.bonbon.requestpermission.di.RequestPermissionModule
import com.solrolor.bonbon.requestpermission.viewmodel.RequestPermissionViewModel
import com.solrolor.databinding.FragmentRequestPermissionBinding

import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class RequestPermissionFragment : DialogFragment<
        RequestPermission.Params,
        FragmentRequestPermissionBinding,
        RequestPermission.ViewState,
        RequestPermission.Interaction,
        RequestPermissionViewModel,
        RequestPermissionViewBinder,
        FragmentRequestPermissionBinding>() {

    companion object {
        val TAG: String = RequestPermissionFragment::class.java.canonicalName
        fun newInstance() = RequestPermissionFragment()
    }

    /**
     * Set by inject(); none of the lateinit fields may be read before it runs.
     */
    @Inject
    lateinit var viewModel: RequestPermissionViewModel

    @Inject
    lateinit var viewbinder: RequestPermissionViewBinder

    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var eventHandler: RequestPermissionEventHandler


    override fun layoutResId() = R.layout.fragment_request_permission
    override fun inject() {
        // The fragment is passed into the module, so objects built by the component can take it as
        // a dependency.
        Application.getUserComponent()
            .plusRequestPermissionComponent(RequestPermissionModule(params(), this))
            .inject(this)
    }

    /**
     * Params is used as a value, so it is a single shared object rather than per-instance
     * arguments.
     */
    override fun params() = RequestPermission.Params
    override fun viewModel(): RequestPermissionViewModel = viewModel
    override fun viewBinder(): RequestPermissionViewBinder = viewbinder
    override fun view(): FragmentRequestPermissionBinding = binding
    override fun disposable() = disposable


    override fun initUI() {
        super.initUI()
        // Runs after the base setup, so the handler observes this fragment's lifecycle from then
        // on.
        eventHandler.registerLifecycle(lifecycle)
    }

    override fun onResume() {
        super.onResume()
        // Done in onResume, when the dialog exists; setCancelable(false) stops back presses and
        // outside touches from dismissing it, so it closes only through its own interactions.
        DialogFragmentUtils.setMatchWidth(this)
        dialog?.setCancelable(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
