/*
 * Tells DiffUtil how two profile lists differ. A row keeps its identity when its url matches, and
 * counts as unchanged only when the whole Profile is equal by ==, so a changed hidden flag or
 * changed text makes the row rebind.
 */
package com.solrolor.bonbon.phoenix.ui.profiles

import androidx.recyclerview.widget.DiffUtil
import com.solrolor.bonbon.phoenix.Interest.ViewState.Profiles.Profile

class ProfilesDiffCallback(
    private val oldProfiles: List<Profile>,
    private val newProfiles: List<Profile>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = oldProfiles.size

    override fun getNewListSize(): Int = newProfiles.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldProfile = oldProfiles[oldItemPosition]
        val newProfile = newProfiles[newItemPosition]
        return oldProfile.url == newProfile.url
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldProfiles[oldItemPosition] == newProfiles[newItemPosition]
    }
}
