/*
 * Adds or removes a small dot badge on the chats item of a bottom navigation bar. The chats item
 * is found by its gender-dependent tab index, and the badge is recognised by a view tag, so
 * repeated calls with the same flag change nothing. Adding waits for the next global layout, so
 * that the item and its icon have measured sizes. The badge is then placed at the icon's top
 * corner from those sizes.
 */
package com.solrolor.bonbon.main.ui

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.solrolor.bonbon.R
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.main.Main
import com.solrolor.bonbon.utils.DimenUtils

class BottomBarBadgeHelper(private val context: Context) {

    companion object {
        private val BADGE_VIEW_TAG = "bottom_navigation_view_chats_badge_tag"
        private const val BADGE_SIZE_DP = 16
    }

    fun showBadgeForChats(bottomNavigationView: BottomNavigationView, showBadge: Boolean, gender: SolrolorProfile.Gender) {
        val bottomNavigationMenuView = bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        val chatsMenuItemView =
            bottomNavigationMenuView.getChildAt(Main.Tab.CHATS.getPosition(gender)) as BottomNavigationItemView
        val tagView = chatsMenuItemView.findViewWithTag<View>(BADGE_VIEW_TAG)
        // Returns early when the requested state already holds, so showing twice does not add a
        // second badge and hiding twice removes nothing.
        if (showBadge && tagView != null || !showBadge && tagView == null) {
            return
        } else if (showBadge) {
            addBadgeToMenuItemView(chatsMenuItemView)
        } else if (!showBadge) {
            chatsMenuItemView.removeView(tagView)
        }
    }

    private fun addBadgeToMenuItemView(itemView: BottomNavigationItemView) {
        itemView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed first, so the badge is added on this one layout pass and
                // not on every later one.
                itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                /**
                 * Search in [BottomNavigationItemView] for a view [AppCompatImageView]
                 */
                val appCompatImageView = (0 until itemView.childCount).first {
                    itemView.getChildAt(it) is AppCompatImageView
                }.let { itemView.getChildAt(it) } as AppCompatImageView
                val badgeView = getBadgeView()
                // For an item 120 px tall, an icon 48 px tall and a 16 dp badge of 32 px, the top
                // margin is (120 - 48) / 2 - 32 / 4 = 28. That places the badge 8 px, a quarter of
                // its size, above the spot where a vertically centred icon would start.
                val badgeMarginTop = (itemView.height - appCompatImageView.height) / 2 -
                        DimenUtils.dpToPx(context, BADGE_SIZE_DP).toInt() / 4
                // The right margin is half the badge size short of the icon's right edge, so a 32
                // px badge sticks 16 px past that edge and straddles it.
                val badgeMarginRight = (itemView.width - appCompatImageView.width) / 2 -
                        DimenUtils.dpToPx(context, BADGE_SIZE_DP).toInt() / 2
                // The cast holds because getBadgeView always sets FrameLayout params.
                val params = badgeView.layoutParams as FrameLayout.LayoutParams
                params.setMargins(0, badgeMarginTop, badgeMarginRight, 0)
                badgeView.layoutParams = params
                itemView.addView(badgeView)
            }
        })
    }

    private fun getBadgeView(): View {
        val badgeView = ImageView(context)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Top-end gravity makes the margins set in addBadgeToMenuItemView measure from the item's
        // top and right edges.
        params.gravity = Gravity.TOP or Gravity.END
        badgeView.layoutParams = params
        badgeView.setImageResource(R.drawable.vc_bottom_navigation_view_badge_background)
        // showBadgeForChats uses this tag to find the view again, either to skip adding it or to
        // remove it.
        badgeView.tag = BADGE_VIEW_TAG
        return badgeView
    }
}
