/*
 * Holds photos for a RecyclerView and drops each photo from view once its holder reports that the
 * image failed to load. items keeps the full list last given to setItems, and visibleItems is what
 * the adapter binds and counts. photoLoadingFailed collects failures until its size matches that
 * of items, and then the all-failed listener fires. Click and failure callbacks from each holder
 * are routed through onCreateViewHolder to these listeners.
 */
package com.solrolor.view.newswipe.instragramlayout

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.ig.model.Photo
import java.util.ArrayList
import java.util.HashSet

/**
 * Supports:
 * - setting photos you have and then letting this adapter filter out photos that didn't
 * load.
 *
 * Emits:
 * - 'onPhotoClicked' when a photo is clicked.
 * - 'onAllPhotosLoadingFailed' when all the photos that were set have failed loading.
 */
class InstagramPhotoAdapter : RecyclerView.Adapter<InstagramPhotoViewHolder>() {
    /**
     * After setItems, only the size of this list is read, as the total that failures are compared
     * with.
     */
    private val items: ArrayList<Photo> = ArrayList()
    /**
     * RecyclerView positions index into this list, so positions shift down as failed photos are
     * removed.
     */
    private val visibleItems: ArrayList<Photo> = ArrayList()
    private val photoLoadingFailed: HashSet<Photo> = HashSet()
    private var onPhotoListener: OnPhotoListener? = null
    private var onAllPhotosLoadingFailedListener: OnAllPhotosLoadingFailedListener? = null

    /**
     * The failed set is cleared here, so failures from an earlier list do not count toward the
     * new total.
     */
    fun setItems(newItems: List<Photo>) {
        photoLoadingFailed.clear()
        items.clear()
        items.addAll(newItems)
        // visibleItems is a separate list, so clearing it in updateList leaves items intact.
        updateList(items)
    }

    private fun updateList(newList: List<Photo>) {
        visibleItems.clear()
        visibleItems.addAll(newList)
        notifyDataSetChanged()
    }

    fun setOnPhotoListener(onPhotoListener: OnPhotoListener) {
        this.onPhotoListener = onPhotoListener
    }

    fun setOnAllPhotosLoadingFailed(onAllPhotosLoadingFailedListener: OnAllPhotosLoadingFailedListener) {
        this.onAllPhotosLoadingFailedListener = onAllPhotosLoadingFailedListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InstagramPhotoViewHolder =
        InstagramPhotoViewHolder.create(parent, object : InstagramPhotoViewHolder.OnClickListener {
            override fun onPhotoClick(instagramPhotoClickEvent: InstagramPhotoViewHolder.InstagramPhotoClickEvent) {
                // The position is the holder's adapter position, which indexes visibleItems, not
                // items, once any photo has been removed.
                onPhotoListener?.onPhotoClicked(instagramPhotoClickEvent.photo, instagramPhotoClickEvent.position)
            }
        }, object : InstagramPhotoViewHolder.OnLoadingFailedListener {
            override fun onPhotoLoadingFailed(
                instagramPhotoLoadingFailedEvent: InstagramPhotoViewHolder.InstagramPhotoLoadingFailedEvent
            ) {
                addPhotoLoadingFailed(instagramPhotoLoadingFailedEvent.photo)
            }
        })

    override fun onBindViewHolder(holder: InstagramPhotoViewHolder, position: Int) {
        val item = visibleItems[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return visibleItems.size
    }

    private fun getTotalCount(): Int {
        return items.size
    }

    /**
     * A photo equal to one already in the set doesn't raise the count. With three photos failing
     * in turn, the third add makes the size 3, equal to getTotalCount(), so the listener fires
     * before that photo leaves the visible list.
     */
    private fun addPhotoLoadingFailed(photo: Photo) {
        photoLoadingFailed.add(photo)
        if (photoLoadingFailed.size == getTotalCount()) { // Check if every item has failed!
            onAllPhotosLoadingFailedListener?.onAllPhotosLoadingFailed()
        }
        removePhotoFromVisibleList(photo)
    }

    private fun removePhotoFromVisibleList(
        photo: Photo
    ) {
        // Works on a copy because updateList clears visibleItems before adding the new list;
        // passing visibleItems itself would leave it empty.
        val newVisibleItems = ArrayList<Photo>()
        newVisibleItems.addAll(visibleItems)
        // Only the first equal photo is removed; if none is visible, nothing changes and no notify
        // happens.
        val itemIndex = newVisibleItems.indexOf(photo)
        if (itemIndex >= 0 && itemIndex < newVisibleItems.size) {
            newVisibleItems.removeAt(itemIndex)
            updateList(newVisibleItems)
        }
    }

    interface OnPhotoListener {
        fun onPhotoClicked(
            photo: Photo,
            position: Int
        )
    }

    interface OnAllPhotosLoadingFailedListener {
        fun onAllPhotosLoadingFailed()
    }
}
