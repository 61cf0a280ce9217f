/*
 * Binds one gift cell: an image, a cost label and a tap target. GiftsAdapter builds holders
 * through create, which inflates the cell layout, and rebinds them with populate. The tap handler
 * reads the gift last passed to populate, so a tap before any binding does nothing.
 */
package com.solrolor.view.newswipe.chatinputlayout.gifts

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrolor.bonbon.views.LoadingImageView
import com.solrolor.bonbon.views.MyTextView
import com.solrolor.sdk.v2.Gift
import com.solrolor.view.newswipe.R

class GiftViewHolder(itemView: View, onClickListener: OnClickListener) : RecyclerView.ViewHolder(itemView) {

    private val giftImageLayout: View by lazy { itemView.findViewById<View>(R.id.gift_image_layout) }
    private val giftImageView: LoadingImageView by lazy { itemView.findViewById<LoadingImageView>(R.id.gift_image_view) }
    private val giftCostTextView: MyTextView by lazy { itemView.findViewById<MyTextView>(R.id.gift_cost_text_view) }

    private var gift: Gift? = null

    init {
        // Touching the lazy view here resolves it at construction. The listener reads gift at tap
        // time, so it follows each rebind.
        giftImageLayout.setOnClickListener { gift?.let { onClickListener.onClick(it) } }
    }

    interface OnClickListener {
        fun onClick(gift: Gift)
    }

    fun populate(gift: Gift, showCost: Boolean) {
        this.gift = gift
        if (gift.imageUrl == null) {
            giftImageView.setImageResourceId(0)
        } else {
            giftImageView.setUrl(gift.imageUrl)
        }
        if (showCost) {
            giftCostTextView.visibility = View.VISIBLE
            giftCostTextView.text = itemView.context.getString(R.string.points_balance, gift.price)
        } else {
            // INVISIBLE rather than GONE keeps the label's space, so cells with and without a cost
            // stay the same size.
            giftCostTextView.visibility = View.INVISIBLE
        }
    }

    companion object {

        fun create(parent: ViewGroup, onClickListener: OnClickListener): GiftViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_send_chat_gift, parent, false)
            return GiftViewHolder(itemView, onClickListener)
        }
    }
}
