/*
 * Store screen fragment that fills the base architecture fragment's hooks with members injected by
 * Dagger. It links the inflated binding, view model, view binder and disposable container for the
 * base class.
 */
package com.solrolor.bonbon.store.vc.ui

import androidx.annotation.LayoutRes
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.store.vc.Store
import com.solrolor.bonbon.store.vc.common.StoreViewBinder
import com.solrolor.bonbon.store.vc.di.StoreModule
import com.solrolor.bonbon.store.vc.viewmodel.StoreViewModel
import com.solrolor.databinding.FragmentStoreBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class StoreFragment : SolrolorArchitecture.Impl.Fragment<Store.Params, FragmentStoreBinding, Store.ViewState,
        Store.Interaction, StoreViewModel, StoreViewBinder, FragmentStoreBinding>() {

    @Inject
    lateinit var viewModel: StoreViewModel

    @Inject
    lateinit var viewBinder: StoreViewBinder

    @Inject
    lateinit var disposable: CompositeDisposable

    /**
     * Store.Params is used as a single object, so every instance returns the same value.
     */
    override fun params(): Store.Params = Store.Params

    override fun viewModel(): StoreViewModel = viewModel

    override fun viewBinder(): StoreViewBinder = viewBinder

    override fun view() = binding

    override fun disposable() = disposable

    /**
     * Builds a StoreComponent under the user component from this fragment and its params, then
     * fills the three lateinit fields. Any of them read before this runs throws
     * UninitializedPropertyAccessException.
     */
    override fun inject() {
        Application.getUserComponent()
            .plusStoreComponent(StoreModule(params = params(), storeFragment = this))
            .inject(this)
    }

    @LayoutRes
    override fun layoutResId(): Int = R.layout.fragment_store

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG = StoreFragment::class.java.canonicalName
        fun newInstance(): StoreFragment = StoreFragment()
    }
}
