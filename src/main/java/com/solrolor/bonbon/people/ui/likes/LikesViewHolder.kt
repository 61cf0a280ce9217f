/*
 * Holds one liked-person row. Create inflates the row layout through data binding, the constructor
 * wires a row click that reports the adapter position, and bind copies an item's avatar, name,
 * location and time fields into the views.
 */
package com.solrolor.bonbon.people.ui.likes

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.solrolor.bonbon.R
import com.solrolor.bonbon.people.People
import com.solrolor.databinding.ItemPeopleLikeBinding

class LikesViewHolder(private val binding: ItemPeopleLikeBinding,
                      private val click: (Int) -> Unit) : RecyclerView.ViewHolder(binding.root) {

    /**
     * adapterPosition can be RecyclerView.NO_POSITION while a change is pending; such a click is
     * ignored, as the adapter indexes items with the position directly.
     */
    init {
        itemView.setOnClickListener { adapterPosition.takeIf { it != RecyclerView.NO_POSITION }?.let(click) }
    }

    fun bind(peopleItem: People.PeopleItem) {
        binding.avatarImageView.setUrl(peopleItem.avatar)
        binding.nameTextView.text = peopleItem.name
        binding.locationTextView.text = peopleItem.location
        // timeIcon is used as a drawable resource id, so an id with no drawable behind it makes
        // setImageResource throw.
        binding.timeImageView.setImageResource(peopleItem.timeIcon)
        binding.timeTextView.text = peopleItem.timeText
    }

    companion object {
        fun create(parent: ViewGroup, click: (Int) -> Unit): LikesViewHolder {
            // attachToRoot is false because RecyclerView attaches the row view to the parent
            // itself.
            val binding = DataBindingUtil.inflate<ItemPeopleLikeBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_people_like,
                parent,
                false
            )

            return LikesViewHolder(binding, click)
        }
    }

}
