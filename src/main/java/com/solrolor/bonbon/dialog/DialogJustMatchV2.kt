/*
 * Shows a full-screen match popup for the contact passed in the "Contact" argument: the content
 * slides up from the bottom, then two heart animations play. The contact is read in onCreate and
 * the view is built in onCreateDialog. onResume starts a background-image lookup and bus
 * registration, and onPause undoes both. Cancel and back slide the content down and close the
 * dialog, while the send-message button slides it down, opens a chat with the contact and then
 * closes. A remote background, once it arrives, replaces the built-in drawable.
 */
package com.solrolor.bonbon.dialog

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.DialogFragment

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.chat.ChatLauncher
import com.solrolor.bonbon.data.managers.GiftsManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorContact
import com.solrolor.bonbon.utils.ActivityUtils
import com.solrolor.bonbon.utils.FullScreenBackgroundLoader
import com.solrolor.bonbon.utils.PushUtil
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import com.solrolor.bonbon.views.stackview.ScreenUtil
import com.solrolor.bus.BusProvider
import com.solrolor.databinding.PopupJustMatchV2Binding
import com.solrolor.objects.TypeNotification
import com.solrolor.remotebackground.RemoteBackground
import com.solrolor.remotebackground.RemoteBackgroundManager
import com.solrolor.remotebackground.ScreenType
import com.solrolor.report.MetricsReporter
import com.solrolor.report.model.EventScreen
import com.squareup.otto.Subscribe

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class DialogJustMatchV2 : DialogFragment() {

    @Inject
    lateinit var bus: BusProvider

    @Inject
    lateinit var metricsReporter: MetricsReporter

    @Inject
    lateinit var giftsManager: GiftsManager

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    lateinit var remoteBackgroundManager: RemoteBackgroundManager

    /**
     * Inflated in onCreateDialog, and every method that touches the views assumes that has already
     * run.
     */
    private lateinit var binding: PopupJustMatchV2Binding

    /**
     * Cleared rather than disposed in onPause, so onResume can add a new subscription when the
     * dialog comes back.
     */
    private val disposables = CompositeDisposable()

    /**
     * Set only in onCreate from the arguments; setup and the background lookup check isInitialized
     * before using it.
     */
    lateinit var contact: SolrolorContact
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onResume, which uses bus and metricsReporter.
        Application.get(activity).inject(this)
        val bundle = arguments
        // Without arguments, contact stays uninitialised and the dialog is not dismissed.
        if (bundle == null) {
            return
        }
        val contact = bundle.getSerializable("Contact")
        // The type check also covers a different Serializable stored under the same key, in which
        // case the dialog dismisses itself.
        if (contact != null && contact is SolrolorContact) {
            this.contact = contact
        } else {
            dismiss()
        }
    }

    override fun onResume() {
        super.onResume()
        if (::contact.isInitialized) {
            observeMatchedBackground()
        }
        bus.register(this)
        metricsReporter.reportShowScreen(EventScreen.JUST_GOT_MATCH)
    }

    override fun onPause() {
        // Stops the background lookup so its callback does not touch the views while the dialog is
        // paused.
        disposables.clear()
        super.onPause()
        // Pairs with the register in onResume, so profile events reach this dialog only while it
        // is resumed.
        bus.unregister(this)
        metricsReporter.reportLeaveScreen(EventScreen.JUST_GOT_MATCH)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back press goes through the slide-out animation instead of closing at once.
        val dialog = object : Dialog(requireActivity(), R.style.SolrolorTheme_Dialog_Default) {
            override fun onBackPressed() {
                dismissByAnimating(false)
            }
        }
        binding = PopupJustMatchV2Binding.inflate(LayoutInflater.from(activity))
        if (::contact.isInitialized) {
            setupView()
        }
        dialog.setContentView(binding.root)
        return dialog
    }

    private fun setupView() {
        binding.mainLayout.setPadding(0, 0, 0, 0)
        // A minimum size equal to the screen makes the layout fill the window, matching the slide
        // animations, which move it by one screen height.
        binding.mainLayout.minimumWidth = ScreenUtil.getWidthScreen(activity)
        binding.mainLayout.minimumHeight = ScreenUtil.getScreenHeight(activity)
        FullScreenBackgroundLoader.loadFullScreenBackground(
            binding.mainLayout,
            resources,
            R.drawable.just_matched_new_bg
        )
        binding.mainLayout.requestLayout()
        binding.mainLayout.invalidate()
        binding.btnCancel.setOnClickListener { dismissByAnimating(false) }
        binding.sendMessageButton.setOnClickListener { dismissByAnimating(true) }

        binding.textDesc.text =
            getString(R.string.like_each_other_v2, contact.firstName)

        binding.avatarFriend.setUrl(contact.avatar, false)
        val profile = profileManager.solrolorProfile
        if (profile != null) {
            binding.avatarSelf.setUrl(profile.avatar)
        }

        // Removes any pending new-match notification while the popup is shown.
        PushUtil.cancelNotification(activity, TypeNotification.NEW_MATCH)
        // user id 1 does not count as a first match
        if (contact.userId != 1L) {
            SharedPreferenceUtils.saveBooleanValue(activity, "got_first_match", true)
        }
        showByAnimating()
    }

    @Subscribe
    fun onProfileUpdated(event: ProfileManager.ProfileUpdated) {
        val profile = profileManager.solrolorProfile
        if (profile != null) {
            // Only a non-null avatar replaces the current image, so an update without an avatar
            // keeps the image already shown.
            if (profile.avatar != null) {
                binding.avatarSelf.setUrl(profile.avatar!!)
            }
        }
    }

    private fun showByAnimating() {
        if (ActivityUtils.isFinishing(activity)) {
            return
        }
        // Moves the layout's y from one screen height to 0 over 400 ms, so it rises into place
        // from below the screen.
        val popupAnimator: Animator = ObjectAnimator.ofFloat(
            binding.mainLayout,
            "y",
            ScreenUtil.getScreenHeight(activity).toFloat(),
            0f
        )
            .setDuration(400)
        popupAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                startHeartsAnimation()
            }

            // Cancel also starts the hearts, so they play even if the slide is cut short.
            override fun onAnimationCancel(animation: Animator) {
                startHeartsAnimation()
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        popupAnimator.start()
    }

    /**
     * Both callers shown leave url null, so the chat is launched without one.
     */
    private fun dismissByAnimating(sendMessage: Boolean, url: String? = null) {
        if (ActivityUtils.isFinishing(activity)) {
            return
        }
        // This reverses the show animation, moving y from 0 to one screen height over 400 ms, and
        // closing waits until the animation ends or is cancelled.
        val popupAnimator: Animator = ObjectAnimator.ofFloat(
            binding.mainLayout,
            "y",
            0f,
            ScreenUtil.getScreenHeight(activity).toFloat()
        )
            .setDuration(400)
        popupAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                dismiss(sendMessage, url)
            }

            override fun onAnimationCancel(animation: Animator) {
                dismiss(sendMessage, url)
            }

            override fun onAnimationRepeat(animation: Animator) {}
        })
        popupAnimator.start()
    }

    private fun startHeartsAnimation() {
        if (ActivityUtils.isFinishing(activity)) {
            return
        }
        binding.leftLottieAnimationView.playAnimation()
        binding.rightLottieAnimationView.playAnimation()
    }

    private fun dismiss(sendMessage: Boolean, url: String?) {
        // The activity may be gone when the animation finishes, in which case nothing happens.
        val activity = activity ?: return
        if (ActivityUtils.isFinishing(activity)) {
            return
        }
        // Any exception from launching the chat or dismissing is swallowed, and the dialog is left
        // as it is.
        try {
            if (!sendMessage) {
                dismiss()
                return
            }
            val chatLauncher = ChatLauncher(activity)
            // The dialog is dismissed only after the launch call returns.
            chatLauncher.launchChat(activity, contact.userId.toString(), url, newTask = true)
            dismiss()
        } catch (ignored: Exception) {
        }
    }

    private fun observeMatchedBackground() {
        // The lookup runs on the io scheduler, and its results are delivered on the main thread,
        // where handleMatchedBackgroundResult updates the views.
        disposables.add(
            remoteBackgroundManager.backgroundForUserIdRx(ScreenType.MATCHED, contact.userId.toString())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnNext { remoteBackground ->
                    handleMatchedBackgroundResult(remoteBackground)
                }
                .subscribe())
    }

    private fun handleMatchedBackgroundResult(remoteBackground: RemoteBackground) {
        // A null url keeps the built-in background; otherwise the drawable is removed from the
        // layout and the image view loads the remote url.
        remoteBackground.url?.let { url ->
            binding.mainLayout.background = null
            binding.backgroundLoadingImageView.setUrl(url)
        }
    }

    companion object

}
