/*
 * Shows a user's avatar with three overlays: a fading clock, an online-status icon, and a premium
 * overlay carrying a likes count and label. The constructor inflates the child layout first,
 * because every child field is looked up lazily by id and needs those views to exist. It then
 * shows the premium overlay and reads the status drawable from the styled attributes.
 * onFinishInflate applies that drawable after the view is inflated, and callers then toggle each
 * overlay through the public setters.
 */
package com.solrolor.bonbon.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.solrolor.bonbon.R

class ConnectAvatarView : FrameLayout {
    /**
     * The first access to any of these lazy fields must come after the inflate call in the
     * constructor, or findViewById finds nothing.
     */
    private val avatarImageView: ResizedLoadingImageView by lazy { findViewById<ResizedLoadingImageView>(R.id.avatar_image_view) }
    private val fadingClockView: FadingClockView by lazy { findViewById<FadingClockView>(R.id.fading_clock_view) }
    private val onlineStatusImageView: ImageView by lazy { findViewById<ImageView>(R.id.online_status_image_view) }
    private val premiumOverlayLayout: View by lazy { findViewById<View>(R.id.premium_overlay_layout) }
    private val premiumLikesNumberTextView: TextView by lazy { findViewById<TextView>(R.id.likes_number_text_view) }
    private val premiumLikesLabelTextView: TextView by lazy { findViewById<TextView>(R.id.likes_label_text_view) }
    private var onlineStatusDrawable: Drawable? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        View.inflate(context, R.layout.view_connect_avatar, this)
        // setPremium inverts its argument, so passing false makes the premium overlay visible by
        // default.
        setPremium(false)
        val array = context.obtainStyledAttributes(attrs, com.solrolor.R.styleable.ConnectAvatarView)
        // first attribute of the ConnectAvatarView styleable: the online status drawable
        onlineStatusDrawable = array.getDrawable(0)
        array.recycle()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // onFinishInflate runs only when this view is inflated from XML, so a view built in code
        // never applies the attribute drawable.
        if (onlineStatusDrawable != null) {
            onlineStatusImageView.setImageDrawable(onlineStatusDrawable)
        }
    }

    fun hideOverlay() {
        premiumOverlayLayout.visibility = View.GONE
    }

    fun setAvatar(url: String, blurImage: Boolean) {
        avatarImageView.visibility = View.VISIBLE
        avatarImageView.setUrl(url, blurImage)
    }

    fun setAvatarResId(resId: Int) {
        avatarImageView.visibility = View.VISIBLE
        avatarImageView.setImageResource(resId)
    }

    fun setStatusVisible(visible: Boolean) {
        onlineStatusImageView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setClockViewVisible(visible: Boolean) {
        fadingClockView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setClockViewExpiryTime(expiryTime: Long) {
        fadingClockView.setExpiryTime(expiryTime)
    }

    fun setPremium(isPremium: Boolean) {
        setPremiumOverlayVisible(!isPremium)
    }

    fun setLikesCount(count: Int) {
        // Counts below 100 are shown as plain digits. From 100 up, the resource string receives
        // count - 1, so 150 passes 149.
        val likesCount = if (count < 100) {
            count.toString()
        } else {
            context.getString(R.string.connect_likes_number_more_then_one_hundred, count - 1)
        }
        setLikesCountText(likesCount)
        // Only exactly 1 takes the singular label, so 0 and any negative count get the plural.
        val label = context.getString(if (count == 1) R.string.connect_like else R.string.connect_likes)
        setLikesLabelText(label)
    }

    private fun setLikesCountText(text: String) {
        premiumLikesNumberTextView.text = text
    }

    private fun setLikesLabelText(text: String) {
        premiumLikesLabelTextView.text = text
    }

    fun setPremiumOverlayVisible(visible: Boolean) {
        premiumOverlayLayout.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Fading also resets the clock's expiry time to 0, but unfading only restores full opacity and
     * leaves the expiry time as it is.
     */
    fun setFaded(faded: Boolean) {
        if (faded) {
            fadingClockView.setExpiryTime(0)
        }

        avatarImageView.imageView.alpha = if (faded) 0.4f else 1.0f
    }
}
