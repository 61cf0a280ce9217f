/*
 * Turns screen requests into Android navigation for one BonbonActivity. Each public open/show
 * method builds a BonbonScreen value and passes it to the private show(). show() first reports the
 * screen to the single listener set through onScreenChanged, then acts by the screen's type.
 * Activity screens start their intent. Fragment screens replace the activity's container and join
 * the back stack. Dialog screens are shown unless a dialog with the same tag is already added.
 */
package com.solrolor.bonbon.bonbon.navigation

import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import com.solrolor.bonbon.boom.BonbonScreen
import com.solrolor.bonbon.chat.vc.Chat.ChatType
import com.solrolor.bonbon.profile.Profile.ProfileType
import com.solrolor.sdk.v2.PurchaseType

import timber.log.Timber

class BonbonNavigator(private val bonbonActivity: BonbonActivity) : Navigation {

    /**
     * Resolved on first use, not when the navigator is built.
     */
    private val fragmentManager by lazy { bonbonActivity.supportFragmentManager }

    /**
     * Defaults to a no-op, so show() works before any listener is set. Only one listener is kept.
     */
    private var screen: (BonbonScreen) -> Unit = {}

    /**
     * Replaces any earlier listener rather than adding to it.
     */
    fun onScreenChanged(screen: (BonbonScreen) -> Unit) {
        this.screen = screen
    }

    override fun goBack() {
        // Reverses only the last fragment transaction that was added to the back stack. Dialogs
        // shown through show() are not on it.
        fragmentManager.popBackStack()
    }

    fun showMain() = show(BonbonScreen.Tab)

    override fun openProfile(profileId: String, type: ProfileType) = show(BonbonScreen.Profile(profileId, type))

    override fun openMyProfile() = show(BonbonScreen.MyProfile)

    override fun openChangeName() = show(BonbonScreen.ChangeName)

    override fun openChat(profileId: String) = show(BonbonScreen.Chat(profileId, ChatType.NORMAL))

    override fun openChatSendAMessage(profileId: String) {
        show(BonbonScreen.Chat(profileId, chatType = ChatType.SEND_DIRECT_MESSAGE))
    }

    override fun showRequestPermission() = show(BonbonScreen.RequestPermission)

    override fun showGenderFilter() = show(BonbonScreen.GenderFilter2)

    override fun showRegionFilter() = show(BonbonScreen.RegionFilter2)

    override fun showSearchMatch() = show(BonbonScreen.SearchMatch)

    override fun showVideoChat(matchId: String, purchaseType: PurchaseType?) = show(BonbonScreen.VideoChat(matchId, purchaseType))

    override fun showWeb(url: String, title: String) = show(BonbonScreen.Web(bonbonActivity, url, title))

    override fun showMore() = show(BonbonScreen.More)

    override fun showAbout() = show(BonbonScreen.About)

    override fun showFAQ() = show(BonbonScreen.Faq)

    override fun showContactUs() = show(BonbonScreen.ContactUs(bonbonActivity))

    override fun showStore() = show(BonbonScreen.Store)

    override fun showPremium() = show(BonbonScreen.Premium)

    override fun showReportUser(userId: String) = show(BonbonScreen.ReportUser(userId = userId))

    override fun showTalent() = show(BonbonScreen.Talent)

    override fun openTalentQueue(talentId: String) = show(BonbonScreen.TalentQueue(talentId))

    override fun openTalentProfile(talentId: String, price: Int) = show(BonbonScreen.TalentProfile(talentId, price))

    private fun show(screen: BonbonScreen) {
        Timber.e("gei, navigationDialog show 1: %s", screen)
        // The listener hears every requested screen before it is displayed, including a dialog
        // that is then skipped as a duplicate.
        this.screen.invoke(screen)

        when (val screenType = screen.screenType) {
            is BonbonScreen.ScreenType.Activity -> {
                Timber.e("gei, navigationDialog show activity: %s", screen)
                // Activity screens bypass the fragment manager, so goBack() does not close them.
                bonbonActivity.startActivity(screenType.startIntent)
            }

            is BonbonScreen.ScreenType.Fragment -> {
                Timber.e("gei, navigationDialog show fragment: %s", screen)
                // The same tag names both the fragment and its back-stack entry, so
                // findFragmentByTag can find it later.
                val tag = screenType.tag

                val transaction = fragmentManager.beginTransaction()

                // Replace removes whatever fragment is currently in the container.
                transaction.replace(bonbonActivity.fragmentContainerId(), screenType.fragment, tag)

                // The Tab screen is the root and is never pushed. Popping any later fragment
                // returns to it, and goBack() from Tab itself finds nothing to pop.
                if (screen != BonbonScreen.Tab) {
                    transaction.addToBackStack(tag)
                }

                transaction.commit()
            }

            is BonbonScreen.ScreenType.Dialog -> {
                Timber.e("gei, navigationDialog 1")
                Timber.e("gei, navigationDialog show dialog: %s", screen)
                val tag = screenType.tag
                Timber.e("gei, navigationDialog 2 tag: %s", tag)
                val fragment = fragmentManager.findFragmentByTag(tag)
                Timber.e("gei, navigationDialog 3 fragment: %s", fragment)
                // Skip if the same dialog is already on screen
                if (fragment != null) {
                    // A dialog with this tag that is still added, even if not yet visible, blocks
                    // showing it again.
                    if (fragment.isVisible || fragment.isAdded) {
                        Timber.e("gei, navigationDialog 4")
                        return
                    }
                }

                Timber.e("gei, navigationDialog 5")
                // Adds the dialog under the tag, which is what the findFragmentByTag check looks
                // for on the next request.
                screenType.dialogFragment.show(fragmentManager, tag)
                Timber.e("gei, navigationDialog 6")
            }
        }
    }
}
