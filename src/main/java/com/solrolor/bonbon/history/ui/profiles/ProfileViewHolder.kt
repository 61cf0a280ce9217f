/*
 * A RecyclerView row for one history profile. It inflates the row layout, wires four tap targets
 * once, and reports each tap as a Click holding the row's adapter position and kind. Which profile
 * was hit is left to the click receiver. bind only fills in text and the avatar.
 */
package com.solrolor.bonbon.history.ui.profiles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.R
import com.solrolor.bonbon.history.History.Profile
import com.solrolor.databinding.ItemHistoryProfileBinding

class ProfileViewHolder(private val binding: ItemHistoryProfileBinding,
                        private val click: (Click) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    data class Click(val position: Int,
                     val clickType: ClickType)

    companion object {

        /**
         * attachToRoot is false because RecyclerView attaches the row view itself.
         */
        fun create(parent: ViewGroup, click: (Click) -> Unit): ProfileViewHolder {
            return ProfileViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_history_profile, parent, false), click)
        }
    }

    /**
     * Listeners are set once per holder rather than in bind, so a recycled holder keeps them and
     * reads its position at tap time.
     */
    init {
        binding.avatarImageView.setOnClickListener { handleClick(ClickType.PROFILE) }
        binding.deleteImageView.setOnClickListener { handleClick(ClickType.DELETE) }
        binding.reportImageView.setOnClickListener { handleClick(ClickType.REPORT) }
        binding.sendContainer.setOnClickListener { handleClick(ClickType.SEND_MESSAGE) }
    }

    fun bind(profile: Profile) {
        binding.avatarImageView.setUrl(profile.avatar)
        binding.nameTextView.text = profile.name
        binding.locationTextView.text = profile.location
        binding.timeTextView.text = profile.time
    }

    private fun handleClick(type: ClickType) {
        // adapterPosition is -1 (NO_POSITION) after the row is removed but before layout; the
        // receiver must handle that index.
        click.invoke(Click(adapterPosition, type))
    }
}
