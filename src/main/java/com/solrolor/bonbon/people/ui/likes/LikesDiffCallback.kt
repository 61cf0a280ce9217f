/*
 * Tells DiffUtil, through ListDiffCallback, how to compare two lists of likes rows. DiffUtil asks
 * areContentsTheSame only for pairs that areItemsTheSame matched by id.
 */
package com.solrolor.bonbon.people.ui.likes

import com.solrolor.bonbon.base.ListDiffCallback
import com.solrolor.bonbon.people.People

/**
 * The same person (by user id) is the same row; the row is redrawn when anything shown on it
 * changed.
 */
class LikesDiffCallback(
    old: List<People.PeopleItem>,
    new: List<People.PeopleItem>
) : ListDiffCallback<People.PeopleItem>(old, new) {

    override fun areItemsTheSame(old: People.PeopleItem, new: People.PeopleItem): Boolean = old.id == new.id

    override fun areContentsTheSame(old: People.PeopleItem, new: People.PeopleItem): Boolean = old == new
}
