/*
 * Hosts the talent profile screen: newInstance stores a profile id and price as arguments, which
 * are read lazily and combined into the Param handed to the dependency module on injection. The
 * base Fragment gets the binding, view model, view binder, layout and disposable through the
 * overridden accessors. The lateinit fields behind those accessors must be assigned before the
 * base class reads them. Back presses go to the view model as a close interaction instead of the
 * default back handling.
 */
package com.solrolor.bonbon.talentprofile.ui

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.Fragment
import com.solrolor.bonbon.talentprofile.TalentProfile
import com.solrolor.bonbon.talentprofile.common.TalentProfileLifecycle
import com.solrolor.bonbon.talentprofile.common.TalentProfileViewBinder
import com.solrolor.bonbon.talentprofile.di.TalentProfileModule
import com.solrolor.bonbon.talentprofile.viewmodel.TalentProfileViewModel
import com.solrolor.databinding.FragmentTalentProfileBinding
import io.reactivex.disposables.CompositeDisposable

class TalentProfileFragment : Fragment<
    TalentProfile.Param,
    FragmentTalentProfileBinding,
    TalentProfile.ViewState,
    TalentProfile.Interaction,
    TalentProfileViewModel,
    TalentProfileViewBinder,
    FragmentTalentProfileBinding
>() {
    private val profileId by lazy {
        // Throws IllegalArgumentException when the arguments hold no profile id; requireArguments
        // itself throws when no arguments bundle is set.
        requireArguments().getString(EXTRA.PROFILE_ID) ?: throw IllegalArgumentException("$this needs profileId EXTRA")
    }
    private val price by lazy {
        // Yields 0 when no price was stored, because Bundle.getInt returns 0 for a missing key.
        requireArguments().getInt(EXTRA.PRICE)
    }

    override fun params(): TalentProfile.Param {
        return TalentProfile.Param(
            profileId = profileId,
            price = price
        )
    }

    override fun view() = binding

    override fun viewModel() = viewModel

    override fun viewBinder() = viewBinder

    override fun layoutResId() = R.layout.fragment_talent_profile

    override fun disposable() = disposable

    lateinit var disposable: CompositeDisposable

    lateinit var viewModel: TalentProfileViewModel
    lateinit var viewBinder: TalentProfileViewBinder
    lateinit var talentProfileLifecycle: TalentProfileLifecycle

    override fun inject() {
        // params() reads the lazy arguments here, so the arguments bundle must already be set when
        // injection runs.
        Application.getUserComponent().plusTalentProfileComponent(TalentProfileModule(params(), this)).inject(this)
    }

    override fun initUI() {
        super.initUI()

        // The callback is tied to this fragment's lifecycle, so it is removed when the fragment is
        // destroyed. Passing true enables it at once.
        requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.interaction(TalentProfile.Interaction.CloseClick)
            }
        })

        // Passes the fragment's own lifecycle, not the view lifecycle.
        talentProfileLifecycle.bindToLifecycle(lifecycle)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG = TalentProfileFragment::class.java.canonicalName

        /**
         * Stores the values under the EXTRA keys that the lazy properties read back. For example,
         * newInstance("42", 300) gives params() with profileId "42" and price 300.
         */
        fun newInstance(profileId: String, price: Int) = TalentProfileFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA.PROFILE_ID, profileId)
                putInt(EXTRA.PRICE, price)
            }
        }
    }

    private object EXTRA {
        val PROFILE_ID = "profile_id"
        val PRICE = "price"
    }
}
