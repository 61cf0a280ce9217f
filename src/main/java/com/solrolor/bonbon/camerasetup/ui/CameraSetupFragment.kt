/*
 * Hosts the camera setup screen. It injects its collaborators through a camera setup subcomponent,
 * exposes them through the overridden accessors, and relays region and gender choices from the
 * selection fragments to the view binder. inject fills the lateinit fields, so the accessors and
 * initUI depend on it having run first. initUI then attaches the reporter and the event handler to
 * the fragment lifecycle.
 */
package com.solrolor.bonbon.camerasetup.ui

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.camerasetup.CameraSetup
import com.solrolor.bonbon.camerasetup.common.CameraSetupEventHandler
import com.solrolor.bonbon.camerasetup.common.CameraSetupReporter
import com.solrolor.bonbon.camerasetup.common.CameraSetupViewBinder
import com.solrolor.bonbon.camerasetup.di.CameraSetupModule
import com.solrolor.bonbon.camerasetup.viewmodel.CameraSetupViewModel
import com.solrolor.bonbon.genderfilter.GenderSelectionFragment
import com.solrolor.bonbon.regionfilter.RegionSelectionFragment
import com.solrolor.bonbon.videochat.model.VideoChatPreference
import com.solrolor.databinding.FragmentVideoChatCameraSetupBinding
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class CameraSetupFragment : SolrolorArchitecture.Impl.Fragment<
        CameraSetup.Params,
        FragmentVideoChatCameraSetupBinding,
        CameraSetup.ViewState,
        CameraSetup.Interaction,
        CameraSetupViewModel,
        CameraSetupViewBinder,
        FragmentVideoChatCameraSetupBinding>(),
    RegionSelectionFragment.RegionSelectedCallback,
    GenderSelectionFragment.GenderSelectedCallback {

    /**
     * Every lateinit field here throws UninitializedPropertyAccessException if it is read before
     * inject has filled it.
     */
    @Inject
    lateinit var cameraSetupReporter: CameraSetupReporter

    @Inject
    lateinit var disposable: CompositeDisposable

    @Inject
    lateinit var eventHandler: CameraSetupEventHandler

    @Inject
    lateinit var viewModel: CameraSetupViewModel

    @Inject
    lateinit var viewBinder: CameraSetupViewBinder

    override fun params(): CameraSetup.Params = CameraSetup.Params

    override fun viewModel(): CameraSetupViewModel = viewModel

    override fun viewBinder(): CameraSetupViewBinder = viewBinder

    override fun view(): FragmentVideoChatCameraSetupBinding = binding

    override fun disposable(): CompositeDisposable = disposable

    /**
     * Builds the camera setup subcomponent from the user component, passing the params and this
     * fragment into CameraSetupModule. It then injects the fields above.
     */
    override fun inject() {
        Application.getUserComponent()
            .plusCameraSetupComponent(
                CameraSetupModule(params(), this)
            )
            .inject(this)
    }

    override fun layoutResId(): Int = R.layout.fragment_video_chat_camera_setup

    override fun initUI() {
        // The base setup runs first. The reporter is then added as a lifecycle observer so it
        // receives this fragment's lifecycle events, and the event handler registers against the
        // same lifecycle.
        super.initUI()
        lifecycle.addObserver(cameraSetupReporter)
        eventHandler.register(lifecycle)
    }

    /**
     * All four selection callbacks pass the choice and its change flag straight to the view
     * binder, without going through the view model.
     */
    override fun onRegionOptionSelected(region: VideoChatPreference.Region, canChangeRegion: Boolean) {
        viewBinder.onRegionOptionSelected(region, canChangeRegion)
    }

    override fun onRegionSelected(region: VideoChatPreference.Region, canChangeRegion: Boolean) {
        viewBinder.onRegionSelected(region, canChangeRegion)
    }

    override fun onGenderOptionSelected(gender: VideoChatPreference.Gender, canChangeGender: Boolean) {
        viewBinder.onGenderOptionSelected(gender, canChangeGender)
    }

    override fun onGenderSelected(gender: VideoChatPreference.Gender, canChangeGender: Boolean) {
        viewBinder.onGenderSelected(gender, canChangeGender)
    }

    companion object {
        @JvmField
        val TAG = CameraSetupFragment::class.java.canonicalName!!

        fun newInstance(): CameraSetupFragment {
            return CameraSetupFragment()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
