/*
 * Binds the main shell's view. bind builds the pager adapter and the bar menu for one gender and
 * wires the listeners; render only updates the Chats badge. Bar clicks become TabClick
 * interactions for the view model, and the page-change listener keeps the bar's checked item on
 * the pager's page. tabsGender records which layout was built, so the badge lands on the right
 * item.
 */
package com.solrolor.bonbon.main.common

import androidx.annotation.IdRes
import androidx.annotation.MenuRes
import androidx.viewpager.widget.ViewPager
import com.solrolor.bonbon.R
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture.Impl.ViewBinder
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.SolrolorProfile
import com.solrolor.bonbon.main.Main
import com.solrolor.bonbon.main.ui.BottomBarBadgeHelper
import com.solrolor.bonbon.main.ui.MainAdapter
import com.solrolor.bonbon.main.ui.MainFragment
import com.solrolor.bonbon.main.viewmodel.MainViewModel
import com.solrolor.databinding.FragmentMainBinding

/**
 * Builds the tab pager and the bottom navigation bar for the user's gender, turns bar clicks into
 * TabClick interactions and shows the Chats badge. The tabs are built once per view from the
 * gender stored when the view is made; the gender is settled before the shell opens (registration
 * runs on the login screen).
 */
class MainViewBinder(
    private val mainFragment: MainFragment,
    private val viewModel: MainViewModel,
    private val bottomBarBadgeHelper: BottomBarBadgeHelper,
    private val profileManager: ProfileManager
) : ViewBinder<Main.ViewState, FragmentMainBinding>() {

    /**
     * The gender the pager and the bar were built for; the Chats item's position depends on it.
     */
    private var tabsGender: SolrolorProfile.Gender = SolrolorProfile.Gender.MALE

    /**
     * Keeps the bar's checked item on the pager's page when the page is changed from code.
     */
    private val pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
        // Pager position and menu index match because both are built for the same gender in the
        // same tab order.
        override fun onPageSelected(position: Int) {
            val view = mainFragment.view()
            val menu = view.bottomNavigationView.menu
            // Positions outside the menu leave the checked item as it is.
            if (position in 0 until menu.size()) {
                val item = menu.getItem(position)
                if (!item.isChecked) item.isChecked = true
            }
        }
    }

    /**
     * The tabs are built from the stored profile at once, so the pager has its pages before the
     * first state arrives; a user with no gender yet gets the male tabs.
     */
    override fun bind(view: FragmentMainBinding) {
        setUpTabs(view, profileManager.getSolrolorProfile()?.gender ?: SolrolorProfile.Gender.MALE)

        // Removing before adding keeps a second bind on the same binding from registering the
        // listener twice.
        view.viewPager.removeOnPageChangeListener(pageChangeListener)
        view.viewPager.addOnPageChangeListener(pageChangeListener)

        // Menu ids that tabOf does not know produce no interaction.
        view.bottomNavigationView.setOnItemSelectedListener { item ->
            tabOf(item.itemId)?.let { viewModel.interaction(Main.Interaction.TabClick(it)) }
            // Returning true lets the bar show the clicked item as selected.
            true
        }
        // A click on the tab already shown does nothing.
        view.bottomNavigationView.setOnItemReselectedListener { }
    }

    override fun render(view: FragmentMainBinding, viewState: Main.ViewState) {
        // The gender decides where Chats sits, position 3 for male and 2 for female, so it must be
        // the gender the menu was built with.
        bottomBarBadgeHelper.showBadgeForChats(view.bottomNavigationView, viewState.showChatsBadge, tabsGender)
    }

    /**
     * One page per tab the gender has (MainAdapter) and a bar with the same items in the same
     * order; the first tab is shown and checked.
     */
    private fun setUpTabs(view: FragmentMainBinding, gender: SolrolorProfile.Gender) {
        // Set before render runs, so the badge uses the gender of the current menu.
        tabsGender = gender

        // Each bind creates a new adapter, so the pages always follow the gender passed here.
        view.viewPager.adapter = MainAdapter(mainFragment, gender)

        with(view.bottomNavigationView) {
            // inflateMenu adds to the items already there; without clear, a second bind would give
            // the male bar 10 items instead of 5.
            menu.clear()
            inflateMenu(menuResOf(gender))
            // The bar follows the pager's restored page; its own saved item id may be another user's tab.
            isSaveEnabled = false
        }
    }

    @MenuRes
    private fun menuResOf(gender: SolrolorProfile.Gender): Int = when (gender) {
        SolrolorProfile.Gender.MALE -> R.menu.main_bottom_navigation_male
        SolrolorProfile.Gender.FEMALE -> R.menu.main_bottom_navigation_female
    }

    /**
     * Stars' id only appears in the male menu, so a female user's clicks never map to STARS.
     */
    private fun tabOf(@IdRes itemId: Int): Main.Tab? = when (itemId) {
        R.id.main_tab_stars -> Main.Tab.STARS
        R.id.main_tab_camera_setup -> Main.Tab.CAMERA_SETUP
        R.id.main_tab_people -> Main.Tab.PEOPLE
        R.id.main_tab_chats -> Main.Tab.CHATS
        R.id.main_tab_history -> Main.Tab.HISTORY
        else -> null
    }
}
