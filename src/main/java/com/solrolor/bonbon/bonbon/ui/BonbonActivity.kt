/*
 * Single host activity for the Bonbon screens. onCreate injects the loader, deeplink manager and
 * navigator, then inflates the layout. It wires the navigator's screen-change callback to
 * status-bar styling and shows the Tab screen on a fresh start. Later intents go to the deeplink
 * manager. The activity also exposes the fragment container id that the navigator replaces into.
 */
package com.solrolor.bonbon.bonbon.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.bonbon.Navigation
import com.solrolor.bonbon.bonbon.deeplink.BonbonDeeplinkManager
import com.solrolor.bonbon.bonbon.di.BonbonModule
import com.solrolor.bonbon.bonbon.loader.BonbonApplicationStartLoader
import com.solrolor.bonbon.bonbon.navigation.BonbonNavigator
import com.solrolor.bonbon.bonbon.navigation.NavigationProvider
import com.solrolor.bonbon.boom.BonbonScreen
import com.solrolor.bonbon.common.util.ScreenUtils
import com.solrolor.bonbon.views.bottomsheet.menu.BottomSheetMenu
import com.solrolor.databinding.ActivityBoomBinding

import timber.log.Timber

class BonbonActivity : AppCompatActivity(),
    NavigationProvider,
    BottomSheetMenu.Listener {

    lateinit var applicationStartLoader: BonbonApplicationStartLoader
    lateinit var bonbonDeeplinkManager: BonbonDeeplinkManager
    lateinit var bonbonNavigator: BonbonNavigator

    private lateinit var binding: ActivityBoomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before the lateinit fields below are read, or they throw
        // UninitializedPropertyAccessException.
        inject()

        // Must be set before showMain(), because the navigator reads fragmentContainerId() from
        // this binding.
        binding = DataBindingUtil.setContentView<ActivityBoomBinding>(this, R.layout.activity_boom)

        applicationStartLoader.bind(lifecycle)

        // Registered before showMain(), so every shown screen reaches handleScreenChanged.
        bonbonNavigator.onScreenChanged {
            handleScreenChanged(it)
        }

        // showMain() runs only on a fresh start; on recreation the restored fragments and back
        // stack are kept in the container.
        if (savedInstanceState == null) {
            bonbonNavigator.showMain()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        // Intents delivered to this existing activity instance are passed here as deeplinks.
        bonbonDeeplinkManager.handleDeeplink(intent)
    }

    private fun inject() {
        Application.getUserComponent()
            .plusBoomComponent(BonbonModule(this))
            .inject(this)
    }

    override fun providesNavigation(): Navigation {
        // Returns the injected navigator instance itself.
        return bonbonNavigator
    }

    override fun onItemClicked(menuItem: MenuItem) {
        Timber.e("gei, vc chatReportClick ACTIVITY bottomSheet menu lambda: %s", menuItem.title)
    }

    /**
     * Throws if called before onCreate has set the binding.
     */
    fun fragmentContainerId() = binding.fragmentContainerView.id

    private fun handleScreenChanged(screen: BonbonScreen) {
        // The Tab screen leaves the status bar unchanged.
        if (screen == BonbonScreen.Tab) return

        val dark = screen == BonbonScreen.MyProfile || screen == BonbonScreen.SearchMatch ||
                screen is BonbonScreen.Profile || screen is BonbonScreen.SearchMatch ||
                screen is BonbonScreen.VideoChat || screen is BonbonScreen.Premium
        // The two flags are always opposite. For example, a Profile screen gives
        // setStatusBar(this, true, false), while ChangeName gives (false, true).
        ScreenUtils.setStatusBar(this, dark, !dark)
    }
}
