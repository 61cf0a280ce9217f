/*
 * Adapts DiffUtil's position-based callbacks to item-based ones. Each position override looks up
 * the item in the old or new list and calls the abstract overload of the same name. DiffUtil
 * passes only positions below the sizes that getOldListSize and getNewListSize report.
 */
package com.solrolor.bonbon.base

import androidx.recyclerview.widget.DiffUtil

/**
 * DiffUtil callback over two lists. Subclasses compare items rather than positions: whether two
 * items are the same entry, and whether the same entry's content is unchanged.
 */
abstract class ListDiffCallback<T>(
    private val old: List<T>,
    private val new: List<T>
) : DiffUtil.Callback() {

    override fun getOldListSize(): Int = old.size

    override fun getNewListSize(): Int = new.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areItemsTheSame(old[oldItemPosition], new[newItemPosition])

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        areContentsTheSame(old[oldItemPosition], new[newItemPosition])

    abstract fun areItemsTheSame(old: T, new: T): Boolean

    abstract fun areContentsTheSame(old: T, new: T): Boolean
}
