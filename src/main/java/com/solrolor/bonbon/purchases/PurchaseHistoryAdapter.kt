/*
 * Backs the purchase history list: the fragment passes each full list to setItems, which replaces
 * the held copy and redraws every row. Each bound row maps its position back into the stored list
 * from the end.
 */
package com.solrolor.bonbon.purchases

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrolor.sdk.v2.payments.PurchaseHistory

import java.util.ArrayList

class PurchaseHistoryAdapter : RecyclerView.Adapter<PurchaseHistoryViewHolder>() {
    private val purchaseHistoryList = ArrayList<PurchaseHistory>()

    fun setItems(items: List<PurchaseHistory>) {
        purchaseHistoryList.clear()
        purchaseHistoryList.addAll(items)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchaseHistoryViewHolder {
        return PurchaseHistoryViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: PurchaseHistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun getItemCount() = purchaseHistoryList.size

    // Items are shown newest first, in reverse of the stored order
    private fun getItem(position: Int): PurchaseHistory {
        // For example, with five stored items, position 0 reads index 5 - (0 + 1) = 4 and position
        // 4 reads index 0.
        return purchaseHistoryList[(purchaseHistoryList.size - (position + 1))]
    }

}
