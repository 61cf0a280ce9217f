/*
 * Binds one Photo to a row inflated from item_instagram_photo, loading its thumb URL into a
 * LoadingImageView. A tap or a load failure becomes an event for the adapter. Each event carries
 * the bound photo and the holder's adapter position at the moment the event happens, not at bind
 * time.
 */
package com.solrolor.view.newswipe.instragramlayout

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.solrolor.bonbon.views.LoadingImageView
import com.solrolor.ig.model.Photo
import com.solrolor.view.newswipe.R

@Suppress("unused")
class InstagramPhotoViewHolder(
    itemView: View,
    private val onClickListener: OnClickListener,
    private val onLoadingFailedListener: OnLoadingFailedListener
) : RecyclerView.ViewHolder(itemView) {

    fun bind(photo: Photo) {
        // Looked up on every bind, since the holder keeps no reference to the view.
        val imageView: LoadingImageView = itemView.findViewById(R.id.image_view)

        imageView.setUrl(
            photo.thumb, false,
            object: LoadingImageView.LoadingImageViewLoadListener {
                // Only a failed load is reported; the submit and ready callbacks do nothing.
                override fun onLoadFailed(url: String) {
                    onLoadingFailedListener.onPhotoLoadingFailed(
                        InstagramPhotoLoadingFailedEvent(photo, adapterPosition)
                    )
                }

                override fun onSubmit(url: String?) {
                }

                override fun onResourceReady(url: String?, bitmap: Bitmap?) {
                }

                override fun onResourceReady(url: String?, resource: GifDrawable?) {
                }
            }
        )

        // Replaces any earlier listener, so a recycled holder reports the photo from its latest
        // bind.
        itemView.setOnClickListener {
            onClickListener.onPhotoClick(InstagramPhotoClickEvent(photo, adapterPosition))
        }
    }

    data class InstagramPhotoClickEvent(
        val photo: Photo,
        val position: Int
    )

    interface OnClickListener {
        fun onPhotoClick(instagramPhotoClickEvent: InstagramPhotoClickEvent)
    }

    data class InstagramPhotoLoadingFailedEvent(
        val photo: Photo,
        val position: Int
    )

    interface OnLoadingFailedListener {
        fun onPhotoLoadingFailed(instagramPhotoLoadingFailedEvent: InstagramPhotoLoadingFailedEvent)
    }

    companion object {

        fun create(
            parent: ViewGroup,
            onClickListener: OnClickListener,
            onLoadingFailedListener: OnLoadingFailedListener
        ): InstagramPhotoViewHolder {

            // attachToRoot is false because RecyclerView adds the view to the parent itself; the
            // parent is still passed so the layout's params are resolved against it.
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_instagram_photo, parent, false)
            return InstagramPhotoViewHolder(view, onClickListener, onLoadingFailedListener)
        }

    }

}
