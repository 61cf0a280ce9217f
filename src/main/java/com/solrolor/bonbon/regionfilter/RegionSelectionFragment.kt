/*
 * Shows a full-screen dialog of region radio buttons, reports the user's pick to a callback, and
 * can show a hint that hides itself. newInstance packs the start region and the change flag into
 * the arguments, and setTargetFragment records the calling fragment when one is given. onAttach
 * chooses that fragment or the host context as the callback. initUI wires the listeners and then
 * checks the start region's button. getSelectedInfoFromId and setSelected map between radio
 * buttons and regions in both directions, so a new region needs a case in both.
 */
package com.solrolor.bonbon.regionfilter

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.common.util.DialogFragmentUtils
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.videochat.model.VideoChatPreference
import com.solrolor.databinding.FragmentRegionSelectionBinding
import com.solrolor.report.MetricsReporter
import com.solrolor.report.model.EventScreen
import javax.inject.Inject
import timber.log.Timber

class RegionSelectionFragment : DialogFragment() {

    /**
     * Both methods receive the region and whether it may be changed, which is the passed flag or a
     * premium subscription. onRegionOptionSelected fires each time a button is checked;
     * onRegionSelected fires only when OK is pressed.
     */
    interface RegionSelectedCallback {
        fun onRegionOptionSelected(region: VideoChatPreference.Region, canChangeRegion: Boolean)
        fun onRegionSelected(region: VideoChatPreference.Region, canChangeRegion: Boolean)
    }

