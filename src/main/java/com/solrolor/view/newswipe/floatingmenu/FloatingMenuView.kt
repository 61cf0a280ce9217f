/*
 * Builds a vertical column of round icon buttons from a menu resource, and shows or hides the
 * column as a whole. setMenu turns each menu item, in menu order, into a fixed-size FrameLayout
 * with a centered ImageView, gives it a background through addBackgroundForView, and appends it to
 * this layout. A click on any button first hides the whole column and then passes that button's
 * MenuItem to the callback given to setMenu. The optional icon_color attribute is read once at
 * construction and tints every icon.
 */
package com.solrolor.view.newswipe.floatingmenu

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import com.solrolor.bonbon.utils.DimenUtils
import com.solrolor.bonbon.utils.MenuUtils
import com.solrolor.view.newswipe.R

class FloatingMenuView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Sizes are in dp and are turned into pixels for each item by dpToPx. For example, each button
     * is SIZE_DP = 46 dp square, with 2 dp before it and 4 dp below it so that stacked buttons
     * don't touch.
     */
    companion object {
        private var SIZE_DP = 46
        private var MARGIN_START_DP = 2
        private var MARGIN_BOTTOM_DP = 4
        private var ELEVATION_DP = 4
        private var OUTLINE_WIDTH_DP = 1
    }

    /**
     * Zero is the default when the attribute is absent and means icons stay untinted, so a fully
     * transparent color can't be used as a tint.
     */
    private var iconColor = 0

    init {
        attrs?.let {
            val arr = context?.obtainStyledAttributes(it, R.styleable.FloatingMenuView, defStyle, 0)
            iconColor = arr?.getColor(R.styleable.FloatingMenuView_icon_color, 0) ?: 0
            arr?.recycle()
        }
        // Vertical, so the buttons stack top to bottom in menu order.
        orientation = LinearLayout.VERTICAL
    }

    fun show() {
        requestFocus()
        visibility = View.VISIBLE
    }

    /**
     * GONE rather than INVISIBLE, so the hidden menu takes no layout space.
     */
    fun hide() {
        visibility = View.GONE
    }


    /**
     * Items are appended without removing existing children, so calling this twice shows the
     * buttons of both menus.
     */
    fun setMenu(menuResId: Int, itemClick: (MenuItem) -> Unit) {
        val menu = MenuUtils.createMenu(context, menuResId)
        createItemsForMenu(menu, itemClick)
    }

    private fun createItemsForMenu(menu: Menu, itemClick: ((MenuItem) -> Unit)) {
        val itemsCount = menu.size()
        for (i in 0 until itemsCount) {
            val menuItem = menu.getItem(i)
            addView(createItem(menuItem, itemClick))
        }
    }

    private fun createItem(menuItem: MenuItem, itemClick: ((MenuItem) -> Unit)): View {
        val container = FrameLayout(context)
        val itemSize = context.dpToPx(SIZE_DP).toInt()
        val marginStart = context.dpToPx(MARGIN_START_DP).toInt()
        val marginBottom = context.dpToPx(MARGIN_BOTTOM_DP).toInt()
        container.layoutParams = LinearLayout.LayoutParams(itemSize, itemSize).also {
            it.setMargins(marginStart, 0, 0, marginBottom)
        }
        // The menu is hidden before the callback runs, so the callback sees it already closed and
        // can show it again.
        container.setOnClickListener {
            hide()
            itemClick.invoke(menuItem)
        }
        addBackgroundForView(container)

        val imageView = ImageView(context)
        val imageLP = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        imageView.layoutParams = imageLP.apply {
            gravity = Gravity.CENTER
        }
        imageView.setImageDrawable(menuItem.icon)
        if (iconColor != 0) {
            imageView.setColorFilter(iconColor, PorterDuff.Mode.SRC_IN)
        }
        container.addView(imageView)

        return container
    }

    private fun addBackgroundForView(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.elevation = context.dpToPx(ELEVATION_DP)
            view.background = background()
        } else {
            // No elevation shadow before Lollipop, so draw an outline instead
            view.background = backgroundWithOutline
        }
    }

    private fun Context.dpToPx(dp: Int) = DimenUtils.dpToPx(this, dp)

    /**
     * Each call returns a new drawable, so no two buttons share one instance.
     */
    private fun background(): GradientDrawable {
        val backgroundDrawable = GradientDrawable()
        backgroundDrawable.shape = GradientDrawable.OVAL
        backgroundDrawable.setColor(Color.WHITE)
        return backgroundDrawable
    }

    /**
     * Built anew on each read, from background() plus a black stroke of OUTLINE_WIDTH_DP converted
     * to whole pixels.
     */
    private val backgroundWithOutline: GradientDrawable
        get() {
            val backgroundDrawable = background()
            backgroundDrawable.setStroke(context.dpToPx(OUTLINE_WIDTH_DP).toInt(), Color.BLACK)
            return backgroundDrawable
        }
}
