/*
 * View holder for one profile label text cell, built from its own layout through create.
 */
package com.solrolor.view.newswipe.profilelabels

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.view.newswipe.R
import timber.log.Timber

class ProfileLabelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val textView : TextView by lazy { itemView.findViewById<TextView>(R.id.text_view) }

    init {
        // The listener only logs, but it makes the item clickable, so a pressed-state background
        // can show on touch.
        itemView.setOnClickListener { Timber.e("log, to make the ripple appear") }
    }

    fun bind(label: String) {
        textView.text = label
    }

    companion object {
        fun create(parent: ViewGroup): ProfileLabelViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.grid_item_fb_like_text, parent, false)
            return ProfileLabelViewHolder(
                view
            )
        }
    }
}
