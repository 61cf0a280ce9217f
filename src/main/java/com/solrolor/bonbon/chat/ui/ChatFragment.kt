/*
 * Shows a chat screen whose views are driven entirely by ChatViewModel: user actions go in through
 * the view model's on* methods, and results come back through three LiveData streams (viewState,
 * chatFadingViewState and chatUiEvent) that this fragment observes and renders. Collaborators are
 * injected from the host activity in onAttach, the data-bound layout is inflated in onCreateView,
 * and onActivityCreated wires the list and inputs before it starts observing, so the first emitted
 * state finds the adapter and listeners ready. Two input layouts are wired to the same view model
 * callbacks, and both are fed the same input state.
 */
package com.solrolor.bonbon.chat.ui

import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.solrolor.bonbon.R
import com.solrolor.bonbon.chat.logger.ChatLoggerLauncher
import com.solrolor.bonbon.chat.main.admessage.AdMessage
import com.solrolor.bonbon.chat.main.adminmessage.AdminMessage
import com.solrolor.bonbon.chat.model.ChatMessage
import com.solrolor.bonbon.chat.ui.ChatUiEvent.ClearInputText
import com.solrolor.bonbon.chat.ui.ChatUiEvent.HideKeyboard
import com.solrolor.bonbon.chat.ui.ChatUiEvent.PlayGiftAnimation
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel.AdminViewState
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel.AppBarViewState
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel.BackgroundViewState
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel.ChatDisabledViewState
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel.ChatFadingViewState
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel.ChatInputViewState
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel.ChatMessagesViewState
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel.EmptyViewState
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel.ViewState
import com.solrolor.bonbon.fragments.BaseFragment
import com.solrolor.bonbon.utils.ActivityUtils
import com.solrolor.bonbon.views.MyEditText
import com.solrolor.databinding.FragmentChatBinding
import javax.inject.Inject
import timber.log.Timber

/**
 * The host activity must implement ChatComponentProvider, or attaching fails; every init and
 * render method reads binding, so they only work after onCreateView.
 */
class ChatFragment : BaseFragment() {

    companion object {
        /**
         * Nullable because Class.canonicalName is declared nullable when seen from Kotlin.
         */
        val TAG: String? = ChatFragment::class.java.canonicalName

        /**
         * Takes no arguments and sets no Bundle, so all screen data comes from the injected view
         * model.
         */
        fun newInstance(): ChatFragment {
            return ChatFragment()
        }
    }

