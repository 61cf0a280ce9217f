/*
 * Shows and edits the signed-in user's own profile screen. Clicks are forwarded to
 * MyProfileViewModel, and its ViewState and one-off MyProfileUIEvent values are rendered or
 * handled here. Two child fragments, EditMyProfileFragment and EditMyPhotosFragment, are added by
 * tag during initUI and later looked up by that tag to focus fields, show dialogs and pass rating
 * data. The lifecycle fixes the order of work: injection runs first in onCreate, the binding is
 * inflated in onCreateView, and onActivityCreated wires the UI before observing and refreshing the
 * view model. Bus events are received only between onStart and onStop, and activity results go to
 * the phone-to-Facebook connector and to every child fragment.
 */
package com.solrolor.bonbon.myprofile.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.activity.EditRemoteConfigActivity
import com.solrolor.bonbon.activity.FBVerificationActivity
import com.solrolor.bonbon.activity.StoreActivity
import com.solrolor.bonbon.controller.ConnectPhoneAccountToFbAccount
import com.solrolor.bonbon.editmyprofile.ui.EditMyProfileFragment
import com.solrolor.bonbon.fragments.BaseFragment
import com.solrolor.bonbon.fragments.EditMyPhotosFragment
import com.solrolor.bonbon.myprofile.MyProfileUIEvent
import com.solrolor.bonbon.myprofile.di.MyProfileComponent
import com.solrolor.bonbon.myprofile.di.MyProfileModule
import com.solrolor.bonbon.myprofile.viewmodel.MyProfileViewModel
import com.solrolor.bonbon.tooltip.ToolTipManager
import com.solrolor.bonbon.utils.ActivityUtils
import com.solrolor.bonbon.utils.ShowPopupManager
import com.solrolor.bonbon.utils.Utils
import com.solrolor.bonbon.utils.VersionUtils
import com.solrolor.bonbon.views.AnimatedRippleButton
import com.solrolor.bus.BusProvider
import com.solrolor.bus.MeScreenTabSelectedEvent
import com.solrolor.databinding.FragmentMyProfileBinding
import com.solrolor.sdk.v2.FullUserProfile
import com.squareup.otto.Subscribe
import com.pridalio.ToastMaker
import io.reactivex.disposables.Disposable
import timber.log.Timber

class MyProfileFragment : BaseFragment() {

    /**
     * These lateinit fields are filled by myProfileComponent.inject in onCreate, so reading any of
     * them before onCreate throws UninitializedPropertyAccessException.
     */
    lateinit var busProvider: BusProvider
    lateinit var toolTipManager: ToolTipManager
    lateinit var connectPhoneAccountToFbAccount: ConnectPhoneAccountToFbAccount
    lateinit var myProfileViewModel: MyProfileViewModel

    private lateinit var binding: FragmentMyProfileBinding

    /**
     * Built on first use from the application's user component, with a module that receives this
     * fragment, so that user component must exist by the time onCreate runs.
     */
    private val myProfileComponent: MyProfileComponent by lazy {
        Application.getUserComponent().plusMyProfileModule(MyProfileModule(this))
    }

