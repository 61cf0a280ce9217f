/*
 * The video chat screen injects its dependencies through a lazily built component. At UI setup it
 * registers three lifecycle event handlers, then shows the background and camera setup screens.
 * Gender and region callbacks either forward the choice to the view model or open a subscription
 * dialog for restricted choices. Back presses go to the visible foreground fragment instead of the
 * default activity handling.
 */
package com.solrolor.bonbon.videochat.main.ui

import android.content.Context
import android.content.Intent

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.activity.PushedSubscriptionDialogActivity
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.genderfilter.GenderSelectionFragment
import com.solrolor.bonbon.regionfilter.RegionSelectionFragment
import com.solrolor.bonbon.videochat.background.ui.BackgroundFragment
import com.solrolor.bonbon.videochat.base.VideoChatFragment
import com.solrolor.bonbon.videochat.base.VideoChatMainComponentProvider
import com.solrolor.bonbon.videochat.main.Main
import com.solrolor.bonbon.videochat.main.common.MainNavigator
import com.solrolor.bonbon.videochat.main.common.MainViewBinder
import com.solrolor.bonbon.videochat.main.di.VideoChatMainComponent
import com.solrolor.bonbon.videochat.main.di.VideoChatMainModule
import com.solrolor.bonbon.videochat.main.event.LoadGrantedPermissionsEventHandler
import com.solrolor.bonbon.videochat.main.event.LoadSubscriptionEventHandler
import com.solrolor.bonbon.videochat.main.event.ShowAllowPermissionIfPermissionsAreMissingEventHandler
import com.solrolor.bonbon.videochat.main.viewmodel.MainViewModel
import com.solrolor.bonbon.videochat.model.VideoChatPreference
import com.solrolor.databinding.ActivityVideoChatBinding
import com.solrolor.report.model.EventScreen

import io.reactivex.disposables.CompositeDisposable

import timber.log.Timber

class VideoChatActivity :
    SolrolorArchitecture.Impl.Activity<Main.Params, ActivityVideoChatBinding, Main.ViewState, Main.Interaction, MainViewModel, MainViewBinder, ActivityVideoChatBinding>(),
    RegionSelectionFragment.RegionSelectedCallback,
    GenderSelectionFragment.GenderSelectedCallback,
    VideoChatMainComponentProvider {
    /**
     * This and the other lateinit fields are assigned by inject(). initUI reads them, so injection
     * must happen first or access throws.
     */
    lateinit var loadGrantedPermissionsEventHandler: LoadGrantedPermissionsEventHandler

    lateinit var showAllowPermissionIfPermissionsAreMissingEventHandler: ShowAllowPermissionIfPermissionsAreMissingEventHandler

    lateinit var loadSubscriptionEventHandler: LoadSubscriptionEventHandler

    lateinit var mainNavigator: MainNavigator

    override fun params(): Main.Params = Main.Params

    lateinit var viewModel: MainViewModel

    lateinit var viewBinder: MainViewBinder

    lateinit var disposable: CompositeDisposable

    /**
     * The first access to videoChatMainComponent here builds the component.
     */
    override fun inject() = videoChatMainComponent.inject(this)

    override fun viewModel() = viewModel

    override fun viewBinder() = viewBinder

    override fun disposable() = disposable

    override fun view() = binding

    override fun layoutResId() = R.layout.activity_video_chat

    override fun initUI() {
        super.initUI()
        // As lifecycle observers, the handlers receive this activity's lifecycle events from now
        // on, without further calls from it.
        lifecycle.addObserver(loadGrantedPermissionsEventHandler)
        lifecycle.addObserver(showAllowPermissionIfPermissionsAreMissingEventHandler)
        lifecycle.addObserver(loadSubscriptionEventHandler)

        // The background is shown before camera setup is navigated to.
        mainNavigator.showBackground()
        mainNavigator.navigateToCameraSetup()
    }

    /**
     * Built lazily, on the activity's own injection; its screens then share it, so the activity and
     * its screens use one navigator and one permission repository.
     */
    override val videoChatMainComponent: VideoChatMainComponent by lazy {
        // Created as a subcomponent of the user component. Its module gets this activity and its
        // params.
        Application.getUserComponent().plusVideoChatMainComponent(
            VideoChatMainModule(this@VideoChatActivity, this@VideoChatActivity.params()),
        )
    }

    companion object {
        val CONTAINER_ID: Int = R.id.container
        val CONTAINER_ID_BACKGROUND: Int = R.id.background_container

        fun startIntent(context: Context): Intent {
            return Intent(context, VideoChatActivity::class.java)
        }
    }

    /**
     * Paired with onRegionOptionSelected: these two forward the choice to the view model.
     * onGenderOptionSelected and onRegionSelected only decide whether to show the purchase dialog.
     */
    override fun onGenderSelected(
        gender: VideoChatPreference.Gender,
        canChangeGender: Boolean,
    ) {
        Timber.e("gei, videoState genderSelected: %s", gender.name)
        viewModel.interaction(
            Main.Interaction.GenderPreferenceSelected(gender, canChangeGender),
        )
    }

    override fun onGenderOptionSelected(
        gender: VideoChatPreference.Gender,
        canChangeGender: Boolean,
    ) {
        // The dialog is shown only when changing is not allowed and the choice is not the free
        // default. For example, canChangeGender false and a gender other than BOTH opens it. BOTH,
        // or any choice when changing is allowed, does nothing.
        if (canChangeGender) return
        if (gender != VideoChatPreference.Gender.BOTH) {
            showPurchaseFilter()
        }
    }

    override fun onRegionOptionSelected(
        region: VideoChatPreference.Region,
        canChangeRegion: Boolean,
    ) {
        Timber.e("gei, videoState regionSelected: %s", region.name)
        viewModel.interaction(
            Main.Interaction.RegionPreferenceSelected(region, canChangeRegion),
        )
    }

    override fun onRegionSelected(
        region: VideoChatPreference.Region,
        canChangeRegion: Boolean,
    ) {
        if (canChangeRegion) return
        // Same rule as for gender: with changing not allowed, any region other than RANDOM opens
        // the purchase dialog.
        if (region != VideoChatPreference.Region.RANDOM) {
            showPurchaseFilter()
        }
    }

    private fun showPurchaseFilter() {
        // Opens the subscription dialog activity, tagged with the PAYMENT event screen name.
        startActivity(PushedSubscriptionDialogActivity.getStartIntent(this, 2, EventScreen.PAYMENT.name))
    }

    /**
     * super is never called, so the back press only reaches a VideoChatFragment. If no such
     * fragment is visible, the back press does nothing.
     */
    override fun onBackPressed() {
        Timber.e("gei, videoChat back, onBackPressed")
        // Picks the first added, visible fragment in the fragment manager's list, skipping the
        // background fragment by its tag.
        val fragment =
            supportFragmentManager.fragments.firstOrNull { fragment ->
                fragment.tag != BackgroundFragment.TAG && fragment.isAdded && fragment.isVisible
            }
        Timber.e("gei, videoChat back, onBackPressed tag: %s", fragment?.tag)
        if (fragment is VideoChatFragment<*, *, *, *, *, *, *>) {
            fragment.handleOnBackPressed()
        }
    }
}
