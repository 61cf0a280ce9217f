/*
 * Binds a SimilarityMessage to the item_chat_similarity layout. It fills the like-each-other line
 * with the friend's name, passes the body to the similarity info layout and shows the similarity
 * as HTML-formatted text. create inflates the layout through data binding and wraps it in a new
 * holder.
 */
package com.solrolor.bonbon.chat.main.similaritymessage

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil

import com.solrolor.bonbon.R
import com.solrolor.bonbon.chat.viewholder.BaseChatViewHolder
import com.solrolor.databinding.ItemChatSimilarityBinding

class SimilarityMessageViewHolder(private val binding: ItemChatSimilarityBinding) : BaseChatViewHolder<SimilarityMessage>(binding.root) {

    override fun bindChatMessage(chatMessage: SimilarityMessage) {
        binding.likeEachOtherTextView.text = itemView.context.getString(R.string.chat_like_each_other, chatMessage.friendName)
        // body holds the same string as similarity, so one value feeds both this layout and the
        // formatted text below.
        binding.similarityInfoLayout.setSimilarity(chatMessage.body)

        // The similarity is put into the string resource first, then the whole result is parsed as
        // HTML markup.
        val text = Html.fromHtml(
            itemView.context.getString(R.string.similarity_text, chatMessage.similarity)
        )

        binding.similarityTextView.text = text
        // INVISIBLE, not GONE, so the empty text view keeps its space in the layout.
        binding.similarityTextView.visibility =
            if (chatMessage.similarity.isEmpty()) View.INVISIBLE else View.VISIBLE
    }

    companion object {

        fun create(parent: ViewGroup): SimilarityMessageViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching the view to the caller; parent only supplies layout
            // parameters.
            val binding = DataBindingUtil.inflate<ItemChatSimilarityBinding>(layoutInflater, R.layout.item_chat_similarity, parent, false)
            return SimilarityMessageViewHolder(binding)
        }
    }

}
