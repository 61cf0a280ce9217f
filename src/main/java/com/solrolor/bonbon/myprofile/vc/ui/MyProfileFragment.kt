/*
 * Hosts the profile screen on the architecture base Fragment, handing the base class the injected
 * view model, view binder, disposable and binding through overrides. inject() builds a MyProfile
 * subcomponent from the user component and fills the lateinit fields. Those accessors throw if
 * read before injection. After base UI setup, the lifecycle handler is bound to this fragment's
 * lifecycle. Gallery results coming back through onActivityResult go to the photo parser.
 */
package com.solrolor.bonbon.myprofile.vc.ui

import android.content.Intent

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.myprofile.vc.MyProfile
import com.solrolor.bonbon.myprofile.vc.common.MyProfileLifecycleHandler
import com.solrolor.bonbon.myprofile.vc.common.MyProfileViewBinder
import com.solrolor.bonbon.myprofile.vc.di.MyProfileModule
import com.solrolor.bonbon.myprofile.vc.event.ParseRequestPhotoFromGallery
import com.solrolor.bonbon.myprofile.vc.viewmodel.MyProfileViewModel
import com.solrolor.databinding.FragmentMyProfile2Binding

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

class MyProfileFragment :
    SolrolorArchitecture.Impl.Fragment<MyProfile.Params, FragmentMyProfile2Binding, MyProfile.ViewState, MyProfile.Interaction, MyProfileViewModel, MyProfileViewBinder, FragmentMyProfile2Binding>() {
    companion object {
        /**
         * The tag is built from MyProfile's class, not from this fragment's class.
         */
        val TAG = MyProfile::class.java.canonicalName

        fun newInstance(): MyProfileFragment {
            return MyProfileFragment()
        }
    }

    @Inject
    lateinit var viewModel: MyProfileViewModel

    @Inject
    lateinit var viewBinder: MyProfileViewBinder

    @Inject
    lateinit var lifecycleHandler: MyProfileLifecycleHandler

    @Inject
    lateinit var parseRequestPhotoFromGallery: ParseRequestPhotoFromGallery

    @Inject
    lateinit var disposable: CompositeDisposable

    /**
     * Params is returned as a single shared object, not built per instance.
     */
    override fun params(): MyProfile.Params = MyProfile.Params

    override fun view() = binding

    override fun viewModel() = viewModel

    override fun viewBinder() = viewBinder

    override fun disposable() = disposable

    override fun inject() {
        // Passes this fragment's params and the fragment itself into the module, then fills every
        // @Inject field above.
        Application.getUserComponent().plusMyProfileComponent(MyProfileModule(params(), this)).inject(this)
    }

    override fun initUI() {
        super.initUI()
        // Runs after the base setup, so the handler is attached once the injected fields and the
        // UI exist.
        lifecycleHandler.bindToLifecycle(lifecycle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded with its raw codes, whatever the requestCode; data may be
        // null.
        parseRequestPhotoFromGallery.parseResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun layoutResId() = R.layout.fragment_my_profile_2
}
