/*
 * Shows one received gift as a list row: it loads the gift's image, shows a count badge and
 * reports taps on the row to a listener. create inflates the row layout and builds the holder.
 * bind stores the item that the click handler later reads, so the same holder can be rebound to
 * other items as it is recycled.
 */
package com.solrolor.view.newswipe.recentgiftslayout

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solrolor.bonbon.views.BounceOnTouchLayout
import com.solrolor.bonbon.views.ResizedLoadingImageView
import com.solrolor.view.newswipe.R
import com.solrolor.view.newswipe.model.ReceivedGiftItem

class RecentGiftViewHolder(itemView: View, private val listener: OnGiftClickedListener) : RecyclerView.ViewHolder(itemView) {

    /**
     * Written by bind and read by the click handler; it stays null until the first bind, so a tap
     * before then does nothing.
     */
    private var receivedGiftItem: ReceivedGiftItem? = null
    private val container by lazy { itemView.findViewById<BounceOnTouchLayout>(R.id.container) }
    private val imageView by lazy { itemView.findViewById<ResizedLoadingImageView>(R.id.imgView) }
    private val numGiftTextView by lazy { itemView.findViewById<TextView>(R.id.txt_num_gifts) }

    /**
     * The click listener is set once per holder, so rebinding only swaps the stored item the tap
     * reports.
     */
    init {
        container.setOnClickListener {
            receivedGiftItem?.let { listener.onGiftClick(it) }
        }
    }

    fun bind(receivedGiftItem: ReceivedGiftItem) {
        this.receivedGiftItem = receivedGiftItem
        setImage(receivedGiftItem)
        setCounter(receivedGiftItem)
    }

    private fun setImage(receivedGiftItem: ReceivedGiftItem) {
        val imageUrl = receivedGiftItem.imageUrl
        // A null or empty URL skips both calls, leaving the image view untouched.
        if (!imageUrl.isNullOrEmpty()) {
            // A count of zero uses the three-argument setUrl call, so gifts with no count load
            // with different options from counted ones.
            if (receivedGiftItem.numOfGifts != 0) {
                imageView.setUrl(imageUrl)
            } else {
                imageView.setUrl(imageUrl, false, true)
            }
        }
    }

    private fun setCounter(receivedGiftItem: ReceivedGiftItem) {
        // Only positive counts show the badge: a count of 3 shows "3", while 0 or a negative count
        // hides it.
        numGiftTextView.visibility = if (receivedGiftItem.numOfGifts > 0) View.VISIBLE else View.GONE
        if (numGiftTextView.visibility == View.VISIBLE) {
            numGiftTextView.text = receivedGiftItem.numOfGifts.toString()
        }
    }

    interface OnGiftClickedListener {
        fun onGiftClick(receivedGiftItem: ReceivedGiftItem)
    }

    companion object {

        fun create(parent: ViewGroup, onGiftClickedListener: OnGiftClickedListener): RecentGiftViewHolder {
            val v = LayoutInflater.from(parent.context).inflate(R.layout.item_profile_gift_small, parent, false)
            return RecentGiftViewHolder(v, onGiftClickedListener)
        }
    }
}
