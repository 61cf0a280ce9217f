/*
 * Hosts a chat screen for the user id passed in the intent, and finishes at once if that id is
 * missing or empty. It builds a chat DI component from the intent extras, injects itself from it,
 * shows ChatFragment and passes view model navigation events to the navigator. It listens on the
 * bus only while resumed and closes when a matching successful sacrifice response arrives. Back
 * presses go to the visible fragments first, and the screen closes if none of them handles it.
 */
package com.solrolor.bonbon.chat.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.transaction
import androidx.lifecycle.Observer

import com.solrolor.api.ThriftConnector
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.ChatPresenceHelper
import com.solrolor.bonbon.R
import com.solrolor.bonbon.activity.BaseActivity
import com.solrolor.bonbon.activity.MainActivity
import com.solrolor.bonbon.chat.di.ChatComponent
import com.solrolor.bonbon.chat.di.ChatModule
import com.solrolor.bonbon.chat.navigation.ChatNavigator
import com.solrolor.bonbon.chat.viewmodel.ChatViewModel
import com.solrolor.bonbon.contactus.ContactUsResultHandler
import com.solrolor.bonbon.fragments.BaseFragment
import com.solrolor.bonbon.utils.ActivityUtils
import com.solrolor.bonbon.utils.FullScreenBackgroundLoader
import com.solrolor.bus.BusProvider
import com.squareup.otto.Subscribe

import javax.inject.Inject

class ChatActivity : BaseActivity(), ChatComponentProvider {

    companion object {

        /**
         * Type and gift are added only when non-null, so reading them back gives null when they
         * were omitted.
         */
        fun startIntent(context: Context, userId: String, type: String?, giftToSend: String?) = Intent(context, ChatActivity::class.java).apply {
            putExtra(EXTRA.USER_ID, userId)
            type?.also { putExtra(EXTRA.TYPE, it) }
            giftToSend?.also { putExtra(EXTRA.GIFT_TO_SEND, it) }
        }
    }

    @Inject
    lateinit var busProvider: BusProvider

    @Inject
    lateinit var chatPresenceHelper: ChatPresenceHelper

    @Inject
    lateinit var contactUsResultHandler: ContactUsResultHandler

    @Inject
    lateinit var chatNavigator: ChatNavigator

    @Inject
    lateinit var chatViewModel: ChatViewModel

    private val userId: String? by lazy { intent.getStringExtra(EXTRA.USER_ID) }
    private val type: String? by lazy { intent.getStringExtra(EXTRA.TYPE) }
    // The gift is consumed once so it isn't sent again when the intent is reused
    private val giftToSend: String? by lazy {
        val giftToSend = intent.getStringExtra(EXTRA.GIFT_TO_SEND)
        intent.removeExtra(EXTRA.GIFT_TO_SEND)
        giftToSend
    }
    /**
     * The component is built on first access and then reused. The !! relies on onCreate returning
     * before inject() when userId is null or empty.
     */
    private val chatComponent: ChatComponent by lazy {
        Application.getUserComponent().plusChatModule(ChatModule(this, userId!!, type, giftToSend))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out)
        // This check must come before inject(), because building the component dereferences
        // userId.
        if (userId.isNullOrEmpty()) {
            finish()
            return
        }

        inject()
        setContentView(R.layout.activity_chat)
        FullScreenBackgroundLoader.loadFullScreenBackground(findViewById<View>(R.id.content), resources, R.drawable.chat_screen_bg)
        loadChatFragment()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means onSacrificeResponse is only
        // delivered while the screen is in the foreground.
        busProvider.register(this)
    }

    override fun onPause() {
        busProvider.unregister(this)
        super.onPause()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code only reaches super.
        when (requestCode) {
            ChatActivity.REQUEST.CONTACT_US -> handleContactUsResult(resultCode, data)
        }
    }


    override fun onBackPressed() {
        val fragmentManager = supportFragmentManager
        // Fragments are walked from the last added. The first visible BaseFragment that consumes
        // the press stops the walk, and a visible fragment of any other type gets the default
        // handling. For example, with [ChatFragment, plain visible fragment], the plain one is
        // reached first and super handles the press.
        fragmentManager.fragments
                .reversed()
                .forEach {
                    if (it != null && it.isVisible) {
                        if (it is BaseFragment) {
                            if (it.processBackPressed()) return
                        } else {
                            super.onBackPressed()
                            return
                        }
                    }
                }

        // Reached only when no visible fragment consumed the press.
        closeScreen()
    }

    override fun provideChatComponent() = chatComponent

    private fun inject() {
        chatComponent.inject(this)
    }

    private fun loadChatFragment() {
        supportFragmentManager.transaction {
            replace(R.id.content, ChatFragment.newInstance(), ChatFragment.TAG)
        }
    }

    private fun initViewModel() {
        chatViewModel.chatNavigationEvent.observe(this, Observer {
            // Null values are skipped.
            if (it != null) chatNavigator.handleChatNavigationEvent(it)
        })
    }

    @Subscribe
    fun onSacrificeResponse(event: ThriftConnector.SacrificeResponse) {
        // contactId is compared as text, so contactId 42 matches userId "42".
        if (event.isSuccessful && event.contactId.toString() == userId) closeScreen()
    }

    fun closeScreen() {
        // Starts MainActivity before finishing when it isn't launched yet.
        if (!Application.isMainActivityLaunched()) {
            startActivity(Intent(this, MainActivity::class.java))
        }

        // This keeps a second call, such as back after a sacrifice response, from finishing again.
        if (ActivityUtils.isNotFinishing(this)) {
            hideKeyboard()
            finish()
            overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out)
        }
    }

    private fun hideKeyboard() {
        // as? yields null if the fragment is absent or of another type, and then nothing is
        // hidden.
        val fragment = supportFragmentManager.findFragmentByTag(ChatFragment.TAG) as? ChatFragment
        fragment?.hideKeyboard()
    }

    private fun handleContactUsResult(resultCode: Int, data: Intent?) {
        contactUsResultHandler.handleResult(resultCode, data)
    }

    object EXTRA {
        val USER_ID = "user_id"
        val TYPE = "type"
        val GIFT_TO_SEND = "gift_to_send"
    }

    object REQUEST {
        /**
         * Matched in onActivityResult to hand the result to contactUsResultHandler.
         */
        val CONTACT_US = 109
    }
}