    /**
     * Filled by inject() during onAttach; reading any injected field before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var chatAdapter: ChatAdapter

    @Inject
    lateinit var chatLoggerLauncher: ChatLoggerLauncher

    @Inject
    lateinit var chatViewModel: ChatViewModel

    /**
     * Assigned in onCreateView and read by every init, render and keyboard method below.
     */
    private lateinit var binding: FragmentChatBinding

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection runs after super.onAttach and before any view exists, so the fields are set
        // before onCreateView or onActivityCreated use them.
        if (context is ChatComponentProvider) {
            inject(context)
        } else {
            throw IllegalArgumentException(
                "$context must implement " + ChatComponentProvider::class.java.canonicalName
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding =
            DataBindingUtil.inflate<FragmentChatBinding>(
                inflater,
                R.layout.fragment_chat,
                container,
                false
            )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Order matters: the adapter and layout manager are set before initViewModel, because
        // rendering messages calls setItems and scrollToBottom, which casts the layout manager.
        initRecyclerView()
        initChatInputLayout()
        initViewModel()
        initUI()
    }

    override fun onResume() {
        super.onResume()
        // The second input layout is resumed after super.onResume and paused before super.onPause,
        // so it is only active while the fragment is resumed.
        binding.chatInputLayout2.resume()
    }

    override fun onPause() {
        binding.chatInputLayout2.pause()
        super.onPause()
    }

    private fun inject(chatComponentProvider: ChatComponentProvider) {
        chatComponentProvider.provideChatComponent().inject(this)
    }

    private fun initUI() {
        Timber.e("gei, motionEvent, fragment INIT")
        // Each click handler only forwards to the view model; any visible result comes back
        // through the observed state.
        binding.cancelButton.setOnClickListener { chatViewModel.onBackClick() }
        binding.connectAvatarView.setOnClickListener { chatViewModel.onAvatarClick() }
        binding.eventsButton.setOnClickListener { chatViewModel.onEventClick() }
        binding.faqButton.setOnClickListener { chatViewModel.onFAQClick() }
        binding.contactUsButton.setOnClickListener { chatViewModel.onContactUsClick() }
        binding.reviveChatButton.setOnClickListener { chatViewModel.onReviveChatClick() }
        binding.sayHiFlirtButton.setOnClickListener { chatViewModel.onSayHiFlirtClick() }
        binding.unmatchContainer.setOnClickListener { chatViewModel.onUnmatchClick() }

        binding.chatRecyclerView.setOnTouchListener(ChatRecyclerTouchListener(binding))
    }

    private fun initRecyclerView() {
        val chatRecyclerView = binding.chatRecyclerView
        // Adapter callbacks for ad and admin rows are forwarded unchanged to the view model.
        chatAdapter.setListener(object : ChatAdapter.OnChatListener {
            override fun onAdClick(adMessage: AdMessage) {
                chatViewModel.onAdClick(adMessage)
            }

            override fun onAdCancel(adMessage: AdMessage) {
                chatViewModel.onAdCancel(adMessage)
            }

            override fun onAdminClick(adminMessage: AdminMessage) {
                chatViewModel.onAdminClick(adminMessage)
            }

            override fun onAdminActionClick(adminAction: ChatMessage.AdminAction) {
                chatViewModel.onAdminActionClick(adminAction)
            }
        })
        val layoutManager = LinearLayoutManager(chatRecyclerView.context)
        chatRecyclerView.layoutManager = layoutManager
        chatRecyclerView.adapter = chatAdapter
        // The layout change listener receives the same recycler view that holds the adapter set
        // just above.
        chatRecyclerView.addOnLayoutChangeListener(ChatLayoutChangeListener(chatRecyclerView))
    }

    private fun initChatInputLayout() {
        val chatInputLayout = binding.chatInputLayout

        val editText: MyEditText = chatInputLayout.editText()
        editText.setEditTextCallback(object : MyEditText.IEditTextCallback {
            override fun onKeyTyped(keyCode: Int) {
                // Only the back key reacts here; it scrolls the list to the last message, and
                // every other key code is ignored.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    scrollToBottom()
                }
            }
        })
        editText.setOnTouchListener(ChatInputTouchListener)
        // The send and show-gifts listeners get both the layout and this fragment; typing and gift
        // picks go straight to the view model.
        chatInputLayout.onSendClick(ChatInputSendListener(chatInputLayout, this))
        chatInputLayout.onTyping { isTyping -> chatViewModel.onUserIsTyping(isTyping) }
        chatInputLayout.onShowGiftsClick(ChatShowGiftsListener(chatInputLayout, this))
        chatInputLayout.onGiftClick { gift -> chatViewModel.onGiftClick(gift) }

        val chatInputLayout2 = binding.chatInputLayout2

        // The second layout forwards its messages directly, and sending video is wired only on
        // this layout.
        chatInputLayout2.onSendClick { message ->
            chatViewModel.onSendClick(message)
        }

        chatInputLayout2.onTyping { isTyping ->
            chatViewModel.onUserIsTyping(isTyping)
        }

        chatInputLayout2.onGiftClick { gift ->
            chatViewModel.onGiftClick(gift)
        }

        chatInputLayout2.onSendVideo { video ->
            chatViewModel.onSendVideo(video)
        }
    }

    private fun initViewModel() {
        // Registering the view model as a lifecycle observer lets it receive this fragment's
        // lifecycle callbacks.
        lifecycle.addObserver(chatViewModel)
        chatViewModel.chatUiEvent.observe(
            this,
            Observer<ChatUiEvent> { event -> event?.let { handleChatUIEvent(it) } })
        chatViewModel.viewState.observe(
            this,
            Observer<ChatViewModel.ViewState> { state -> state?.let { renderViewState2(it) } })
        chatViewModel.chatFadingViewState.observe(this,
            Observer<ChatViewModel.ChatFadingViewState> { state ->
                state?.let {
                    renderChatFadingViewState(
                        it
                    )
                }
            })
    }

    /**
     * Only sections whose changed flag is set are redrawn; for example, a state where only
     * appBarChanged is true updates the name, avatar and typing indicator but leaves the adapter
     * items and scroll position untouched. Sections are applied in a fixed order, admin first and
     * background last.
     */
    private fun renderViewState2(viewState: ViewState) {
        if (viewState.adminChanged) {
            renderAdminViewState(viewState.adminViewState)
        }

        if (viewState.appBarChanged) {
            renderAppbarViewState(viewState.appBarViewState)
        }

        if (viewState.chatInputChanged) {
            renderChatInputViewState(viewState.chatInputViewState)
        }

        if (viewState.chatMessagesChanged) {
            renderChatMessagesViewState(viewState.chatMessagesViewState)
        }

        if (viewState.emptyChanged) {
            renderEmptyViewState(viewState.emptyViewState)
        }

        if (viewState.chatDisabledChanged) {
            renderChatDisabledViewState(viewState.chatDisabledViewState)
        }

        if (viewState.backgroundChanged) {
            renderBackgroundViewState(viewState.backgroundViewState)
        }
    }

