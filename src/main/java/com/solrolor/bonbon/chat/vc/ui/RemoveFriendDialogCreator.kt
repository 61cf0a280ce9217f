/*
 * Shows a remove-friend confirmation dialog, formatting the profile name into the title and
 * passing the caller's confirm callback straight to BaseDialog.
 */
package com.solrolor.bonbon.chat.vc.ui

import androidx.fragment.app.FragmentActivity
import com.solrolor.bonbon.R
import com.solrolor.bonbon.views.vc.BaseDialog

class RemoveFriendDialogCreator(private val chatFragment: ChatFragment) {

    fun show(profileName: String, confirm: () -> Unit) {
        val title = chatFragment.getString(R.string.remove_friend_title, profileName)
        val message = chatFragment.getString(R.string.remove_friend_message)
        // The cast fails if the fragment has no activity when this is called.
        BaseDialog().show(
            activity = chatFragment.activity as FragmentActivity,
            icon = R.drawable.vc_ic_unfriend,
            title = title,
            message = message,
            confirm = confirm
        )
    }
}
