/*
 * Hosts the history screen by feeding its base architecture class the view model, view binder,
 * disposable container and binding it asks for. inject() builds a history subcomponent from the
 * user component, passing a HistoryModule made from params() and this fragment, and fills the four
 * @Inject fields. The accessor overrides then hand those fields to the base class, so inject()
 * must run before any of them is read. After the base UI setup, initUI attaches the lifecycle
 * handler, and the remaining callbacks only log.
 */
package com.solrolor.bonbon.history.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.history.History
import com.solrolor.bonbon.history.common.HistoryLifecycleHandler
import com.solrolor.bonbon.history.common.HistoryViewBinder
import com.solrolor.bonbon.history.di.HistoryModule
import com.solrolor.bonbon.history.viewmodel.HistoryViewModel
import com.solrolor.databinding.FragmentHistoryBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import timber.log.Timber

class HistoryFragment :
        SolrolorArchitecture.Impl.Fragment<History.Params,
                FragmentHistoryBinding,
                History.ViewState,
                History.Interaction,
                HistoryViewModel,
                HistoryViewBinder,
                FragmentHistoryBinding>() {

    companion object {
        fun newInstance(): HistoryFragment {
            return HistoryFragment()
        }
    }

    /**
     * lateinit fields set only by inject(); reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModel: HistoryViewModel

    @Inject
    lateinit var viewBinder: HistoryViewBinder

    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var lifecycleHandler: HistoryLifecycleHandler

    /**
     * Returns the History.Params object itself, so every instance shares the same params and
     * newInstance takes no arguments.
     */
    override fun params(): History.Params = History.Params

    override fun viewModel(): HistoryViewModel = viewModel

    override fun viewBinder(): HistoryViewBinder = viewBinder

    /**
     * Hands back the binding held by the base class, so it is only usable while that binding
     * exists.
     */
    override fun view(): FragmentHistoryBinding = binding

    override fun disposable(): CompositeDisposable = disposable

    override fun layoutResId(): Int = R.layout.fragment_history

    /**
     * The module gets both the params and this fragment, so objects it provides can be built
     * around this screen instance.
     */
    override fun inject() {
        Application.getUserComponent()
                .plusHistoryComponent(HistoryModule(params(), this))
                .inject(this)
    }

    /**
     * The base setup runs first, then the handler is bound to the fragment's own lifecycle rather
     * than the view's.
     */
    override fun initUI() {
        super.initUI()
        lifecycleHandler.bindToLifecycle(lifecycle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logs at error level through Timber, which keeps these traces visible under strict log
        // filters.
        Timber.e("gei, solrolorArchitecture fragmentLifecycle onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.e("gei, solrolorArchitecture fragmentLifecycle onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Adds nothing beyond the base class's teardown.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.e("gei, solrolorArchitecture fragmentLifecycle onActivityCreated")
    }

    override fun onStart() {
        super.onStart()
        Timber.e("gei, solrolorArchitecture fragmentLifecycle onStart")
    }

    override fun onResume() {
        super.onResume()
        Timber.e("gei, solrolorArchitecture fragmentLifecycle onResume")
    }

    override fun onPause() {
        // On the way down, logging comes before super, so the entry appears before the base class
        // handles pause or stop.
        Timber.e("gei, solrolorArchitecture fragmentLifecycle onPause")
        super.onPause()
    }

    override fun onStop() {
        Timber.e("gei, solrolorArchitecture fragmentLifecycle onStop")
        super.onStop()
    }

}
