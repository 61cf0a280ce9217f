/*
 * Hosts the talent queue screen on the shared Fragment base by handing it the params, view model,
 * view binder, binding and disposable it asks for. The talent id comes from arguments set in
 * newInstance. inject builds the talent queue subcomponent from params() and this fragment, which
 * fills the @Inject fields. Those lateinit fields throw if they are read before that. initUI ties
 * the queue lifecycle to the fragment and turns the system back press into a cancel interaction.
 */
package com.solrolor.bonbon.talentqueue.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.Fragment
import com.solrolor.bonbon.talentqueue.TalentQueue
import com.solrolor.bonbon.talentqueue.common.TalentQueueLifecycle
import com.solrolor.bonbon.talentqueue.common.TalentQueueViewBinder
import com.solrolor.bonbon.talentqueue.di.TalentQueueModule
import com.solrolor.bonbon.talentqueue.viewmodel.TalentQueueViewModel
import com.solrolor.databinding.FragmentTalentQueueBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class TalentQueueFragment :

    Fragment<TalentQueue.Params,
        FragmentTalentQueueBinding,
        TalentQueue.ViewState,
        TalentQueue.Interaction,
        TalentQueueViewModel,
        TalentQueueViewBinder,
        FragmentTalentQueueBinding>() {

    /**
     * The id is read from the arguments on first access. It throws IllegalStateException when the
     * arguments or the key are missing, for example when the fragment was built with its
     * constructor instead of newInstance.
     */
    private val talentId: String by lazy {
        this.arguments?.getString(EXTRA.TALENT_ID) ?: throw IllegalStateException("$this needs extra ${EXTRA.TALENT_ID}")
    }

    @Inject lateinit var viewModel: TalentQueueViewModel
    @Inject lateinit var viewBinder: TalentQueueViewBinder
    @Inject lateinit var disposable: CompositeDisposable
    @Inject lateinit var talentQueueLifecycle: TalentQueueLifecycle

    /**
     * A new Params is built on each call. Since inject calls this, injection also fails when the
     * talent id argument is missing.
     */
    override fun params(): TalentQueue.Params = TalentQueue.Params(talentId)

    override fun viewModel(): TalentQueueViewModel = viewModel

    override fun viewBinder(): TalentQueueViewBinder = viewBinder

    override fun view(): FragmentTalentQueueBinding = binding

    override fun disposable(): CompositeDisposable = disposable

    override fun inject() {
        Application.getUserComponent().plusTalentQueueComponent(TalentQueueModule(params(), this)).inject(this)
    }

    override fun initUI() {
        super.initUI()

        // This binds to the fragment's own lifecycle, not to viewLifecycleOwner, unlike the back
        // callback below.
        talentQueueLifecycle.bindToLifecycle(lifecycle)

        // The callback is enabled from the start and is tied to the view's lifecycle, so it stays
        // registered on the activity's dispatcher only while the view exists. Back is routed to the
        // view model as a cancel click.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.interaction(TalentQueue.Interaction.CancelClick)
            }
        })
    }

    override fun layoutResId() = R.layout.fragment_talent_queue


    /**
     * This only delegates to the base class and adds no cleanup of its own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    private object EXTRA {
        var TALENT_ID = "talent_id"
    }

    companion object {
        val TAG = TalentQueueFragment::class.java.canonicalName

        /**
         * The id is stored under the same key that talentId reads. For example, newInstance("42")
         * makes params() return Params("42").
         */
        fun newInstance(talentId: String): TalentQueueFragment {
            val fragment = TalentQueueFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA.TALENT_ID, talentId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