    private fun renderAdminViewState(adminViewState: AdminViewState) {
        Timber.e("gei, chat_ adminViewState: %s", adminViewState)
        val adminButtonLayout = binding.adminButtonLayout
        adminButtonLayout.visibility =
            if (adminViewState.showAdminBottomBar) View.VISIBLE else View.GONE

        val eventsContainer = binding.eventsContainer
        eventsContainer.visibility = if (adminViewState.showEventsOption) View.VISIBLE else View.GONE
    }

    private fun renderAppbarViewState(appBarViewState: AppBarViewState) {
        Timber.e("gei, chat_ appBarViewState: %s", appBarViewState)
        val nameTextView = binding.nameTextView
        nameTextView.text = appBarViewState.name

        val avatarView = binding.connectAvatarView
        val avatar = appBarViewState.avatar
        // An empty avatar string keeps whatever avatar was shown before, while the overlay, status
        // and clock below are still updated.
        if (avatar.isNotEmpty()) {
            avatarView.setAvatar(avatar, appBarViewState.isAvatarBlurred)
        }

        avatarView.hideOverlay()
        avatarView.setStatusVisible(appBarViewState.isOnline)
        // The clock is always made visible, and its expiry comes from fadeTime on every app bar
        // update.
        avatarView.setClockViewVisible(true)
        avatarView.setClockViewExpiryTime(appBarViewState.fadeTime)

        // The delayed transition must start before the typing indicator's visibility changes, so
        // that change animates within the header.
        TransitionManager.beginDelayedTransition(binding.header)
        val typingTextView = binding.typingTextView
        typingTextView.visibility = if (appBarViewState.isTyping) View.VISIBLE else View.GONE
    }

    private fun renderChatInputViewState(chatInputViewState: ChatInputViewState) {
        Timber.e("gei, chat_ chatInputViewState: %s", chatInputViewState)
        val chatInputLayout = binding.chatInputLayout
        // Both layouts get the same gifts, hint and visibility, but the second layout's method is
        // setGift rather than setGifts.
        chatInputLayout.setGifts(chatInputViewState.gifts)
        chatInputLayout.setHint(chatInputViewState.hint)
        chatInputLayout.setVisibility(if (chatInputViewState.showUserInput) View.VISIBLE else View.GONE)

        val chatInputLayout2 = binding.chatInputLayout2
        chatInputLayout2.setGift(chatInputViewState.gifts)
        chatInputLayout2.setHint(chatInputViewState.hint)
        chatInputLayout2.setVisibility(if (chatInputViewState.showUserInput) View.VISIBLE else View.GONE)
        // chatInputLayout2 is always kept hidden
        chatInputLayout2.setVisibility(View.GONE)
    }

    private fun renderChatMessagesViewState(chatMessagesViewState: ChatMessagesViewState) {
        Timber.e("gei, chat_ chatMessagesViewState: %s", chatMessagesViewState)
        // Items are replaced before the visibility check, so the adapter stays current even while
        // the list is hidden.
        chatAdapter.setItems(chatMessagesViewState.chatMessages)

        val chatRecyclerView = binding.chatRecyclerView
        chatRecyclerView.visibility =
            if (chatMessagesViewState.showChatMessages) View.VISIBLE else View.GONE
        // Scrolling only happens when the list is shown; a hidden list keeps its previous
        // position.
        if (chatMessagesViewState.showChatMessages) {
            scrollToBottom()
        }
    }

    private fun renderEmptyViewState(emptyViewState: EmptyViewState) {}

