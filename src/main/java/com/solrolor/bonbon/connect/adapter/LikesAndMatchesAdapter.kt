/*
 * Backs a row of contacts shown as LikeMatchViewHolder items and keeps its own copy of the list,
 * which setItems replaces wholesale. canLoadImage is passed to every bind, and switching it on
 * rebinds all rows. The listener must be set before holders are created, because each holder
 * receives it at creation. Binding a particular early row schedules the connect tutorial, anchored
 * on that row's view.
 */
package com.solrolor.bonbon.connect.adapter

import android.app.Activity
import android.os.Handler
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.connect.OnContactClickListener
import com.solrolor.bonbon.connect.model.item.Contact
import com.solrolor.bonbon.connect.model.item.MatchItem
import com.solrolor.bonbon.connect.viewholder.LikeMatchViewHolder
import com.solrolor.bonbon.tutorial.TutorialHelper
import com.solrolor.bonbon.utils.ActivityUtils

class LikesAndMatchesAdapter(private val activity: Activity, private val tutorialHelper: TutorialHelper) : RecyclerView.Adapter<LikeMatchViewHolder>() {
    private val items = ArrayList<Contact>()

    private var listener: OnContactClickListener? = null

    var canLoadImage: Boolean = false
        set(canLoadImage) {
            // Repeating the current value is ignored, and switching it off triggers no rebind, so
            // rows already bound keep their images.
            if (field == canLoadImage) {
                return
            }

            field = canLoadImage
            if (canLoadImage) {
                notifyDataSetChanged()
            }
        }

    fun setListener(listener: OnContactClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LikeMatchViewHolder {
        return LikeMatchViewHolder.create(parent, listener)
    }

    override fun onBindViewHolder(holder: LikeMatchViewHolder, position: Int) {
        val contact = items[position]
        holder.bind(contact, canLoadImage)

        // Show the connect tutorial anchored on this item once it has been laid out
        if (position == 0 && contact is MatchItem || position == 1 && items[position - 1] !is MatchItem) {
            // The anchor is position 0 when it is a MatchItem, otherwise position 1 of any type;
            // for example, items [non-match, match] anchor on index 1. After 200 ms a one-shot
            // layout listener removes itself and shows the tutorial only while the activity is not
            // finishing.
            Handler().postDelayed(Runnable {
                holder.itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        holder.itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        if (ActivityUtils.isNotFinishing(activity)) {
                            tutorialHelper.checkAndDisplayConnectTutorialIfApplicable(activity, holder.itemView)
                        }
                    }
                })
            }, 200)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(items: List<Contact>) {
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // do not affect it, then rebinds every row.
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }
}
