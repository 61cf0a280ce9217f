/*
 * Shows the history profile list and turns row taps into calls on a ProfileClick listener. Each
 * holder reports a position and a ClickType; the adapter resolves the position against its current
 * items and sends the profile to the matching listener method. setItems swaps the list and
 * animates the change through DiffUtil.
 */
package com.solrolor.bonbon.history.ui.profiles

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.history.History.Profile

class ProfilesAdapter : RecyclerView.Adapter<ProfileViewHolder>() {

    interface ProfileClick {
        fun click(profile: Profile)
        fun delete(profile: Profile)
        fun report(profile: Profile)
        fun sendMessage(profile: Profile)
    }

    private val items = arrayListOf<Profile>()
    private var click: ProfileClick? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        // getOrNull makes a stale position safe: for example, -1 or an index past a shrunken list
        // gives null, and the tap is dropped.
        return ProfileViewHolder.create(parent) { event ->
            items.getOrNull(event.position)?.let { handleClick(it, event.clickType) }
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        holder.bind(items[position])
    }

    private fun handleClick(profile: Profile, type: ClickType) {
        // While no listener is set, taps are ignored.
        click?.let {
            when (type) {
                ClickType.PROFILE -> it.click(profile)
                ClickType.DELETE -> it.delete(profile)
                ClickType.REPORT -> it.report(profile)
                ClickType.SEND_MESSAGE -> it.sendMessage(profile)
            }
        }
    }

    fun setClick(click: ProfileClick) {
        this.click = click
    }

    fun setItems(items: List<Profile>) {
        // The callback reads this.items directly, so the diff must be computed before clear();
        // otherwise both lists would match and no update would be sent.
        val result = DiffUtil.calculateDiff(ProfilesDiffCallback(this.items, items))
        this.items.clear()
        this.items.addAll(items)
        result.dispatchUpdatesTo(this)
    }
}
