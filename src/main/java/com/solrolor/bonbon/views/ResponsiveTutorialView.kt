/*
 * Tutorial overlay that shows one match's profile summary and hides itself when tapped or closed.
 * Each constructor injects the profile, config and responsive helper before it inflates the
 * layout, so the lazy views and provider only resolve once both have happened. show(MatchItem,
 * Int) fills the profile info layout, sets the content's bottom margin and reveals the overlay.
 * close() and taps hide it through the same private show(Boolean) toggle.
 */
package com.solrolor.bonbon.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.core.view.updateLayoutParams
import androidx.transition.TransitionManager
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.data.managers.model.MatchItem
import com.solrolor.bonbon.provider.ResponsiveStringProvider
import com.solrolor.bonbon.utils.Utils
import com.solrolor.helper.ResponsiveHelper
import com.solrolor.view.newswipe.view.SolrolorProfileInfoLayout
import javax.inject.Inject

class ResponsiveTutorialView : RelativeLayout {

    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    lateinit var configManager: ConfigManager

    @Inject
    lateinit var responsiveHelper: ResponsiveHelper

    private val showProximityNameOnCard: Boolean by lazy { configManager.showProximityOnCard }
    private val responsiveStringProvider by lazy {
        ResponsiveStringProvider(
                context,
                responsiveHelper
        )
    }
    /**
     * These are looked up lazily because the children exist only after the constructor's inflate
     * call, and the lazy value keeps whatever the first lookup returned.
     */
    private val content by lazy { findViewById<LinearLayout>(R.id.tutorial_content) }
    private val solrolorProfileInfoLayout by lazy { findViewById<SolrolorProfileInfoLayout>(R.id.solrolor_profile_info_layout) }

    constructor(context: Context) : super(context) {
        // Injection comes first in every constructor so the lateinit managers are set before the
        // lazy properties can read them.
        Application.getUserComponent().inject(this)
        View.inflate(context, R.layout.view_responsive_tutorial, this)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        Application.getUserComponent().inject(this)
        View.inflate(context, R.layout.view_responsive_tutorial, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle
    ) {
        Application.getUserComponent().inject(this)
        View.inflate(context, R.layout.view_responsive_tutorial, this)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
            context, attrs, defStyleAttr, defStyleRes
    ) {
        Application.getUserComponent().inject(this)
        View.inflate(context, R.layout.view_responsive_tutorial, this)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Android calls onFinishInflate only when this view itself is built from XML, so an
        // instance created with a constructor in code gets no tap-to-dismiss listener.
        setOnClickListener { show(false) }
    }

    /**
     * This is true only for VISIBLE, so an INVISIBLE overlay reports false, the same as GONE.
     */
    val isVisible: Boolean
        get() = visibility == View.VISIBLE

    fun close() {
        show(false)
    }

    /**
     * The content's parent must use FrameLayout params, or updateLayoutParams throws a
     * ClassCastException.
     */
    fun show(matchItem: MatchItem, bottomMargin: Int) {
        // The age comes from the birthday via Utils.getKoreanManipulatedAge when
        // Utils.isKoreanAgeManipulation accepts the viewer's and the match's country codes and
        // user ids; otherwise matchItem.age is used. A null tagline becomes an empty string and
        // null similarities become an empty list.
        solrolorProfileInfoLayout.setData(
                matchItem.firstName,
                if (Utils.isKoreanAgeManipulation(
                            profileManager.countryCode,
                            profileManager.userId,
                            matchItem.countryCode,
                            matchItem.userId
                        )
                )
                    Utils.getKoreanManipulatedAge(
                            matchItem.birthday
                    )
                else
                    matchItem.age,
                matchItem.height,
                matchItem.distance,
                matchItem.tagline ?: "",
                matchItem.similarities ?: mutableListOf(),
                matchItem.responseRate,
                responsiveStringProvider.otherResponseStrings(
                        matchItem.responseRate
                ).status
        )

        content.updateLayoutParams<FrameLayout.LayoutParams> { this.bottomMargin = bottomMargin }

        show(true)
    }

    // Animates only when the visibility actually changes
    private fun show(show: Boolean) {
        // For example, an INVISIBLE view with show(false) matches neither skip case, so it
        // animates to GONE, while show(true) on a VISIBLE view does nothing.
        if (!((show && visibility == View.VISIBLE) || (!show && visibility == View.GONE))) {
            // This must run before the visibility change so the transition records the starting
            // state.
            TransitionManager.beginDelayedTransition(this)
            visibility = if (show) View.VISIBLE else View.GONE
        }
    }
}
