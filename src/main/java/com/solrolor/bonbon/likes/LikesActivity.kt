/*
 * Hosts the likes screen. On first creation it places LikesFragment in the container, and
 * navigateToProfile adds a ProfileDetailFragment over it with slide animations and a back-stack
 * entry, so back returns to the list. It also shows the one-touch gift tutorial overlay on request
 * and ignores back presses while that overlay is visible.
 */
package com.solrolor.bonbon.likes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.solrolor.bonbon.R
import com.solrolor.bonbon.activity.BaseActivity
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.fragments.ProfileDetailFragment
import com.solrolor.bonbon.tutorial.OneGiftTutorialHandler
import com.solrolor.bonbon.views.OneTouchGiftTutorialView

class LikesActivity : BaseActivity(), OneGiftTutorialHandler.OneGiftTutorialCallback, LikesFragment.Callback {

    private val CONTAINER_ID = R.id.container
    private val oneTouchGiftTutorialView by lazy { findViewById<OneTouchGiftTutorialView>(R.id.one_touch_gift_tutorial_view) }
    lateinit var configManager: ConfigManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_likes)

        // Skipped on recreation because the fragment manager restores existing fragments;
        // replacing again would create a duplicate.
        if (savedInstanceState == null) {
            showLikes()
        }
    }

    override fun onBackPressed() {
        // Back does nothing while the tutorial is showing, so the user cannot leave mid-tutorial.
        if (oneTouchGiftTutorialView.visibility == View.VISIBLE) return
        super.onBackPressed()
    }

    override fun navigateToProfile(userId: String) {
        showProfileDetails(userId)
    }

    override fun showOneGiftTutorial(remainingSwipesToUnlock: Int, giftUrl: String, anchor: View) {
        oneTouchGiftTutorialView.show(this, remainingSwipesToUnlock, giftUrl, anchor)
    }

    private fun showLikes() {
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        val fragment = LikesFragment.newInstance()
        fragmentTransaction.replace(CONTAINER_ID, fragment, LikesFragment.TAG)
        fragmentTransaction.commit()

    }

    private fun showProfileDetails(userId: String) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // userId must be a decimal number; toLong throws NumberFormatException otherwise.
        val profileDetailFragment = ProfileDetailFragment.Builder().apply { setUserId(userId.toLong()) }.build()
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_from_bottom_short, R.anim.slide_out_to_bottom_short)
        // add rather than replace keeps the list fragment alive beneath the details.
        fragmentTransaction.add(CONTAINER_ID, profileDetailFragment, ProfileDetailFragment.TAG)
        fragmentTransaction.addToBackStack(ProfileDetailFragment.TAG)
        fragmentTransaction.commit()
    }

    companion object {
        fun startIntent(context: Context): Intent = Intent(context, LikesActivity::class.java)
    }
}
