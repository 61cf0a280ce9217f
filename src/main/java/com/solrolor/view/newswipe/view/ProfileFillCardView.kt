/*
 * Card variant of SolrolorCardViewV2 that shows one of four child editors: height, tagline, photos
 * or voice tagline. setupUI inflates layout_fill_card and stretches its parent layout past the
 * screen height. Each setupFor method then makes exactly one child visible, hides the other three,
 * and passes that child its listener or initial value. The children are looked up on every access,
 * so they can only be reached once setupUI has inflated the layout.
 */
package com.solrolor.view.newswipe.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.solrolor.bonbon.views.stackview.ScreenUtil
import com.solrolor.view.newswipe.SolrolorCardViewV2
import com.solrolor.view.newswipe.R

open class ProfileFillCardView @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : SolrolorCardViewV2(context, attrs, defStyle) {

    private var mLayoutParent: View? = null

    private var originalCardHeight: Int = 0

    override fun isProfileImageExpanded(): Boolean = false

    override fun setupUI() {
        View.inflate(context, R.layout.layout_fill_card, this)
        mLayoutRoot = findViewById(R.id.layout_root)
        mImageViewCover = findViewById<View>(R.id.cover) as ImageView
        mScrollView = findViewById<View>(R.id.scroll_view) as LockableScrollView
        mLayoutParent = findViewById(R.id.layout_parent)

        // The !! throws if layout_parent is missing from the inflated layout.
        val lp = mLayoutParent!!.layoutParams
        // Example: a 1920 px screen and a 48 px margin give 1920 + 3 * 48 = 2064 px, so the card
        // is taller than the screen.
        originalCardHeight = ScreenUtil.getScreenHeight(context) + 3 * resources.getDimensionPixelSize(R.dimen.activity_vertical_margin)
        lp.height = originalCardHeight
        mLayoutParent!!.layoutParams = lp
    }

    // Returns true without changing any state.
    override fun toggleExpandImageView(posX: Float, posY: Float): Boolean = true

    override fun inflateGridViewAndLoadImages(): Boolean = false

    override fun reset() {}

    // The height is 150 when no initial value is given; @JvmOverloads exposes the shorter overload
    // to Java callers.
    @JvmOverloads
    fun setupForHeight(listener: ProfileFillHeightCardView.Listener, initialHeight: Int = 150) {
        heightView.visibility = View.VISIBLE
        taglineView.visibility = View.GONE
        photosView.visibility = View.GONE
        voiceTaglineView.visibility = View.GONE

        heightView.setHeightValue(initialHeight)
        heightView.listener = listener
    }

    @JvmOverloads
    fun setupForTagline(listener: ProfileFillTaglineCardView.Listener, initialTagline: String = "") {
        heightView.visibility = View.GONE
        taglineView.visibility = View.VISIBLE
        photosView.visibility = View.GONE
        voiceTaglineView.visibility = View.GONE

        taglineView.setTagline(initialTagline)
        taglineView.listener = listener
    }

    fun setupForPhotos(listener: ProfileFillPhotosCardView.Listener) {
        heightView.visibility = View.GONE
        taglineView.visibility = View.GONE
        photosView.visibility = View.VISIBLE
        voiceTaglineView.visibility = View.GONE

        photosView.listener = listener
    }

    fun setupForVoiceTagline() {
        heightView.visibility = View.GONE
        taglineView.visibility = View.GONE
        photosView.visibility = View.GONE
        voiceTaglineView.visibility = View.VISIBLE
    }

    // Each getter calls findViewById on every read; the platform result is assigned to a non-null
    // type, so a read throws if the id is absent.
    val heightView: ProfileFillHeightCardView
        get() = findViewById(R.id.height_view)

    private val taglineView: ProfileFillTaglineCardView
        get() = findViewById(R.id.tagline_view)

    private val photosView: ProfileFillPhotosCardView
        get() = findViewById(R.id.photos_view)

    val voiceTaglineView: ProfileFillVoiceTaglineCardView
        get() = findViewById(R.id.voice_tagline_view)

}
