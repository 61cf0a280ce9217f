/*
 * Connects the More screen's layout to its view model: bind turns each click and switch change
 * into a More.Interaction, and render writes the ViewState's points and notification flags back
 * into the views. A tap on a notification row only flips its switch, and the switch's checked
 * listener is what reports the change, so row taps and direct switch taps reach the view model by
 * the same path. Setting a switch in render also fires its checked listener, so a rendered value
 * that differs from the shown one is reported back as an interaction.
 */
package com.solrolor.bonbon.more.common

import com.google.android.material.switchmaterial.SwitchMaterial
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.more.More
import com.solrolor.bonbon.more.viewmodel.MoreViewModel
import com.solrolor.databinding.FragmentMoreBinding
import timber.log.Timber

class MoreViewBinder(private val viewModel: MoreViewModel)
    : SolrolorArchitecture.Impl.ViewBinder<More.ViewState, FragmentMoreBinding>() {

    override fun bind(view: FragmentMoreBinding) {
        with(view) {
            appbar.backClick { viewModel.interaction(More.Interaction.BackClick) }

            // The indices 0, 1 and 2 match the first, second and third cards, which render fills
            // from points.first, points.second and points.third.
            firstPointsCardView.setOnClickListener { viewModel.interaction(More.Interaction.PointClick(0)) }
            secondPointsCardView.setOnClickListener { viewModel.interaction(More.Interaction.PointClick(1)) }
            thirdPointsCardView.setOnClickListener { viewModel.interaction(More.Interaction.PointClick(2)) }
            storeTextView.setOnClickListener { viewModel.interaction(More.Interaction.StoreClick) }

            deleteHistoryTextView.setOnClickListener {
                viewModel.interaction(More.Interaction.DeleteHistoryClick)
            }

            helpTextView.setOnClickListener { viewModel.interaction(More.Interaction.HelpClick) }
            aboutTextView.setOnClickListener { viewModel.interaction(More.Interaction.AboutClick) }
            signOutTextView.setOnClickListener { viewModel.interaction(More.Interaction.SignOutClick) }


            friendRequestNotificationTextView.setOnClickListener {
                Timber.e("gei, switch friendRequestNotification textView click")
                // This flips the switch instead of calling the view model, so the switch's checked
                // listener sends the single FriendSelected event.
                friendRequestNotificationSwitch.setChecked(!friendRequestNotificationSwitch.isChecked)
            }

            friendRequestNotificationSwitch.setOnCheckedChangeListener { _, checked ->
                Timber.e("gei, switch friendRequestNotification switch checked: %s", checked)
                viewModel.interaction(More.Interaction.FriendSelected(checked))
            }

            instantMatchNotificationTextView.setOnClickListener {
                Timber.e("gei, switch instantMatchNotification textView click")
                // As with the friend row, the InstantMatchSelected event comes from the switch
                // listener, not from this tap.
                instantMatchNotificationSwitch.setChecked(!instantMatchNotificationSwitch.isChecked)
            }


            instantMatchNotificationSwitch.setOnCheckedChangeListener { _, checked ->
                Timber.e("gei, switch instantMatchNotification switch cheecked: %s", checked)
                viewModel.interaction(More.Interaction.InstantMatchSelected(checked))
            }

        }
    }

    /**
     * Each card shows the mapped point string, which is empty when fewer than three products were
     * mapped, so that card's text is blank.
     */
    override fun render(view: FragmentMoreBinding, viewState: More.ViewState) {
        Timber.e("gei, instantMatch more viewState: %s", viewState)
        with(view) {
            myPointsTextView.text = viewState.myPoints
            firstPointsTextView.text = viewState.points.first.points.toString()
            secondPointsTextView.text = viewState.points.second.points.toString()
            thirdPointsTextView.text = viewState.points.third.points.toString()
            setEnabled(friendRequestNotificationSwitch, viewState.friendNotificationEnabled)
            setEnabled(instantMatchNotificationSwitch, viewState.instantMatchEnabled)
        }
    }

    /**
     * The write is skipped when the switch already matches. For example, rendering true over a
     * checked switch neither fires its checked listener nor jumps its drawables.
     */
    private fun setEnabled(switchMaterial: SwitchMaterial, enabled: Boolean) {
        if (switchMaterial.isChecked != enabled) {
            switchMaterial.isChecked = enabled
            // switch & thumb are not performing by current state,
            // so the state change would be immediately instead of animating
            switchMaterial.jumpDrawablesToCurrentState()
        }
    }
}
