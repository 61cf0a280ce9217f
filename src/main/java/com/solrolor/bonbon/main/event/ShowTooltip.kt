/*
 * Shows a tooltip the first time the user pages to the people tab or the history tab of the main
 * screen. As a lifecycle observer, it adds a page-change listener to the fragment's view pager on
 * create, but only while at least one of the two shared-preference flags is still unset, and it
 * removes that listener on destroy. When a matching tab is selected, that tab's flag is written
 * before the tooltip is shown. Each tab therefore triggers the tooltip only once, until the
 * preference is cleared.
 */
package com.solrolor.bonbon.main.event

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.main.Main
import com.solrolor.bonbon.main.ui.MainFragment
import com.solrolor.bonbon.tooltip.ToolTipManager
import com.solrolor.bonbon.utils.SharedPreferenceUtils

class ShowTooltip(
    private val context: Context,
    private val mainFragment: MainFragment,
    private val toolTipManager: ToolTipManager,
    private val profileManager: ProfileManager
) : LifecycleObserver {

    /**
     * Kept so the same instance can be removed on destroy; it stays null when registration was
     * skipped.
     */
    private var listener: ViewPager.OnPageChangeListener? = null

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun registerListener() {
        when(shouldRegisterListener()) {
            true -> {
                listener = createListener()
                listener?.let { l -> mainFragment.view().viewPager.addOnPageChangeListener(l) }
            }
            false -> { /* do nothing */ }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun unregisterListener() {
        // Does nothing when no listener was registered on create.
        listener?.let { l -> mainFragment.view().viewPager.removeOnPageChangeListener(l) }
    }

    private fun createListener(): ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {

        }

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        // The position is mapped to a tab together with the profile's gender, because the page
        // order differs by gender, as MainAdapter shows.
        override fun onPageSelected(position: Int) {
            when (Main.Tab.from(position, profileManager.getSolrolorProfile()?.gender)) {
                Main.Tab.PEOPLE -> when (shouldShowPeopleTooltip()) {
                    true -> {
                        // The flag is set before the tooltip is shown, so a failure while showing
                        // it still prevents a repeat on the next visit.
                        setPeopleTooltipShown()
                        showTooltip()
                    }
                    false -> { /* do nothing */ }
                }
                Main.Tab.HISTORY -> when (shouldShowHistoryTooltip()) {
                    true -> {
                        setHistoryTooltipShown()
                        showTooltip()
                    }
                    false -> { /* do nothing */ }
                }
                else -> { /* do nothing */ }
            }
        }
    }

    private fun shouldRegisterListener() = shouldShowPeopleTooltip() || shouldShowHistoryTooltip()

    private fun shouldShowPeopleTooltip() = !SharedPreferenceUtils.getTooltipPeopleShown(context)

    private fun shouldShowHistoryTooltip() = !SharedPreferenceUtils.getTooltipHistoryShown(context)

    private fun setPeopleTooltipShown() {
        SharedPreferenceUtils.setTooltipPeopleShown(context)
    }

    private fun setHistoryTooltipShown() {
        SharedPreferenceUtils.setTooltipHistoryShown(context)
    }

    private fun showTooltip() {
        // The menu view is the BottomNavigationView's first child (as in BottomBarBadgeHelper);
        // material only adds a divider after it, on API < 21.
        val menuView = mainFragment.view().bottomNavigationView.getChildAt(0) as BottomNavigationMenuView
        // Both tabs anchor the tooltip on the camera-setup item, whose index also depends on
        // gender.
        val tabCameraSetup = Main.Tab.CAMERA_SETUP.getPosition(profileManager.getSolrolorProfile().gender)

        val itemView = menuView.getChildAt(tabCameraSetup) as BottomNavigationItemView
        toolTipManager.showMeetSomeNewFriends(mainFragment.requireActivity(), itemView)
    }
}
