/*
 * Binds the video chat activity layout to the main view state; both methods are empty because the
 * view state carries no fields.
 */
package com.solrolor.bonbon.videochat.main.common

import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewBinder
import com.solrolor.bonbon.videochat.main.Main
import com.solrolor.databinding.ActivityVideoChatBinding

class MainViewBinder : ViewBinder<Main.ViewState, ActivityVideoChatBinding>() {

    override fun bind(view: ActivityVideoChatBinding) {}

    override fun render(view: ActivityVideoChatBinding, viewState: Main.ViewState) {}

}
