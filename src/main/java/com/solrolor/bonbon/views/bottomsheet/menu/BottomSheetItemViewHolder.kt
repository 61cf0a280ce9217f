/*
 * Displays one bottom sheet menu row, showing a menu item's title and optional icon. Clicks report
 * only the row's adapter position, which the adapter maps back to a menu item, and create inflates
 * the row layout.
 */
package com.solrolor.bonbon.views.bottomsheet.menu

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.view.R

class BottomSheetItemViewHolder(
    itemView: View,
    listener: Listener
) : RecyclerView.ViewHolder(itemView) {

    private val textView: TextView by lazy {
        itemView.findViewById<TextView>(R.id.text_view)
    }

    private val imageView: AppCompatImageView by lazy {
        itemView.findViewById<AppCompatImageView>(R.id.image_view)
    }

    init {
        itemView.setOnClickListener {
            // The position is read at click time, so a recycled holder reports whichever row it
            // currently shows.
            listener.onClick(adapterPosition)
        }
    }

    fun bind(menuItem: MenuItem) {
        textView.text = menuItem.title

        // The else branch hides the icon so a reused holder does not keep the previous row's
        // drawable.
        if (menuItem.icon != null) {
            imageView.setImageDrawable(menuItem.icon)
            imageView.visibility = View.VISIBLE
        } else {
            imageView.visibility = View.GONE
        }
    }

    interface Listener {
        fun onClick(position: Int)
    }

    companion object {
        fun create(parent: ViewGroup, listener: Listener): BottomSheetItemViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_bottom_sheet_menu, parent, false)
            return BottomSheetItemViewHolder(view, listener)
        }
    }
}
