/*
 * Renders one contact, either a match or a likes summary, into a shared avatar-and-name layout.
 * bind dispatches to bindMatch or bindLike, then attaches the click listener. Each branch sets
 * name, avatar, premium label, online status, expiry clock and fading, so no state from an earlier
 * binding survives recycling.
 */
package com.solrolor.bonbon.connect.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.solrolor.bonbon.R
import com.solrolor.bonbon.connect.OnContactClickListener
import com.solrolor.bonbon.connect.model.item.Contact
import com.solrolor.bonbon.connect.model.item.LikesItem
import com.solrolor.bonbon.connect.model.item.MatchItem
import com.solrolor.databinding.ItemLikeMatchBinding

class LikeMatchViewHolder(private val binding: ItemLikeMatchBinding,
                          private val listener: OnContactClickListener?) : RecyclerView.ViewHolder(binding.root) {

    fun bind(contact: Contact, canLoadImage: Boolean) {

        // Compares exact classes, so a subclass of MatchItem or LikesItem does not match and
        // reaches the exception.
        when (contact::class) {
            MatchItem::class -> bindMatch(contact as MatchItem)
            LikesItem::class -> bindLike(contact as LikesItem)
            else -> throw IllegalArgumentException("contact is not supported")
        }

        // The listener may be null, in which case a tap does nothing.
        itemView.setOnClickListener { listener?.onContactClick(contact) }
    }

    private fun bindMatch(match: MatchItem) {
        setName(match.name)
        setAvatar(match.image, match.blurImage)
        setPremiumLabelVisible(false)
        setOnlineStatus(match.isActive)
        setMatchExpiryTime(match.fadeTime)
        setFaded(match.isFaded)
    }

    private fun bindLike(like: LikesItem) {
        // The count picks the string: exactly 1 uses the singular label, any count below 100 other
        // than 1 is formatted into the plural label, and 100 or more uses the third label.
        val name = when {
            (like.likesCount == 1) -> itemView.context.getString(R.string.connect_likes_label_one)
            (like.likesCount < 100) -> itemView.context.getString(R.string.connect_likes_label, like.likesCount)
            else -> itemView.context.getString(R.string.connect_likes_label_more_then_one_hundred, like.likesCount - 1)
        }
        setName(name)
        // When isPremium is false the avatar is blurred and the premium label replaces the name.
        setAvatar(like.avatar, !like.isPremium)
        setPremiumLabelVisible(!like.isPremium)
        setOnlineStatus(false)
        setLikesCount(like.likesCount)
        // Likes are never faded, so a holder reused from a faded match is cleared here.
        setMatchExpiryTime(0)
        setFaded(false)
    }

    private fun setName(name: String) {
        binding.nameTextView.text = name
    }

    private fun setAvatar(avatar: String, hasBlurImage: Boolean) {
        // An empty image string shows a fixed broken-image drawable instead of attempting a load.
        if (avatar.isEmpty()) {
            binding.connectAvatarView.setAvatarResId(R.drawable.icon_broken_image_circle)
        } else {
            binding.connectAvatarView.setAvatar(avatar, hasBlurImage)
        }
    }

    private fun setPremiumLabelVisible(visible: Boolean) {
        // The label and the name share one slot, so exactly one is visible, and the avatar's
        // premium flag is always the inverse of the label's visibility.
        binding.premiumTextView.visibility = if (visible) View.VISIBLE else View.GONE
        binding.nameTextView.visibility = if (visible) View.GONE else View.VISIBLE
        binding.connectAvatarView.setPremium(!visible)
    }

    private fun setOnlineStatus(visible: Boolean) {
        binding.connectAvatarView.setStatusVisible(visible)
    }

    private fun setMatchExpiryTime(matchExpiryTimeMillis: Long) {
        binding.connectAvatarView.setClockViewExpiryTime(matchExpiryTimeMillis)
        // Zero means no expiry and hides the clock; any nonzero time, as a match may carry, shows
        // it.
        binding.connectAvatarView.setClockViewVisible(matchExpiryTimeMillis != 0L)
    }

    private fun setLikesCount(likesCount: Int) {
        binding.connectAvatarView.setLikesCount(likesCount)
    }

    private fun setFaded(isFaded: Boolean) {
        binding.connectAvatarView.setFaded(isFaded)
        // Faded rows dim the name to 40% opacity alongside the avatar, and 1.0 restores full
        // opacity on reuse.
        binding.nameTextView.alpha = if (isFaded) 0.4f else 1.0f
    }

    companion object {
        fun create(parent: ViewGroup, listener: OnContactClickListener?): LikeMatchViewHolder {
            return LikeMatchViewHolder(DataBindingUtil.inflate<ItemLikeMatchBinding>(LayoutInflater.from(parent.context), R.layout.item_like_match, parent, false), listener)
        }
    }
}
