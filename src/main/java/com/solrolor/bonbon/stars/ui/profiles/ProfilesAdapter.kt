/*
 * Keeps its own copy of a profile list for a RecyclerView and turns avatar taps into the tapped
 * profile for click. setProfiles replaces the whole list and redraws every row.
 */
package com.solrolor.bonbon.stars.ui.profiles

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.stars.Stars

class ProfilesAdapter : RecyclerView.Adapter<ProfileViewHolder>() {

    private val items = mutableListOf<Stars.Profile>()
    var click: (Stars.Profile) -> Unit = {}

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder = ProfileViewHolder.create(parent) {
        // getOrNull ignores taps whose position is stale or -1 instead of throwing.
        items.getOrNull(it)?.let(click)
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        holder.bind(items[position])
    }

    fun setProfiles(profiles: List<Stars.Profile>) {
        items.clear()
        items.addAll(profiles)
        notifyDataSetChanged()
    }
}
