/*
 * Builds the interest screen fragment on the project's architecture base class, handing it the
 * injected view model, view binder, disposable container and binding. inject() has to run before
 * any of the lateinit fields are read, and it builds an InterestModule sub-component from the user
 * component. initUI registers the app event handler as a lifecycle observer and then sets up a
 * two-tab bar for male users, hiding the bar for everyone else. Selecting a tab updates the view
 * model's selected tab when it changed, asks the event handler to load, and swaps the custom title
 * colours.
 */
package com.solrolor.bonbon.phoenix.ui

import android.view.LayoutInflater
import android.view.View

import com.google.android.material.tabs.TabLayout
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.activity.BaseActivity
import com.solrolor.bonbon.base.architecture.SolrolorArchitecture
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.ContactsManager
import com.solrolor.bonbon.phoenix.Interest
import com.solrolor.bonbon.phoenix.common.InterestAppEventHandler
import com.solrolor.bonbon.phoenix.common.InterestViewBinder
import com.solrolor.bonbon.phoenix.di.InterestModule
import com.solrolor.bonbon.phoenix.ui.profiles.InterestTab
import com.solrolor.bonbon.phoenix.viewmodel.InterestViewModel
import com.solrolor.databinding.FragmentInterestBinding

import io.reactivex.disposables.CompositeDisposable
import kotlinx.android.synthetic.main.interest_tab_item.view.*
import javax.inject.Inject

class InterestFragment: SolrolorArchitecture.Impl.Fragment<Interest.Params,
        FragmentInterestBinding,
        Interest.ViewState,
        Interest.Interaction,
        InterestViewModel,
        InterestViewBinder,
        FragmentInterestBinding
        >() {

    @Inject
    lateinit var viewModel: InterestViewModel
    @Inject
    lateinit var appEventHandler: InterestAppEventHandler
    @Inject
    lateinit var configManager: ConfigManager
    @Inject
    lateinit var contactsManager: ContactsManager
    @Inject
    lateinit var disposable: CompositeDisposable
    @Inject
    lateinit var viewBinder: InterestViewBinder

    override fun params(): Interest.Params = Interest.Params

    override fun viewModel(): InterestViewModel = viewModel

    override fun viewBinder(): InterestViewBinder = viewBinder

    override fun disposable(): CompositeDisposable = disposable

    override fun view() = binding

    override fun layoutResId() = R.layout.fragment_interest

    override fun inject() {
        Application.getUserComponent()
            .plusInterestComponent(InterestModule(this, params()))
            .inject(this)
    }

    override fun initUI() {
        super.initUI()
        // Registered before setupTabs, so the handler already observes this fragment's lifecycle
        // by the time a tab selection calls its load.
        lifecycle.addObserver(appEventHandler)

        setupTabs()
    }

    // Tabs are only shown to male users; others see the tab bar hidden.
    private fun setupTabs() {
        if (!viewModel.isUserMale()) {
            binding.interestTabsLayout.visibility = View.GONE
            return
        }

        // The host activity must be a BaseActivity, which supplies resolveColor for the theme
        // attribute; any other host makes this cast throw ClassCastException.
        val activity = getActivity() as BaseActivity
        val selectedTabColor = activity.resources.getColor(R.color.white)
        val defaultTabColor = activity.resolveColor(R.attr.solrolor_tab_default_color)

        val whoLikesYouTabView = LayoutInflater.from(activity).inflate(R.layout.interest_tab_item, null)
        whoLikesYouTabView.title.setText(R.string.interest_tab_who_likes_you)
        // TabLayout selects the first tab added, so this title starts in the selected colour while
        // the second tab keeps the layout's own text colour.
        whoLikesYouTabView.title.setTextColor(selectedTabColor)

        val yourLikesTabView = LayoutInflater.from(activity).inflate(R.layout.interest_tab_item, null)
        yourLikesTabView.title.setText(R.string.interest_tab_your_likes)

        // The listener is attached only after both tabs exist, so the automatic selection of the
        // first tab fires no onTabSelected and no load.
        binding.interestTabsLayout.apply {
            addTab(newTab().apply{ customView = whoLikesYouTabView })
            addTab(newTab().apply{ customView = yourLikesTabView })
        }.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                // tab can be null in this callback, and the safe calls then skip the recolouring
                // instead of throwing.
                tab?.customView?.title?.setTextColor(defaultTabColor)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 maps to WHO_LIKES_YOU and 1 to YOUR_LIKES. For example, tapping tab 1
                // while the view model holds WHO_LIKES_YOU calls selectTab(YOUR_LIKES), and
                // tapping a tab that already matches skips selectTab.
                if (tab.position == 0 && viewModel.selectedTab() != InterestTab.WHO_LIKES_YOU) {
                    viewModel.selectTab(InterestTab.WHO_LIKES_YOU)
                } else if (tab.position == 1 && viewModel.selectedTab() != InterestTab.YOUR_LIKES) {
                    viewModel.selectTab(InterestTab.YOUR_LIKES)
                }
                // load runs on every selection, including when the view model's tab already
                // matched.
                appEventHandler.load()
                tab.customView?.title?.setTextColor(selectedTabColor)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
