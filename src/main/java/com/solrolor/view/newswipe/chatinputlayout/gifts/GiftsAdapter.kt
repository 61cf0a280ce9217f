/*
 * Feeds the gift grid. setItems sorts the gifts by price, then by name, and inserts blank gifts
 * before each price change so the new price starts a fresh column of three. onBindViewHolder shows
 * the cost only on the first cell of each run of equal prices. A tap on any holder goes to both
 * registered callbacks.
 */
package com.solrolor.view.newswipe.chatinputlayout.gifts

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solrolor.sdk.v2.Gift

import timber.log.Timber

class GiftsAdapter : RecyclerView.Adapter<GiftViewHolder>() {

    private val items = ArrayList<Gift>()
    private var listener: OnGiftClickListener? = null
    private var giftClick: ((Gift) -> Unit?)? = null

    interface OnGiftClickListener {
        fun onGiftClicked(gift: Gift)
    }

    fun setOnGiftClickListener(onGiftClickListener: OnGiftClickListener) {
        this.listener = onGiftClickListener
    }

    fun setGiftClick(click: (gift: Gift) -> Unit?) {
        giftClick = click
    }

    fun setItems(list: List<Gift>) {
        val giftList = list.sortedWith(compareBy({ it.price }, { it.name }))
                .toMutableList()

        if (giftList.size > 0) {
            var price = giftList[0].price
            var i = 0
            while (i < giftList.size) {
                if (giftList[i].price != price) {
                    // dummy gifts carry the price of the previous group
                    val previousPrice = price
                    price = giftList[i].price
                    // Example: prices 10, 10, 20 give i = 2 at the 20, so 3 - 2 = 1 blank with
                    // price 10 goes in at index 2. This moves the 20 to index 3, the top of the
                    // next column.
                    val dummyGiftsNeeded = 3 - i % 3
                    for (j in 0 until dummyGiftsNeeded) {
                        val dummyGift = Gift()
                        dummyGift.price = previousPrice
                        giftList.add(i, dummyGift)
                    }
                    //dummy gifts are added so let's skip them
                    i += dummyGiftsNeeded
                }
                i++
            }
        }

        items.clear()
        items.addAll(giftList)
        notifyDataSetChanged()

        Timber.e("gei, list: %s, giftList: %s, items: %s", list.size, giftList.size, items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GiftViewHolder {
        return GiftViewHolder.create(parent, object : GiftViewHolder.OnClickListener {
            override fun onClick(gift: Gift) {
                // Both callbacks are read when the tap happens, so callbacks set after holders
                // exist still fire.
                listener?.onGiftClicked(gift)
                giftClick?.let { it(gift) }
            }
        })
    }

    override fun onBindViewHolder(holder: GiftViewHolder, position: Int) = holder.populate(items[position], showCostForPosition(position))

    private fun showCostForPosition(position: Int) = position == 0 || items[position - 1].price != items[position].price

    override fun getItemCount() = items.size
}
