/*
 * A dialog lets the user pick a video-chat region from a radio group and saves the choice only if
 * the account has enough points. RANDOM is free, and every other region costs one store-defined
 * price. onCreate injects the managers before onCreateView inflates the binding and runs initUI.
 * initUI restores the stored region, then wires the listeners that keep selectedRegion in step
 * with the checked button. okClick compares points with the price and either saves the region and
 * dismisses, or offers a recharge. A parent fragment that implements Dismiss is told when the
 * dialog closes.
 */
package com.solrolor.bonbon.regionfilter

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.transition.TransitionManager
import com.solrolor.SchedulerProvider
import com.solrolor.account.AccountManager
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.common.util.DialogFragmentUtils
import com.solrolor.bonbon.purchase.PurchasePointsDialog
import com.solrolor.bonbon.purchase.RechargePointsDialog
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.bonbon.videochat.model.VideoChatPreference
import com.solrolor.bonbon.videochat.model.VideoChatPreference.Region.*
import com.solrolor.bonbon.videochat.setttings.VideoChatPreferenceManager
import com.solrolor.databinding.FragmentRegionSelectionBinding
import com.solrolor.sdk.v2.PurchaseType
import javax.inject.Inject

class RegionFilterDialogFragment : DialogFragment() {
    @Inject lateinit var accountManager: AccountManager
    @Inject lateinit var videoChatPreferenceManager: VideoChatPreferenceManager
    @Inject lateinit var storeManager: StoreManager
    @Inject lateinit var schedulerProvider: SchedulerProvider

    private lateinit var binding: FragmentRegionSelectionBinding
    /**
     * Set by setSelected during initUI, so okClick can read it; touching it before onCreateView
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedRegion: VideoChatPreference.Region

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onCreateView, because initUI reads videoChatPreferenceManager.
        Application.getUserComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_region_selection, container, false)

        // initUI dereferences binding, so binding has to be assigned first.
        initUI()

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the sizing from DialogFragmentUtils is reapplied whenever the
        // dialog returns to the foreground.
        DialogFragmentUtils.setMatchParent(this)
    }

    private fun initUI() {
        // This runs before the checked-change listener is attached, so restoring the stored region
        // neither dismisses the hint nor bolds it; the restored option starts in the default
        // typeface.
        setSelected(videoChatPreferenceManager.getRegionPreference())

        // Tapping empty space in the container hides the hint.
        binding.container.setOnClickListener {
            dismissHint()
        }

        binding.hintImageView.setOnClickListener{
            showRegionHint()
        }

        binding.okTextView.setOnClickListener{
            okClick()
        }

        binding.regionRadioGroup.setOnCheckedChangeListener{_, checkedId ->
            val (radioButton, region) = getSelectedInfoFromId(checkedId, binding) ?: return@setOnCheckedChangeListener

            if (radioButton.isChecked) {
                dismissHint()
                selectedRegion = region
            }

            // Bold only the checked option, reset the rest
            (0 until binding.regionRadioGroup.childCount).map { binding.regionRadioGroup.getChildAt(it) }.forEach {
                (it as RadioButton).typeface = if (it.id == checkedId) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }

    /**
     * Maps a checked view ID to its button and region, for example radioItaly's ID to (radioItaly,
     * ITALY); any ID outside the thirty listed buttons gives null.
     */
    internal fun getSelectedInfoFromId(checkedId: Int, binding: FragmentRegionSelectionBinding): Pair<RadioButton, VideoChatPreference.Region>?
    = when (checkedId) {
        binding.radioRandom.id -> binding.radioRandom to RANDOM
        binding.radioCe.id -> binding.radioCe to CENTRAL_EUROPE
        binding.radioWu.id -> binding.radioWu to WESTERN_EUROPE
        binding.radioEu.id -> binding.radioEu to EASTERN_EUROPE
        binding.radioSe.id -> binding.radioSe to SOUTH_EUROPE
        binding.radioSee.id -> binding.radioSee to SOUTH_EAST_EUROPE
        binding.radioItaly.id -> binding.radioItaly to ITALY
        binding.radioFrance.id -> binding.radioFrance to FRANCE
        binding.radioSpain.id -> binding.radioSpain to SPAIN
        binding.radioTurkey.id -> binding.radioTurkey to TURKEY
        binding.radioMexico.id -> binding.radioMexico to MEXICO
        binding.radioBrazil.id -> binding.radioBrazil to BRAZIL
        binding.radioLatinAmerica.id -> binding.radioLatinAmerica to LATIN_AMERICA
        binding.radioUnitedStates.id -> binding.radioUnitedStates to USA
        binding.radioCanada.id -> binding.radioCanada to CANADA
        binding.radioLebanon.id -> binding.radioLebanon to LEBANON
        binding.radioUnitedEmirates.id -> binding.radioUnitedEmirates to UNITED_EMIRATES
        binding.radioKuwait.id -> binding.radioKuwait to KUWAIT
        binding.radioSaudiArabia.id -> binding.radioSaudiArabia to SAUDI_ARABIA
        binding.radioIndia.id -> binding.radioIndia to INDIA
        binding.radioTaiwan.id -> binding.radioTaiwan to TAIWAN
        binding.radioHongKong.id -> binding.radioHongKong to HONG_KONG
        binding.radioSouthKorea.id -> binding.radioSouthKorea to SOUTH_KOREA
        binding.radioJapan.id -> binding.radioJapan to JAPAN
        binding.radioThailand.id -> binding.radioThailand to THAILAND
        binding.radioIndonesia.id -> binding.radioIndonesia to INDONESIA
        binding.radioPhilippines.id -> binding.radioPhilippines to PHILIPPINES
        binding.radioVietnam.id -> binding.radioVietnam to VIETNAM
        binding.radioSingapore.id -> binding.radioSingapore to SINGAPORE
        binding.radioMalaysia.id -> binding.radioMalaysia to MALAYSIA
        else -> null
    }

