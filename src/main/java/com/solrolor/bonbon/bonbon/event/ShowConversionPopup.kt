/*
 * On each resume, decides whether to open the conversion dialog. The configured hour count must be
 * positive, that many hours must have passed since the stored last-shown time, and the injected
 * condition must agree. Showing stores the current time first, then adds the dialog only if no
 * fragment with its tag is attached.
 */
package com.solrolor.bonbon.bonbon.event

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.solrolor.bonbon.bonbon.ui.BonbonActivity
import com.solrolor.bonbon.common.condition.ShowGenderConversionPopupCondition
import com.solrolor.bonbon.conversion.ConversionDialogFragment
import com.solrolor.bonbon.data.managers.ConfigManager
import com.solrolor.bonbon.utils.SharedPreferenceUtils
import java.util.concurrent.TimeUnit

class ShowConversionPopup(
    private val bonbonActivity: BonbonActivity,
    private val configManager: ConfigManager,
    private val showGenderConversionPopupCondition: ShowGenderConversionPopupCondition,
) : LifecycleObserver {

    /**
     * Read from config once, on first use, and kept for the life of this object; zero or a
     * negative value disables the popup.
     */
    private val popupTimeInHours: Int by lazy { configManager.genderConversionPopupStartTime }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun showPopupIfNeeded() {
        if (!isEnabled()) return
        // The time check runs first, so the condition is asked only once the delay has elapsed.
        if (hasTimePassedFromLastTime() && showGenderConversionPopupCondition.shouldShowConversionPopup()) {
            showPopup()
        }
    }

    private fun isEnabled(): Boolean = popupTimeInHours > 0

    private fun hasTimePassedFromLastTime(): Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        val lastShownAt = SharedPreferenceUtils.getConversionPopupLastShown(bonbonActivity)
        val delay = TimeUnit.HOURS.toMillis(popupTimeInHours.toLong())

        val showPopUpAtMillis = delay + lastShownAt

        // -1 is treated as never shown. Example: with 24 hours, a lastShownAt of T gives a delay
        // of 86,400,000 ms, so this is true once now reaches T + 86,400,000.
        return lastShownAt == -1L || showPopUpAtMillis <= currentTimeMillis
    }

    private fun showPopup() {
        // The timestamp is written before the tag lookup, so it is refreshed even when a dialog is
        // already attached.
        setPopupShown()
        val tag = ConversionDialogFragment.TAG

        val supportFragmentManager: FragmentManager = bonbonActivity.supportFragmentManager
        if (supportFragmentManager.findFragmentByTag(tag) != null) return

        ConversionDialogFragment.newInstance()
            .show(supportFragmentManager, tag)
    }

    private fun setPopupShown() {
        SharedPreferenceUtils.setConversionPopupShown(bonbonActivity, System.currentTimeMillis())
    }
}
