/*
 * Hosts the profile screen. newInstance packs a profile id and a ProfileType name into the
 * arguments, and lazy properties read them back into Profile.Params. inject() passes those params
 * to a ProfileModule and fills the injected fields from the user component. The overrides then
 * hand the view model, view binder, binding and disposable container to the base Fragment, so
 * injection must come before any of them is called.
 */
package com.solrolor.bonbon.profile.ui

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.profile.Profile
import com.solrolor.bonbon.profile.common.ProfileViewBinder
import com.solrolor.bonbon.profile.di.ProfileModule
import com.solrolor.bonbon.profile.viewmodel.ProfileViewModel
import com.solrolor.databinding.FragmentProfileBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class ProfileFragment : SolrolorArchitecture.Impl.Fragment<
        Profile.Params, FragmentProfileBinding, Profile.ViewState, Profile.Interaction, ProfileViewModel, ProfileViewBinder, FragmentProfileBinding>() {

    @Inject
    lateinit var disposable: CompositeDisposable
    @Inject
    lateinit var viewBinder: ProfileViewBinder
    @Inject
    lateinit var viewModel: ProfileViewModel

    /**
     * Params
     */
    private val profileId by lazy {
        // Read once, on first use. A fragment created without newInstance has no id and fails here
        // with IllegalArgumentException.
        arguments?.getString(EXTRA.PROFILE_ID) ?: throw IllegalArgumentException("${javaClass.canonicalName} args is missing Profile Id")
    }

    private val profileType by lazy {
        arguments?.getString(EXTRA.PROFILE_TYPE)?.let {
            // The stored string must equal an enum name exactly. An unknown name makes first()
            // throw NoSuchElementException, while a missing key throws the
            // IllegalArgumentException below.
            Profile.ProfileType.values().first { profileType -> profileType.name == it }
        } ?: throw IllegalArgumentException("${javaClass.canonicalName} args is missing Profile Type")
    }

    override fun params(): Profile.Params {
        return Profile.Params(profileId, profileType)
    }

    override fun viewModel(): ProfileViewModel {
        return viewModel
    }

    override fun viewBinder(): ProfileViewBinder {
        return viewBinder
    }

    override fun view(): FragmentProfileBinding {
        return binding
    }

    override fun disposable(): CompositeDisposable {
        return disposable
    }

    override fun inject() {
        // Calling params() here forces both lazy reads, so bad arguments surface during injection
        // rather than later.
        Application.getUserComponent().plusProfileComponent(ProfileModule(params(), this)).inject(this)
    }

    @LayoutRes
    override fun layoutResId(): Int {
        return R.layout.fragment_profile
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private object EXTRA {
        val PROFILE_ID = "extra_id"
        val PROFILE_TYPE = "extra_type"
    }

    companion object {
        val TAG: String = ProfileFragment::class.java.canonicalName

        /**
         * Stores the type by its enum name, which the lazy profileType lookup compares against.
         */
        fun newInstance(profileId: String, type: Profile.ProfileType) =
                ProfileFragment().apply {
                    arguments = Bundle().apply {
                        putString(EXTRA.PROFILE_ID, profileId)
                        putString(EXTRA.PROFILE_TYPE, type.name)
                    }
                }
    }
}
