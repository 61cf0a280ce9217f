/*
 * Shows the empty state of a chat: a timestamp, a title with the other user's name, up to three
 * one-touch gift slots, a fading-match notice, and a similarity line. Each constructor inflates
 * the same binding and stamps the current time once, so the timestamp reflects when the view was
 * built, not when showEmptyChat runs. showEmptyChat picks one of three gift-row outcomes and then
 * handles the expiry text on its own. Tapping a gift reports the gift through both the listener
 * interface and the lambda, whichever are set.
 */
package com.solrolor.bonbon.views

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.solrolor.bonbon.R
import com.solrolor.bonbon.utils.ViewUtils
import com.solrolor.databinding.ChatEmptyLayoutBinding
import com.solrolor.sdk.v2.Gift

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class EmptyChatLayout : FrameLayout {
    private lateinit var binding: ChatEmptyLayoutBinding
    /**
     * "hh:mm a" is a 12-hour clock with a day-period marker in the device locale, so 14:05 becomes
     * "02:05 PM" in English.
     */
    private val timeFormat: SimpleDateFormat
    var oneTouchGiftClickedListener: OnOneTouchGiftClickedListener? = null
    /**
     * On a gift tap, both this callback and the listener interface above are invoked, each one
     * only if it is non-null.
     */
    var oneTouchGiftClick: ((Gift?) -> Unit)? = null

    constructor(context: Context) : super(context) {
        binding = ChatEmptyLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

        binding.timestampTextView.text = timeFormat.format(Date())
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = ChatEmptyLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

        binding.timestampTextView.text = timeFormat.format(Date())
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ChatEmptyLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

        binding.timestampTextView.text = timeFormat.format(Date())
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        binding = ChatEmptyLayoutBinding.inflate(LayoutInflater.from(context), this, true)
        timeFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())

        binding.timestampTextView.text = timeFormat.format(Date())
    }

    /**
     * A null similarity leaves any earlier similarity text and visibility unchanged.
     */
    fun setSimilarity(similarity: String?) {
        if (similarity != null) {
            setSimilarityText(similarity)
        }
    }

    fun showEmptyChat(userId: Long, firstName: String, showExpiryText: Boolean, gifts: List<Gift?>) {
        // Wrapping the gift logic in run lets return@run stop filling slots while still reaching
        // the expiry-text handling below.
        run {
            // User id 1 hides the whole layout, but the expiry text below is still updated.
            if (userId == 1L) {
                visibility = GONE
            } else if (gifts.isNotEmpty()) {
                setTitleText(firstName)
                ViewUtils.setVisible(binding.timestampTextView, binding.oneTouchGiftsLayout)
                val oneTouchGiftViews = arrayOf(binding.oneTouchGiftView1, binding.oneTouchGiftView2, binding.oneTouchGiftView3)
                var index = 0
                for (oneTouchGiftView in oneTouchGiftViews) {
                    // A slot that already has a url ends filling for the whole row, so a second
                    // call never overwrites gifts. For example, after two gifts fill slots 1 and
                    // 2, a later call stops at slot 1 and changes nothing.
                    if (oneTouchGiftView.url == null) {
                        // Fills empty slots in order until the gifts run out; gifts past the third
                        // are ignored.
                        if (index >= gifts.size) break
                        // A null gift still takes a slot: it passes a null url to the slot and
                        // null to both click callbacks.
                        val gift = gifts[index++]
                        oneTouchGiftView.setUrl(gift?.imageUrl)
                        oneTouchGiftView.setOnClickListener {
                            oneTouchGiftClickedListener?.onOneTouchGiftClicked(gift)
                            oneTouchGiftClick?.invoke(gift)
                        }
                    } else {
                        return@run
                    }
                }
            } else {
                // With no gifts the row is hidden and the title text is not set.
                ViewUtils.setGone(binding.oneTouchGiftsLayout)
            }
        }
        // Showing the expiry notice also makes the timestamp visible, even when the gift row was
        // hidden.
        if (showExpiryText) {
            ViewUtils.setVisible(binding.timestampTextView, binding.fadingMatchInfoTextView)
            binding.fadingMatchInfoTextView.text =
                resources.getString(R.string.fading_match_info_text_info, firstName)
        } else {
            ViewUtils.setGone(binding.fadingMatchInfoTextView)
        }
    }

    private fun setTitleText(name: String) {
        binding.likeEachOtherTextView.text =
            resources.getString(R.string.chat_like_each_other, name)
    }

    private fun setSimilarityText(similarity: String) {
        // The formatted resource string is parsed as HTML after the similarity value is inserted,
        // so any markup in either part turns into styled text.
        binding.similarityTextView.text =
            Html.fromHtml(resources.getString(R.string.similarity_text, similarity))
        // An empty string gives INVISIBLE, keeping its space,
        // while any other string shows the view.
        binding.similarityTextView.visibility = if (similarity.isEmpty()) INVISIBLE else VISIBLE
    }
}
