/*
 * Holds one photo row's binding so a RecyclerView can create rows through the companion factory
 * and rebind them to photo strings as they scroll.
 */
package com.solrolor.bonbon.talentprofile.ui.photos

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.R
import com.solrolor.databinding.ItemTalentProfilePhotoBinding

class PhotoViewHolder(
    private val binding: ItemTalentProfilePhotoBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): PhotoViewHolder {
            // attachToRoot is false because RecyclerView adds the row to the parent itself.
            val binding = DataBindingUtil.inflate<ItemTalentProfilePhotoBinding>(
                LayoutInflater.from(parent.context), R.layout.item_talent_profile_photo, parent, false
            )
            return PhotoViewHolder(binding)
        }
    }

    fun bind(photo: String) {
        binding.imageView.setUrl(photo)
    }
}
