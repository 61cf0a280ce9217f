/*
 * Hosts the change-name screen and hands the architecture base class its layout, params, view
 * model, view binder, binding and disposables. Most of these come from field injection through a
 * change-name component built on the user component. The lateinit fields throw if they are read
 * before inject() has run. Back presses go to the view model as a BackClick interaction rather
 * than to the default navigation. The state callbacks log each key and value of the saved bundle.
 */
package com.solrolor.bonbon.changename.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.changename.ChangeName
import com.solrolor.bonbon.changename.common.ChangeNameViewBinder
import com.solrolor.bonbon.changename.di.ChangeNameModule
import com.solrolor.bonbon.changename.repository.InputTextRepository
import com.solrolor.bonbon.changename.viewmodel.ChangeNameViewModel
import com.solrolor.databinding.FragmentChangeNameBinding

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class ChangeNameFragment : SolrolorArchitecture.Impl.Fragment<ChangeName.Params, FragmentChangeNameBinding, ChangeName.ViewState, ChangeName.Interaction, ChangeNameViewModel, ChangeNameViewBinder, FragmentChangeNameBinding>() {
    companion object {
        val TAG = ChangeNameFragment::class.java.canonicalName
        fun newInstance() = ChangeNameFragment()
    }

    override fun layoutResId() = R.layout.fragment_change_name

    override fun params() = ChangeName.Params

    @Inject
    lateinit var viewModel: ChangeNameViewModel

    override fun viewModel() = viewModel

    @Inject
    lateinit var viewBinder: ChangeNameViewBinder

    override fun viewBinder() = viewBinder

    override fun view() = binding

    @Inject
    lateinit var disposable: CompositeDisposable

    override fun disposable() = disposable

    @Inject
    lateinit var inputTextRepository: InputTextRepository

    override fun inject() {
        // ChangeNameModule receives the params and this fragment, and the resulting component
        // fills every @Inject field above.
        Application.getUserComponent().plusChangeNameComponent(ChangeNameModule(params(), this)).inject(this)
    }

    override fun initUI() {
        super.initUI()

        // The observer is added after the fragment has passed CREATED, but the lifecycle still
        // delivers ON_CREATE to it to catch up. That makes the repository clear its text as soon
        // as it is registered here.
        lifecycle.addObserver(inputTextRepository)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a first creation there is no saved bundle, so the safe calls log null.
        Timber.e("gei, state create: %s", savedInstanceState?.keySet()?.joinToString { "$it:${savedInstanceState.get(it)}" })

        // With this fragment as owner, the callback is active only while the fragment is at least
        // started and is removed on destroy. Being enabled, it consumes the back press instead of
        // letting the activity handle it.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.interaction(ChangeName.Interaction.BackClick)
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Timber.e("gei, state createView: %s", savedInstanceState?.keySet()?.joinToString { "$it:${savedInstanceState.get(it)}" })
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        Timber.e("gei, state activityCreate: %s", savedInstanceState?.keySet()?.joinToString { "$it:${savedInstanceState.get(it)}" })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.e("gei, state saveInstance: %s", outState.keySet().joinToString { "$it:${outState.get(it)}" })
    }
}