    private var disposable: Disposable? = null
    /**
     * Host that can show a full profile; it is set in onAttach and cleared in onDetach, so
     * previewMyProfile does nothing while the fragment is detached.
     */
    private var callback: Callback? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The host activity is checked first and the parent fragment second; if neither implements
        // Callback, attaching throws, so every host of this fragment must provide one.
        when {
            context is Callback -> this.callback = context
            parentFragment != null && parentFragment is Callback -> this.callback = parentFragment as Callback
            else -> throw IllegalArgumentException("$context or $parentFragment needs to implement ${Callback::class.java.canonicalName}")
        }
    }

    override fun onDetach() {
        // Cleared before super.onDetach so the fragment keeps no reference to a host it has left.
        callback = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before initConnectPhoneToFb, which calls setListener on the injected
        // connectPhoneAccountToFbAccount and would throw if it were still unset.
        inject()
        super.onCreate(savedInstanceState)
        initConnectPhoneToFb()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // initUI runs before initViewModel so that listeners and child fragments exist before the
        // first state, triggered by refresh, is rendered.
        initUI()
        initViewModel()
    }

    override fun onStart() {
        super.onStart()
        // The @Subscribe handlers below touch child fragments and the connector, so they are
        // registered only while the fragment is started and unregistered in onStop.
        busProvider.register(this)
    }

    override fun onPause() {
        // The disposable is disposed only if still live and then set to null, so a later pause
        // finds nothing to dispose.
        disposable?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        disposable = null
        super.onPause()
    }

    override fun onStop() {
        busProvider.unregister(this)
        super.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes first to the connector, which handles the Facebook connect flow, and
        // then to each child fragment; the null check skips empty entries in the fragments list.
        connectPhoneAccountToFbAccount.onFbConnectActivityResult(requestCode, resultCode, data)
        childFragmentManager.fragments.forEach {
            it?.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun inject() {
        doNotInject()
        myProfileComponent.inject(this)
    }

    private fun initConnectPhoneToFb() {
        // Only the already-assigned case is handled: it shows a toast for 3000 ms with the app
        // name filled into both slots of the format string. context!! throws if the callback
        // arrives after the fragment was detached.
        connectPhoneAccountToFbAccount.setListener(object : ConnectPhoneAccountToFbAccount.ConnectPhoneAccountToFbAccountListener {
            override fun onAlreadyAssigned() {
                Utils.showToast(context, context!!.getString(
                    R.string.login_wo_fb_already_linked,
                    getString(R.string.app_name),
                    getString(R.string.app_name)
                ), 3000)
            }
        })
    }

    private fun initUI() {
        // The button has two actions: tapping it calls onProfileCompletionClick, and its delete
        // control calls onDeleteProfileCompletionClick through the AnimatedRippleButton listener.
        binding.profileCompletionButton.let {
            it.setOnClickListener {
                myProfileViewModel.onProfileCompletionClick()
            }
            it.setListener(object : AnimatedRippleButton.Listener {
                override fun onDeleteClick() {
                    myProfileViewModel.onDeleteProfileCompletionClick()
                }
            })
        }

        binding.subscriptionLayout.setOnClickListener {
            myProfileViewModel.onSubscriptionClick()
        }

        binding.previewButton.setOnClickListener {
            myProfileViewModel.onPreviewClick()
        }

        binding.facebookLayout.setOnClickListener {
            myProfileViewModel.onFacebookClick()
        }

        binding.remoteConfigsTitledText.setOnClickListener {
            myProfileViewModel.onRemoteConfigClick()
        }

        binding.customLocationTitledText.setOnClickListener {
            myProfileViewModel.onCustomLocationClick()
        }

        // The switch reports each change to the view model and then re-applies the same checked
        // value to the button.
        binding.becomePremiumSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
            myProfileViewModel.onChangeMockSubscription(isChecked)
            buttonView.isChecked = isChecked
        }

        // Returning true consumes the long click, so no further long-click handling runs on this
        // view.
        binding.deviceTokenTitledTextView.setOnLongClickListener {
            myProfileViewModel.onDeviceTokenLongClick()
            true
        }

        binding.firebaseInstanceIdTitledTextView.setOnLongClickListener {
            myProfileViewModel.onFirebaseInstanceIdLongClick()
            true
        }

        // Each child is reused if the manager already holds one under its tag, for example after
        // restoration, and is created otherwise.
        addEditMyProfileFragment()
        addEditMyPhotosFragment()

        // The listener removes itself the first time animateIfVisibleForTheFirstTime returns true,
        // so the rating animates once and later scrolls no longer reach it.
        binding.scrollView.viewTreeObserver.addOnScrollChangedListener(object : ViewTreeObserver.OnScrollChangedListener {
            override fun onScrollChanged() {
                // animate rating only first time when it is visible
                if (binding.myRankLayout.animateIfVisibleForTheFirstTime(binding.scrollView)) {
                    binding.scrollView.viewTreeObserver.removeOnScrollChangedListener(this)
                }
            }
        })
    }

    private fun addEditMyProfileFragment() {
        val tag = EditMyProfileFragment.TAG
        // Replacing with a fixed tag keeps one instance in the container. commit is asynchronous,
        // so until the transaction runs, a lookup by this tag can return null, which the nullable
        // casts in renderViewState tolerate.
        val fragment = childFragmentManager.findFragmentByTag(tag) ?: EditMyProfileFragment.newInstance()
        childFragmentManager.beginTransaction().apply {
            replace(binding.editMyProfileContainer.id, fragment, tag)
            commit()
        }
    }

    private fun addEditMyPhotosFragment() {
        val tag = EditMyPhotosFragment.TAG
        val fragment = childFragmentManager.findFragmentByTag(tag) ?: EditMyPhotosFragment.newInstance()
        childFragmentManager.beginTransaction().apply {
            replace(binding.editMyPhotosContainer.id, fragment, tag)
            commit()
        }
    }

    private fun initViewModel() {
        // Both observers are tied to this fragment's view lifecycle, and a null state or event is
        // ignored.
        myProfileViewModel.viewState.observe(viewLifecycleOwner, Observer { state ->
            state?.let {
                renderViewState(it)
            }
        })

        myProfileViewModel.uiEvent.observe(viewLifecycleOwner, Observer { event ->
            event?.let {
                handleUIEvent(it)
            }
        })

        // Called after both observers are attached so the state and events it produces reach this
        // view.
        myProfileViewModel.refresh()
    }

    @Suppress("ComplexMethod")
    private fun renderViewState(viewState: MyProfileViewModel.ViewState) = binding.apply {
        Timber.e("gei, myProfile state: %s", viewState)

        // profile completion
        val profileCompletionButton = binding.profileCompletionButton
        profileCompletionButton.setText(viewState.profileCompletionText)

        // Visibility changes only on a transition. A hidden button becomes visible when the state
        // asks for it. A visible button that should hide either goes GONE at once or slides out
        // over 200 with the third argument true for LEFT and false for RIGHT. Repeated renders
        // with the same flag leave an exit animation running undisturbed.
        if (profileCompletionButton.visibility != View.VISIBLE && viewState.showProfileCompletionButton) {
            profileCompletionButton.visibility = View.VISIBLE
        } else if (profileCompletionButton.visibility == View.VISIBLE && !viewState.showProfileCompletionButton) {
            when (viewState.profileCompletionExitAnimation) {
                MyProfileViewModel.ViewState.ProfileExitType.NO_ANIMATION -> profileCompletionButton.visibility = View.GONE
                MyProfileViewModel.ViewState.ProfileExitType.LEFT -> profileCompletionButton.slideOut(200, true, true)
                MyProfileViewModel.ViewState.ProfileExitType.RIGHT -> profileCompletionButton.slideOut(200, true, false)
            }
        }

        // subscription
        val primaryTitle = when {
            // showPremium picks the premium-member text; any other value shows the not-a-member
            // text.
            viewState.subscriptionButtonPrimaryShowPremium -> R.string.premium_member
            else -> R.string.literal_not_a_member
        }
        subscriptionPrimaryTextView.setText(primaryTitle)
        subscriptionSecondaryTextView.visibility = if (viewState.subscriptionButtonSecondaryIsVisible) View.VISIBLE else View.GONE

        // more about myself
        moreAboutMyselfLayout.visibility = if (viewState.showMoreAboutMyself) View.VISIBLE else View.GONE
        moreAboutMyselfTextView.setText(viewState.moreAboutMyselfTitleText)
        moreAboutMyselfButton.setText(viewState.moreAboutMyselfButtonText)

        // responsive
        responsiveLayout.visibility = if (viewState.showResponsiveRate) View.VISIBLE else View.GONE
        // Both responsive text views get the same text, and the visibility flags below decide
        // which of them is shown.
        chatResponsiveTextView.setText(viewState.responsiveText)
        chatNotResponsiveTextView.setText(viewState.responsiveText)
        chatResponsiveSecondaryTextView.setText(viewState.responsiveSecondaryText)
        chatResponsiveNotReadyTextView.visibility = if (viewState.showResponsiveNotReady) View.VISIBLE else View.GONE
        chatResponsiveTextView.visibility = if (viewState.showResponsiveText) View.VISIBLE else View.GONE
        chatNotResponsiveTextView.visibility = if (viewState.showNotResponsiveText) View.VISIBLE else View.GONE

        // facebook
        facebookLayout.isClickable = !viewState.isFacebookVerified

        facebookVerifiedImageView.setImageResource(
            if (viewState.isFacebookVerified) R.drawable.facebook else R.drawable.facebook_gray)
        facebookVerifiedTextView.setText(
            if (viewState.isFacebookVerified) R.string.facebook_verified else R.string.facebook_unverified)

        // instagram content
        instagramLayout.visibility =
            if (viewState.showInstagramLayout) View.VISIBLE else View.GONE

        connectToInstagramButton.visibility =
            if (viewState.showConnectToInstagram) View.VISIBLE else View.GONE

        connectToInstagramTextView.visibility =
            if (viewState.showConnectToInstagram) View.VISIBLE else View.GONE

        instagramPhotosLayout.visibility =
            if (viewState.showInstagramPhotosLayout) View.VISIBLE else View.GONE

        // Data is pushed only when the photos layout is shown and a model exists; otherwise the
        // layout keeps whatever it last displayed.
        if (viewState.showInstagramPhotosLayout && viewState.instagramModel != null) {
            val instagramModel = viewState.instagramModel
            with(instagramPhotosLayout) {
                setConnected(true)
                setStartPadding(resources.getDimension(R.dimen.my_profile_content_margin_left))
                setData(instagramModel)
            }
        }

        val myRankLayout = binding.myRankLayout
        // Badge, rank, region and name are set only on the hidden-to-visible transition, so
        // changes to them while the layout is already visible are not re-applied. The photos child
        // receives ratingPlace at the same moment, if it is already registered.
        if (viewState.showRanking) {
            // we do this check to make sure we will only animate once, after visibility changed
            if (myRankLayout.visibility != View.VISIBLE) {
                myRankLayout.setRatingBadge(viewState.ratingBadge)
                myRankLayout.setRank(viewState.ratingPlace)
                myRankLayout.setRegion(viewState.ratingLocation)
                myRankLayout.setName(viewState.ratingName)
                myRankLayout.show()

                val photosFragment =
                    childFragmentManager.findFragmentByTag(EditMyPhotosFragment.TAG) as EditMyPhotosFragment?
                photosFragment?.setProfileRating(viewState.ratingPlace)
            }
        } else {
            myRankLayout.visibility = View.GONE
        }

        developerOptionsContainer.visibility = if (!viewState.showDeveloperOptions) View.GONE else View.VISIBLE
        userIdTitledTextView.setText(viewState.userId)
        emailTitledTextView.setText(viewState.email)

        // Written only when it differs. The write fires the switch's change listener, which passes
        // mockIsPremium back to onChangeMockSubscription.
        if (becomePremiumSwitch.isChecked != viewState.mockIsPremium)
            becomePremiumSwitch.isChecked = viewState.mockIsPremium

        deviceTokenTitledTextView.setText(viewState.deviceToken)
        firebaseInstanceIdTitledTextView.setText(viewState.firebaseInstanceId)


        // The version text is read through VersionUtils with the current context on every render.
        appVersionTitledText.setText(VersionUtils.getVersionCodeApplication(context))

        customLocationTitledText.setText(viewState.mockedLocation)
    }

    private fun handleUIEvent(event: MyProfileUIEvent) {
        // Each listed event type maps to one helper; an event of any other type is ignored.
        when (event) {
            is MyProfileUIEvent.OpenStore -> openStoreEvent(event.showPoints)
            is MyProfileUIEvent.OpenRemoteConfigOptions -> openRemoteConfig()
            is MyProfileUIEvent.CopyTextToClipboard -> copyTextToClipboard(event.text, event.label)
            is MyProfileUIEvent.PreviewMyProfile -> previewMyProfile(event.fullUserProfile)
            is MyProfileUIEvent.ShowToast -> showToast(event.text)
            is MyProfileUIEvent.ShowChangeCountryDialog -> showCustomCountryLocation(event.countries)
            is MyProfileUIEvent.OpenFacebookLogin -> openFacebookLogin()
            is MyProfileUIEvent.FocusTagline -> focusTagline()
            is MyProfileUIEvent.FocusAndShowHeightPopup -> focusHeightAndShowPopup()
            is MyProfileUIEvent.ShowAddMorePhotosDialog -> showAddMorePhotoDialog()
        }
    }

    private fun openStoreEvent(showPoints: Boolean) {
        // If the fragment has no context, for example after detaching, the store is not opened;
        // openRemoteConfig follows the same rule.
        context?.let {
            startActivity(StoreActivity.startIntent(it, showPoints))
        }
    }

    private fun openRemoteConfig() {
        context?.let {
            startActivity(EditRemoteConfigActivity.startIntent(it))
        }
    }

    private fun copyTextToClipboard(text: String, label: String) {
        // requireActivity throws if the fragment is not attached to an activity.
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(label, text)
        clipboard.primaryClip = clip
        Toast.makeText(activity, "Copied!", Toast.LENGTH_SHORT).show()
    }

    private fun previewMyProfile(fullUserProfile: FullUserProfile) {
        // Delegates to the host found in onAttach, which decides how the full profile is shown.
        callback?.showFullProfile(fullUserProfile)
    }

    private fun openFacebookLogin() {
        FBVerificationActivity.startActivity(activity)
    }

    private fun focusTagline() {
        // The scroll view is first brought to the edit-profile container, then the child is asked
        // to focus its field. Both focus helpers depend on addEditMyProfileFragment having
        // registered the child under EditMyProfileFragment.TAG.
        binding.scrollView.requestChildFocus(binding.editMyProfileContainer, binding.editMyProfileContainer)
        val editProfileFragment = childFragmentManager.findFragmentByTag(EditMyProfileFragment.TAG) as EditMyProfileFragment
        editProfileFragment.requestFocusTagline()
    }

    private fun focusHeightAndShowPopup() {
        binding.scrollView.requestChildFocus(binding.editMyProfileContainer, binding.editMyProfileContainer)
        val editProfileFragment = childFragmentManager.findFragmentByTag(EditMyProfileFragment.TAG) as EditMyProfileFragment
        editProfileFragment.requestShowHeightPopup()
    }

    private fun showAddMorePhotoDialog() {
        val photosFragment =
            childFragmentManager.findFragmentByTag(EditMyPhotosFragment.TAG) as EditMyPhotosFragment
        photosFragment.showUploadPhotoDialog(false)
    }

    private fun showToast(message: String) {
        ToastMaker.makeToast(activity, getString(R.string.mock_success), true, ToastMaker.DURATION.MEDIUM)
    }

    private fun showCustomCountryLocation(countries: Array<String>) {
        // The dialog returns the chosen position, which maps back to the country at that index of
        // the same array passed in.
        activity?.let {
            ShowPopupManager.showCountryChooserDialog(it, countries) { _, which ->
                myProfileViewModel.onCustomLocationSelected(countries[which])
            }
        }
    }

    /**
     * Can be called by the host; the tooltip is anchored on the completion button and shown only
     * when an activity exists and is not finishing.
     */
    fun showProfileCompletionToolTip() {
        val context = this.activity
        if (context != null && ActivityUtils.isNotFinishing(context)) {
            toolTipManager.showProfileCompletionToolTip(context, binding.profileCompletionButton)
        }
    }

    /**
     * Can be called by the host; it does nothing if the photos child is not yet registered under
     * its tag.
     */
    fun openPhotoPicks() {
        val photosFragment =
            childFragmentManager.findFragmentByTag(EditMyPhotosFragment.TAG)
        photosFragment?.let {
            (it as EditMyPhotosFragment).showUploadPhotoDialog(false)
        }
    }

    @Subscribe
    fun onMeScreenTabSelectedEvent(event: MeScreenTabSelectedEvent) {
        // The rating animation runs only when currentTab is 0 and the photos child can be found.
        if (event.currentTab == 0) {
            val photosFragment = childFragmentManager.findFragmentByTag(EditMyPhotosFragment.TAG) as EditMyPhotosFragment?
            photosFragment?.animateProfileRating()
        }
    }

    @Subscribe
    fun onAddAuthenticationResponse(response: ThriftConnector.AddAuthenticationResponse) {
        // The connector processes the response to finish linking accounts; it arrives only while
        // the bus registration from onStart is active.
        connectPhoneAccountToFbAccount.onAddAuthenticationResponse(response)
    }

    companion object {
    }

    /**
     * Must be implemented by the host activity or parent fragment, as enforced in onAttach.
     */
    interface Callback {
        fun showFullProfile(fullUserProfile: FullUserProfile)
    }
}