    /**
     * Set in onAttach and cleared in onDetach, so listeners that fire while the fragment is
     * detached call nothing through the safe calls.
     */
    private var callback: RegionSelectedCallback? = null
    private lateinit var binding: FragmentRegionSelectionBinding
    /**
     * Lazy, so a missing arguments bundle or region key throws only on first use, which is the
     * setSelected call in initUI. The string is the enum name written by newInstance.
     */
    private val startRegion: VideoChatPreference.Region by lazy {
        arguments?.getString(EXTRA_REGION)?.let {
            VideoChatPreference.Region.from(it)
        } ?: throw IllegalStateException("$this needs $EXTRA_REGION as EXTRA")
    }
    /**
     * Read lazily on each callback path and combined with isPremium at that moment, so the passed
     * value alone does not decide the flag.
     */
    private val canChangeRegion: Boolean by lazy {
        arguments?.getBoolean(EXTRA_CAN_CHANGE_REGION, false)
            ?: throw IllegalStateException("$this needs $EXTRA_CAN_CHANGE_REGION as EXTRA")
    }
    @Inject
    lateinit var metricsReporter: MetricsReporter
    @Inject
    lateinit var subscriptionManager: SubscriptionManager

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The target fragment takes priority over the host context, so a fragment that opens the
        // dialog gets the result even when its activity also implements the callback. If neither
        // implements it, attach fails at once.
        callback = when {
            targetFragment is RegionSelectedCallback -> targetFragment as RegionSelectedCallback
            context is RegionSelectedCallback -> context
            else -> throw IllegalStateException("$context must implement ${RegionSelectedCallback::class.java.canonicalName}")
        }
    }

    override fun onDetach() {
        callback = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onResume, where metricsReporter is first used, and before any
        // click reaches isPremium.
        Application.getUserComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is kept in a lateinit field, so initUI and the hint methods must not run
        // before this inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_region_selection, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initUI()
    }

    override fun onResume() {
        super.onResume()
        // Run on every resume rather than once, so the dialog size is applied again after the
        // fragment returns to the foreground.
        DialogFragmentUtils.setMatchParent(this)
        metricsReporter.reportShowScreen(EventScreen.VIDEO_CHAT_PREFERENCE_REGION)
    }

    override fun onPause() {
        // Pairs with reportShowScreen in onResume, so each show event gets one leave event.
        metricsReporter.reportLeaveScreen(EventScreen.VIDEO_CHAT_PREFERENCE_REGION)
        super.onPause()
    }

    private fun initUI() {
        // Logs every argument key and value, for example selected_region:JAPAN,
        // can_change_region:false.
        Timber.e("gei, vc region, args: %s", requireArguments().keySet().joinToString { key -> "$key:${requireArguments().get(key)}" } )
        binding.let {
            // A tap anywhere on the container hides the hint, and so does a change of selection.
            it.container.setOnClickListener { dismissHint() }
            it.hintImageView.setOnClickListener { showRegionHint() }
            // If no button is checked, checkedRadioButtonId is -1 and maps to null, so no callback
            // fires, but the dialog still closes.
            it.okTextView.setOnClickListener { _ ->
                getSelectedInfoFromId(it.regionRadioGroup.checkedRadioButtonId, binding)?.let { (radio, region) ->
                    if (radio.isChecked) {
                        callback?.onRegionSelected(region, canChangeRegion || isPremium())
                    }
                }
                dismiss()
            }

            // This listener is set before setSelected, so checking the start region also calls
            // onRegionOptionSelected and makes that button bold at open.
            it.regionRadioGroup.setOnCheckedChangeListener { _, id ->
                getSelectedInfoFromId(id, binding)?.let { (radio, region) ->
                    if (radio.isChecked) {
                        dismissHint()

                        callback?.onRegionOptionSelected(region, canChangeRegion || isPremium())
                    }

                    // update font weight
                    (0 until it.regionRadioGroup.childCount).map { index -> it.regionRadioGroup.getChildAt(index) }
                        .forEach { child -> (child as RadioButton).typeface = if (child.id == id) Typeface.DEFAULT_BOLD else Typeface.DEFAULT }
                }
            }

            // This is the first read of startRegion, so missing arguments fail here.
            setSelected(startRegion)
        }
    }

    /**
     * Returns the button and its region for a view id, or null for -1 or any id not listed. Used
     * with the group's checked id, so both call sites check radio.isChecked before firing a
     * callback.
     */
    private fun getSelectedInfoFromId(checkedId: Int, binding: FragmentRegionSelectionBinding)
            : Pair<RadioButton, VideoChatPreference.Region>? = when (checkedId) {
        binding.radioRandom.id -> Pair(binding.radioRandom, VideoChatPreference.Region.RANDOM)

        binding.radioCe.id -> Pair(binding.radioCe, VideoChatPreference.Region.CENTRAL_EUROPE)
        binding.radioWu.id -> Pair(binding.radioWu, VideoChatPreference.Region.WESTERN_EUROPE)
        binding.radioEu.id -> Pair(binding.radioEu, VideoChatPreference.Region.EASTERN_EUROPE)
        binding.radioSe.id -> Pair(binding.radioSe, VideoChatPreference.Region.SOUTH_EUROPE)
        binding.radioSee.id -> Pair(binding.radioSee, VideoChatPreference.Region.SOUTH_EAST_EUROPE)
        binding.radioItaly.id -> Pair(binding.radioItaly, VideoChatPreference.Region.ITALY)
        binding.radioFrance.id -> Pair(binding.radioFrance, VideoChatPreference.Region.FRANCE)
        binding.radioSpain.id -> Pair(binding.radioSpain, VideoChatPreference.Region.SPAIN)
        binding.radioTurkey.id -> Pair(binding.radioTurkey, VideoChatPreference.Region.TURKEY)
        binding.radioMexico.id -> Pair(binding.radioMexico, VideoChatPreference.Region.MEXICO)
        binding.radioBrazil.id -> Pair(binding.radioBrazil, VideoChatPreference.Region.BRAZIL)
        binding.radioLatinAmerica.id -> Pair(binding.radioLatinAmerica, VideoChatPreference.Region.LATIN_AMERICA)
        binding.radioUnitedStates.id -> Pair(binding.radioUnitedStates, VideoChatPreference.Region.USA)
        binding.radioCanada.id -> Pair(binding.radioCanada, VideoChatPreference.Region.CANADA)
        binding.radioLebanon.id -> Pair(binding.radioLebanon, VideoChatPreference.Region.LEBANON)
        binding.radioUnitedEmirates.id -> Pair(binding.radioUnitedEmirates, VideoChatPreference.Region.UNITED_EMIRATES)
        binding.radioKuwait.id -> Pair(binding.radioKuwait, VideoChatPreference.Region.KUWAIT)
        binding.radioSaudiArabia.id -> Pair(binding.radioSaudiArabia, VideoChatPreference.Region.SAUDI_ARABIA)
        binding.radioIndia.id -> Pair(binding.radioIndia, VideoChatPreference.Region.INDIA)
        binding.radioTaiwan.id -> Pair(binding.radioTaiwan, VideoChatPreference.Region.TAIWAN)
        binding.radioHongKong.id -> Pair(binding.radioHongKong, VideoChatPreference.Region.HONG_KONG)
        binding.radioSouthKorea.id -> Pair(binding.radioSouthKorea, VideoChatPreference.Region.SOUTH_KOREA)
        binding.radioJapan.id -> Pair(binding.radioJapan, VideoChatPreference.Region.JAPAN)
        binding.radioThailand.id -> Pair(binding.radioThailand, VideoChatPreference.Region.THAILAND)
        binding.radioIndonesia.id -> Pair(binding.radioIndonesia, VideoChatPreference.Region.INDONESIA)
        binding.radioPhilippines.id -> Pair(binding.radioPhilippines, VideoChatPreference.Region.PHILIPPINES)
        binding.radioVietnam.id -> Pair(binding.radioVietnam, VideoChatPreference.Region.VIETNAM)
        binding.radioSingapore.id -> Pair(binding.radioSingapore, VideoChatPreference.Region.SINGAPORE)
        binding.radioMalaysia.id -> Pair(binding.radioMalaysia, VideoChatPreference.Region.MALAYSIA)
        else -> null
    }

    /**
     * Checking one button inside the RadioGroup unchecks the others and triggers the
     * checked-change listener that initUI set up.
     */
    private fun setSelected(region: VideoChatPreference.Region) {
        binding.apply {
            when (region) {
                VideoChatPreference.Region.RANDOM -> radioRandom.isChecked = true

                VideoChatPreference.Region.CENTRAL_EUROPE -> radioCe.isChecked = true
                VideoChatPreference.Region.WESTERN_EUROPE -> radioWu.isChecked = true
                VideoChatPreference.Region.EASTERN_EUROPE -> radioEu.isChecked = true
                VideoChatPreference.Region.SOUTH_EUROPE -> radioSe.isChecked = true
                VideoChatPreference.Region.SOUTH_EAST_EUROPE -> radioSee.isChecked = true
                VideoChatPreference.Region.ITALY -> radioItaly.isChecked = true
                VideoChatPreference.Region.FRANCE -> radioFrance.isChecked = true
                VideoChatPreference.Region.SPAIN -> radioSpain.isChecked = true
                VideoChatPreference.Region.TURKEY -> radioTurkey.isChecked = true

                VideoChatPreference.Region.MEXICO -> radioMexico.isChecked = true
                VideoChatPreference.Region.BRAZIL -> radioBrazil.isChecked = true
                VideoChatPreference.Region.LATIN_AMERICA -> radioLatinAmerica.isChecked = true
                VideoChatPreference.Region.USA -> radioUnitedStates.isChecked = true
                VideoChatPreference.Region.CANADA -> radioCanada.isChecked = true

                VideoChatPreference.Region.LEBANON -> radioLebanon.isChecked = true
                VideoChatPreference.Region.UNITED_EMIRATES -> radioUnitedEmirates.isChecked = true
                VideoChatPreference.Region.KUWAIT -> radioKuwait.isChecked = true
                VideoChatPreference.Region.SAUDI_ARABIA -> radioSaudiArabia.isChecked = true

                VideoChatPreference.Region.INDIA -> radioIndia.isChecked = true

                VideoChatPreference.Region.TAIWAN -> radioTaiwan.isChecked = true
                VideoChatPreference.Region.HONG_KONG -> radioHongKong.isChecked = true
                VideoChatPreference.Region.SOUTH_KOREA -> radioSouthKorea.isChecked = true
                VideoChatPreference.Region.JAPAN -> radioJapan.isChecked = true
                VideoChatPreference.Region.THAILAND -> radioThailand.isChecked = true
                VideoChatPreference.Region.INDONESIA -> radioIndonesia.isChecked = true
                VideoChatPreference.Region.PHILIPPINES -> radioPhilippines.isChecked = true
                VideoChatPreference.Region.VIETNAM -> radioVietnam.isChecked = true
                VideoChatPreference.Region.SINGAPORE -> radioSingapore.isChecked = true
                VideoChatPreference.Region.MALAYSIA -> radioMalaysia.isChecked = true
            }
        }
    }

    /**
     * Does nothing while the hint is already visible, so repeated taps do not post extra timers.
     */
    private fun showRegionHint() {
        Timber.e("gei, vc hint showRegionHint 1")
        if (binding.hintTextView.visibility == View.VISIBLE) {
            Timber.e("gei, vc hint showRegionHint 2")
            return
        }
        Timber.e("gei, vc hint showRegionHint 3")

        // Called before the visibility change so the show is animated within the container.
        TransitionManager.beginDelayedTransition(binding.container)
        Timber.e("gei, vc hint showRegionHint 4")
        binding.hintTextView.visibility = View.VISIBLE
        Timber.e("gei, vc hint showRegionHint 5")
        // Hides the hint after 7000 ms. If the user hid it earlier, dismissHint sees it is not
        // visible and returns without change.
        binding.hintTextView.postDelayed({
            Timber.e("gei, vc hint showRegionHint 6")
            dismissHint()
        }, 7000L)
    }

    /**
     * Safe to call when the hint is already hidden: only a visible hint is animated out and set to
     * GONE.
     */
    private fun dismissHint() {
        Timber.e("gei, vc hint dismissRegionHint 1")
        if (binding.hintTextView.visibility == View.VISIBLE) {
            Timber.e("gei, vc hint dismissRegionHint 2")
            TransitionManager.beginDelayedTransition(binding.container)
            Timber.e("gei, vc hint dismissRegionHint 3")
            binding.hintTextView.visibility = View.GONE
        }
        Timber.e("gei, vc hint dismissRegionHint 4")
    }

    /**
     * Checked at each callback, so a subscription that changes while the dialog is open affects
     * later callbacks.
     */
    private fun isPremium() = subscriptionManager.hasValidPremiumSubscription()

    companion object {
        val TAG = RegionSelectionFragment::class.java.canonicalName

        // The region is stored by enum name and read back in startRegion. When fromFragment is
        // given, it becomes the target fragment, and onAttach prefers it as the callback.
        fun newInstance(region: VideoChatPreference.Region, canChangeRegion: Boolean, fromFragment: Fragment? = null) =
            RegionSelectionFragment().apply {
                Timber.e("gei, attacch newInstance, fromFragment: %s", fromFragment)
                arguments = Bundle().apply {
                    putString(EXTRA_REGION, region.name)
                    putBoolean(EXTRA_CAN_CHANGE_REGION, canChangeRegion)
                }

                if (fromFragment != null)
                    setTargetFragment(fromFragment, 123)
            }
    }

}

/**
 * These keys are private to this file and shared by newInstance and the lazy argument reads, so
 * both sides always use the same names.
 */
private const val EXTRA_REGION = "selected_region"
private const val EXTRA_CAN_CHANGE_REGION = "can_change_region"
