/*
 * Tells DiffUtil that profiles with the same id are the same row, and that a row needs redrawing
 * when equals() reports a difference.
 */
package com.solrolor.bonbon.history.ui.profiles

import com.solrolor.bonbon.base.ListDiffCallback
import com.solrolor.bonbon.history.History.Profile

class ProfilesDiffCallback(old: List<Profile>,
                           new: List<Profile>) : ListDiffCallback<Profile>(old, new) {
    override fun areItemsTheSame(old: Profile, new: Profile): Boolean {
        return old.id == new.id
    }

    override fun areContentsTheSame(old: Profile, new: Profile): Boolean {
        return old == new
    }
}