    private fun renderChatDisabledViewState(chatDisabledViewState: ChatDisabledViewState) {
        Timber.e("gei, chat_ chatDisableViewState: %s", chatDisabledViewState)
        val chatDisabledContent = binding.chatDisabledContent
        chatDisabledContent.visibility =
            if (chatDisabledViewState.showChatDisabled) View.VISIBLE else View.GONE

        val reviveChatButton = binding.reviveChatButton
        reviveChatButton.visibility =
            if (chatDisabledViewState.showReviveCta) View.VISIBLE else View.GONE
        // Button texts are set even when the buttons are hidden, so they are already correct when
        // a later state shows them.
        reviveChatButton.setText(chatDisabledViewState.reviveButtonText)

        val sayHiFlirtButton = binding.sayHiFlirtButton
        sayHiFlirtButton.visibility =
            if (chatDisabledViewState.showSayHiCta) View.VISIBLE else View.GONE
        sayHiFlirtButton.setText(chatDisabledViewState.sayHitButtonText)

        val unmatchContainer = binding.unmatchContainer
        unmatchContainer.visibility = if (chatDisabledViewState.showBanned) View.VISIBLE else View.GONE

        binding.unmatchPrimaryTextView.text = chatDisabledViewState.bannedPrimaryButtonText
        binding.unmatchSecondaryText.text = chatDisabledViewState.bannedSecondaryButtonText

        binding.chatDisabledTextView.text = chatDisabledViewState.chatDisabledText

        // When the disabled panel is shown, a global layout listener receives the whole binding;
        // otherwise all four recycler view paddings are reset to zero.
        if (chatDisabledViewState.showChatDisabled) {
            val vto = chatDisabledContent.viewTreeObserver
            vto.addOnGlobalLayoutListener(ChatDisabledLayoutListener(binding))
        } else {
            binding.chatRecyclerView.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * The fading timer comes from its own LiveData, so it updates independently of the changed
     * flags in ViewState.
     */
    private fun renderChatFadingViewState(chatFadingViewState: ChatFadingViewState) {
        Timber.e("gei, chat_ chatFadingViewState: %s", chatFadingViewState)
        val fadingTimerTextView = binding.fadingTimerTextView
        fadingTimerTextView.visibility =
            if (chatFadingViewState.showFadingTimer) View.VISIBLE else View.GONE
        fadingTimerTextView.text = chatFadingViewState.fadingText
    }

    private fun renderBackgroundViewState(backgroundViewState: BackgroundViewState) {
        val remoteBackgroundImageView = binding.remoteBackgroundImageView
        remoteBackgroundImageView.visibility =
            if (backgroundViewState.showRemoteBackground) View.VISIBLE else View.GONE
        // As with the avatar, an empty URL keeps the previous image, but visibility is applied
        // either way.
        if (backgroundViewState.backgroundUrl.isNotEmpty()) {
            remoteBackgroundImageView.setUrl(backgroundViewState.backgroundUrl)
        }
    }

    private fun handleChatUIEvent(chatUiEvent: ChatUiEvent) {
        // Used as a statement, so an event type not listed here does nothing.
        when (chatUiEvent) {
            is PlayGiftAnimation -> playGiftLottieAnimation(chatUiEvent.bitmap)
            is HideKeyboard -> hideKeyboard()
            is ClearInputText -> clearInputText()
        }
    }

    private fun clearInputText() {
        // Clears only the first input layout's edit text, not the second layout's.
        binding.chatInputLayout.editText().setText("")
    }

    private fun playGiftLottieAnimation(bitmap: Bitmap) {
        // Skipped while the activity is finishing; cancelAnimation first stops any running gift
        // animation, so a new gift restarts from the beginning.
        if (ActivityUtils.isNotFinishing(activity)) {
            val lottieAnimationView = binding.lottieAnimationView
            lottieAnimationView.cancelAnimation()
            lottieAnimationView.setAnimation("gift_rain.json")
            // The image asset delegate supplies the given bitmap for the animation's image assets
            // instead of loading them from asset files.
            lottieAnimationView.setImageAssetDelegate(GiftImageAssetDelegate(bitmap))
            lottieAnimationView.playAnimation()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Scrolls to the last adapter position, clamped at zero: with 5 items the target is 4, and
     * with 0 items it is 0. The cast holds because initRecyclerView set a LinearLayoutManager.
     * Posting the runnable defers the scroll until after the current message on the UI thread,
     * such as a pending layout after setItems.
     */
    private fun scrollToBottom() {
        val chatRecyclerView = binding.chatRecyclerView
        var itemCount = chatRecyclerView.getAdapter()?.getItemCount() ?: 0
        itemCount = if (itemCount == 0) 0 else itemCount - 1
        val llm = chatRecyclerView.getLayoutManager() as LinearLayoutManager
        chatRecyclerView.post(ScrollToBottomRunnable(llm, itemCount))
    }

    fun hideKeyboard() {
        // Uses the first input layout's edit text only for its window token.
        this.hideKeyboard(this.binding.chatInputLayout.editText())
    }

    private fun hideKeyboard(view: View?) {
        // Returns quietly if there is no view, if the fragment is detached and has no activity, or
        // if the activity is finishing; flag 0 requests no special hide behaviour.
        if (view == null) return
        val activity = activity ?: return
        if (!ActivityUtils.isFinishing(activity)) {
            val imm =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }
}
