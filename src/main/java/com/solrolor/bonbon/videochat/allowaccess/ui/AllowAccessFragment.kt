/*
 * A video chat screen that plugs its layout, view model, view binder, data binding and disposable
 * into the VideoChatFragment base class and takes no params. Its lateinit dependencies are filled
 * by inject() from the video chat main component, and the accessor overrides hand those fields to
 * the base class. After the base UI setup, initUI() registers the reporter and the camera-setup
 * event handler as lifecycle observers, and a back press becomes a BackClick interaction for the
 * view model.
 */
package com.solrolor.bonbon.videochat.allowaccess.ui

import android.os.Bundle

import com.solrolor.bonbon.R
import com.solrolor.bonbon.videochat.allowaccess.AllowAccess
import com.solrolor.bonbon.videochat.allowaccess.common.AllowAccessReporter
import com.solrolor.bonbon.videochat.allowaccess.common.AllowAccessViewBinder
import com.solrolor.bonbon.videochat.allowaccess.event.NavigateToCameraSetupWhenPermissionsAreAllGrantedEventHandler
import com.solrolor.bonbon.videochat.allowaccess.viewmodel.AllowAccessViewModel
import com.solrolor.bonbon.videochat.base.VideoChatFragment
import com.solrolor.databinding.FragmentVideoChatAllowAccessBinding

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class AllowAccessFragment : VideoChatFragment<Any, FragmentVideoChatAllowAccessBinding, AllowAccess.ViewState,
    AllowAccess.Interaction, AllowAccessViewModel, AllowAccessViewBinder, FragmentVideoChatAllowAccessBinding>() {

    companion object {
        /**
         * Built from the class's canonical name; a named top-level class has one, so the !! does
         * not throw here.
         */
        val TAG: String = AllowAccessFragment::class.java.canonicalName!!

        fun newInstance(): AllowAccessFragment {
            return AllowAccessFragment()
        }
    }

    override fun layoutResId(): Int = R.layout.fragment_video_chat_allow_access

    /**
     * These accessors read lateinit fields, so calling them before inject() has run throws
     * UninitializedPropertyAccessException.
     */
    override fun viewModel(): AllowAccessViewModel = viewModel
    override fun viewBinder(): AllowAccessViewBinder = viewBinder
    override fun view(): FragmentVideoChatAllowAccessBinding = binding

    // This screen takes no params.
    override fun params(): Any = Unit
    override fun disposable(): CompositeDisposable = disposable

    lateinit var viewModel: AllowAccessViewModel

    lateinit var viewBinder: AllowAccessViewBinder

    lateinit var disposable: CompositeDisposable

    lateinit var allowAccessReporter: AllowAccessReporter

    lateinit var navigateToCameraSetupWhenPermissionsAreAllGrantedEventHandler: NavigateToCameraSetupWhenPermissionsAreAllGrantedEventHandler

    override fun inject() {
        videoChatMainComponentProvider.videoChatMainComponent.inject(this)
    }

    override fun initUI() {
        // Observers added to a lifecycle are brought up to its current state, so events the
        // fragment has already passed are still delivered to them.
        super.initUI()

        // attach trackers to lifecycle
        lifecycle.addObserver(allowAccessReporter)
        // attach event handler
        lifecycle.addObserver(navigateToCameraSetupWhenPermissionsAreAllGrantedEventHandler)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lifecycle traces are logged at error level.
        Timber.e("gei, vc allow onCreate")
    }

    override fun onResume() {
        super.onResume()
        Timber.e("gei, vc allow onResume")
    }

    override fun onPause() {
        Timber.e("gei, vc allow onPause")
        super.onPause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // region User Interactions

    override fun handleOnBackPressed() {
        viewModel.interaction(AllowAccess.Interaction.BackClick)
    }

    // endregion
}