    /**
     * selectedRegion is stored before the switch, so it holds the region even when no button
     * matches.
     */
    private fun setSelected(region: VideoChatPreference.Region) {
        selectedRegion = region
        when(region) {
                RANDOM -> binding.radioRandom.isChecked = true
            EASTERN_EUROPE -> binding.radioEu.isChecked = true
            WESTERN_EUROPE -> binding.radioWu.isChecked = true
            CENTRAL_EUROPE -> binding.radioCe.isChecked = true
            SOUTH_EUROPE -> binding.radioSe.isChecked = true
            SOUTH_EAST_EUROPE -> binding.radioSee.isChecked = true
            ITALY -> binding.radioItaly.isChecked = true
            FRANCE -> binding.radioFrance.isChecked = true
            SPAIN -> binding.radioSpain.isChecked = true
            TURKEY -> binding.radioTurkey.isChecked = true
            MEXICO -> binding.radioMexico.isChecked = true
            BRAZIL -> binding.radioBrazil.isChecked = true
            LATIN_AMERICA -> binding.radioLatinAmerica.isChecked = true
            USA -> binding.radioUnitedStates.isChecked = true
            CANADA -> binding.radioCanada.isChecked = true
            LEBANON -> binding.radioLebanon.isChecked = true
            UNITED_EMIRATES -> binding.radioUnitedEmirates.isChecked = true
            KUWAIT -> binding.radioKuwait.isChecked = true
            SAUDI_ARABIA -> binding.radioSaudiArabia.isChecked = true
            INDIA -> binding.radioIndia.isChecked = true
            TAIWAN -> binding.radioTaiwan.isChecked = true
            HONG_KONG -> binding.radioHongKong.isChecked = true
            SOUTH_KOREA -> binding.radioSouthKorea.isChecked = true
            JAPAN -> binding.radioJapan.isChecked = true
            THAILAND -> binding.radioThailand.isChecked = true
            INDONESIA -> binding.radioIndonesia.isChecked = true
            PHILIPPINES -> binding.radioPhilippines.isChecked = true
            VIETNAM -> binding.radioVietnam.isChecked = true
            SINGAPORE -> binding.radioSingapore.isChecked = true
            MALAYSIA -> binding.radioMalaysia.isChecked = true
            else -> {}
        }
    }

    private fun showRegionHint() {
        // While the hint is showing, taps neither restart the transition nor post another timer.
        if (binding.hintTextView.visibility == View.VISIBLE) {
            return
        }

        TransitionManager.beginDelayedTransition(binding.container)
        binding.hintTextView.visibility = View.VISIBLE

        // Hides the hint after 7000 ms; if the user has already hidden it, dismissHint's
        // visibility check turns this call into a no-op.
        binding.hintTextView.postDelayed({ dismissHint() }, 7000)
    }

    /**
     * Animates only when the hint is visible, so the container, the radio listener and the timer
     * can all call it freely.
     */
    internal fun dismissHint() {
        if (binding.hintTextView.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(binding.container)
            binding.hintTextView.visibility = View.GONE
        }
    }

    private fun okClick() {
        val currentPoints = accountManager.currentPoints()
        val regionPrice = price(selectedRegion)

        // With 50 points and a price of 30, the region is saved; with 20 points the recharge
        // dialog opens instead. RANDOM costs 0, so any balance of at least 0 passes.
        if (currentPoints >= regionPrice) {
            // subscribeOn runs the save on the io scheduler, and observeOn delivers completion on
            // main, so dismiss runs on the UI thread and only after the save completes.
            videoChatPreferenceManager.setRegionFilter(selectedRegion)
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnComplete { dismiss() }
                .subscribe()
        } else {
            // Confirming opens PurchasePointsDialog in the parent fragment manager; cancel does
            // nothing and leaves this dialog open.
            val rechargePointsDialog = RechargePointsDialog()
            rechargePointsDialog.show(this, currentPoints, regionPrice,
                    confirm = {
                        PurchasePointsDialog.show(parentFragmentManager)
                    },
                    cancel = {})
        }
    }

    /**
     * If the store product's price is 30, every region except RANDOM costs 30; if the product or
     * its price is missing, the default is 0 and every region is free.
     */
    private fun price(region: VideoChatPreference.Region): Int {
        val defaultPrice = storeManager.internalProduct(PurchaseType.VIDEO_CHAT_COUNTRY)?.price?.price ?: 0
        return when(region) {
            RANDOM -> 0
            else -> defaultPrice
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? Dismiss)?.onRegionDialogDismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Implemented by a parent fragment that wants a callback once the region dialog closes.
     */
    interface Dismiss {
        fun onRegionDialogDismiss()
    }

    companion object {
        /**
         * Declared nullable because Class.getCanonicalName can return null; for this named class
         * it returns the fully qualified name.
         */
        val TAG: String? = RegionFilterDialogFragment::class.java.canonicalName

        /**
         * Takes no arguments, so the dialog's state comes entirely from the injected managers and
         * the stored preference.
         */
        fun newInstance(): RegionFilterDialogFragment {
            return RegionFilterDialogFragment()
        }
    }

}
