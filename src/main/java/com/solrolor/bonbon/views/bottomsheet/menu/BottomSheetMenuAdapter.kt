/*
 * Adapts an Android Menu to a RecyclerView. The item count and each row come straight from the
 * menu by index, and row clicks are turned back into MenuItem objects for the listener.
 */
package com.solrolor.bonbon.views.bottomsheet.menu

import android.view.Menu
import android.view.MenuItem
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class BottomSheetMenuAdapter(
    private val menu: Menu,
    private val listener: Listener
) : RecyclerView.Adapter<BottomSheetItemViewHolder>() {

    interface Listener {
        fun onItemClicked(menuItem: MenuItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSheetItemViewHolder {
        return BottomSheetItemViewHolder.create(parent, object : BottomSheetItemViewHolder.Listener {
            override fun onClick(position: Int) {
                // The holder's position indexes the menu directly, so list order matches menu
                // order.
                val item = menu.getItem(position)
                listener.onItemClicked(item)
            }
        })
    }

    override fun onBindViewHolder(holder: BottomSheetItemViewHolder, position: Int) {
        val item = menu.getItem(position)
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return menu.size()
    }
}
