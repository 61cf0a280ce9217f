/*
 * Shows a full-screen dialog of region radio buttons so the user can pick a location that
 * overrides their profile country. Dependencies are injected in onCreate. The inflated binding is
 * then pre-checked with a start region derived once from the profile country code. On OK,
 * getSelectedRegion reads the radios back. If the region changed, its first country code is sent
 * to locationSettingsManager and the dialog closes when that call ends. setSelected and
 * getSelectedRegion must list the same region-to-radio pairs, or a region will not survive the
 * round trip.
 */
package com.solrolor.bonbon.changelocation

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.LocationSettingsManager
import com.solrolor.bonbon.R
import com.solrolor.bonbon.common.util.DialogFragmentUtils
import com.solrolor.bonbon.data.managers.ProfileManager
import com.solrolor.bonbon.videochat.model.VideoChatPreference
import com.solrolor.bonbon.videochat.setttings.mapper.ThriftMapper
import com.solrolor.databinding.DialogChangeLocationBinding
import javax.inject.Inject
import timber.log.Timber

class ChangeLocationDialogFragment : DialogFragment() {

    /**
     * All three injected fields stay uninitialised until onCreate runs the user component's
     * inject, so nothing may read them earlier.
     */
    @Inject
    lateinit var profileManager: ProfileManager

    @Inject
    lateinit var locationSettingsManager: LocationSettingsManager

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private val thriftMapper by lazy { ThriftMapper() }

    /**
     * Read from profileManager once, on first access from initUI, then cached for the fragment's
     * lifetime even if the profile changes while the dialog is open.
     */
    private val startCountry by lazy { profileManager.countryCode }

    // Only regions that map to exactly one country can match the user's country; falls back to USA.
    private val startRegion by lazy {
        // The mapper is called once per region here and again per candidate below; a region
        // mapping to two codes is dropped even if one of them is the user's country.
        val singleCountryRegion = VideoChatPreference.Region.values().filter { thriftMapper.mapRegionToCountryCodes(it).size == 1 }

        // Only the profile code is upper-cased before the membership test, so the match depends on
        // how the mapper's codes are cased.
        singleCountryRegion.firstOrNull { startCountry.toUpperCase() in thriftMapper.mapRegionToCountryCodes(it) }
                ?: VideoChatPreference.Region.USA
    }

    /**
     * Assigned in onCreateView; initUI and both radio helpers depend on it, and touching it before
     * inflation throws.
     */
    private lateinit var binding: DialogChangeLocationBinding

    companion object {
        val TAG: String = ChangeLocationDialogFragment::class.java.canonicalName

        fun newInstance() = ChangeLocationDialogFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede any access to the lazy startCountry and startRegion, which read
        // profileManager.
        Application.getUserComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment machinery adds the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_change_location, container, false)
        // Runs after the binding assignment, since setSelected writes to its radio buttons.
        initUI()
        return binding.root
    }

    override fun onResume() {
        // Applied on every resume, not only the first.
        DialogFragmentUtils.setMatchParent(this)
        super.onResume()
    }

    private fun initUI() {
        setSelected(startCountry, startRegion)
        binding.okTextView.setOnClickListener { okClick() }
    }

    @SuppressLint("CheckResult")
    private fun okClick() {
        val selectedRegion = getSelectedRegion()
        // An unchanged choice skips the settings call and just closes the dialog.
        if (selectedRegion == startRegion) {
            dismiss()
        } else {
            // A multi-country region sends only its first code. subscribeOn moves the work to the
            // io scheduler wherever it sits in the chain. observeOn makes doFinally, and so
            // dismiss, run on the main scheduler. doFinally closes the dialog whether the call
            // completes or errors.
            locationSettingsManager.overrideCountryCode(thriftMapper.mapRegionToCountryCodes(selectedRegion).first())
                    .observeOn(schedulerProvider.main())
                    .subscribeOn(schedulerProvider.io())
                    .doFinally { dismiss() }
                    .subscribe()
        }
    }

    private fun setSelected(countryCode: String, region: VideoChatPreference.Region) {
        // Logs at error priority with both values on each call.
        Timber.e("gei, changelocation countryCoode: %s, regoin: %s", countryCode, region.name)
        // A region with no radio here falls through to the empty else and leaves every radio
        // unchecked.
        when (region) {
            VideoChatPreference.Region.ITALY -> binding.radioItaly.isChecked = true
            VideoChatPreference.Region.FRANCE -> binding.radioFrance.isChecked = true
            VideoChatPreference.Region.SPAIN -> binding.radioSpain.isChecked = true
            VideoChatPreference.Region.TURKEY -> binding.radioTurkey.isChecked = true
            VideoChatPreference.Region.MEXICO -> binding.radioMexico.isChecked = true
            VideoChatPreference.Region.BRAZIL -> binding.radioBrazil.isChecked = true
            VideoChatPreference.Region.USA -> binding.radioUnitedStates.isChecked = true
            VideoChatPreference.Region.CANADA -> binding.radioCanada.isChecked = true
            VideoChatPreference.Region.LEBANON -> binding.radioLebanon.isChecked = true
            VideoChatPreference.Region.UNITED_EMIRATES -> binding.radioUnitedEmirates.isChecked = true
            VideoChatPreference.Region.KUWAIT -> binding.radioKuwait.isChecked = true
            VideoChatPreference.Region.SAUDI_ARABIA -> binding.radioSaudiArabia.isChecked = true
            VideoChatPreference.Region.INDIA -> binding.radioIndia.isChecked = true
            VideoChatPreference.Region.TAIWAN -> binding.radioTaiwan.isChecked = true
            VideoChatPreference.Region.HONG_KONG -> binding.radioHongKong.isChecked = true
            VideoChatPreference.Region.SOUTH_KOREA -> binding.radioSouthKorea.isChecked = true
            VideoChatPreference.Region.JAPAN -> binding.radioJapan.isChecked = true
            VideoChatPreference.Region.THAILAND -> binding.radioThailand.isChecked = true
            VideoChatPreference.Region.INDONESIA -> binding.radioIndonesia.isChecked = true
            VideoChatPreference.Region.PHILIPPINES -> binding.radioPhilippines.isChecked = true
            VideoChatPreference.Region.VIETNAM -> binding.radioVietnam.isChecked = true
            VideoChatPreference.Region.SINGAPORE -> binding.radioSingapore.isChecked = true
            VideoChatPreference.Region.MALAYSIA -> binding.radioMalaysia.isChecked = true
            else -> {
            }
        }
    }

    /**
     * The first checked radio wins, tested in the same order as setSelected. With none checked the
     * result is USA. For example, a single-country start region that has no radio leaves
     * everything unchecked, so OK reads USA; that differs from startRegion and triggers an
     * override to USA's first code.
     */
    private fun getSelectedRegion() =
        when {
            binding.radioItaly.isChecked -> VideoChatPreference.Region.ITALY
            binding.radioFrance.isChecked -> VideoChatPreference.Region.FRANCE
            binding.radioSpain.isChecked -> VideoChatPreference.Region.SPAIN
            binding.radioTurkey.isChecked -> VideoChatPreference.Region.TURKEY
            binding.radioMexico.isChecked -> VideoChatPreference.Region.MEXICO
            binding.radioBrazil.isChecked -> VideoChatPreference.Region.BRAZIL
            binding.radioUnitedStates.isChecked -> VideoChatPreference.Region.USA
            binding.radioCanada.isChecked -> VideoChatPreference.Region.CANADA
            binding.radioLebanon.isChecked -> VideoChatPreference.Region.LEBANON
            binding.radioUnitedEmirates.isChecked -> VideoChatPreference.Region.UNITED_EMIRATES
            binding.radioKuwait.isChecked -> VideoChatPreference.Region.KUWAIT
            binding.radioSaudiArabia.isChecked -> VideoChatPreference.Region.SAUDI_ARABIA
            binding.radioIndia.isChecked -> VideoChatPreference.Region.INDIA
            binding.radioTaiwan.isChecked -> VideoChatPreference.Region.TAIWAN
            binding.radioHongKong.isChecked -> VideoChatPreference.Region.HONG_KONG
            binding.radioSouthKorea.isChecked -> VideoChatPreference.Region.SOUTH_KOREA
            binding.radioJapan.isChecked -> VideoChatPreference.Region.JAPAN
            binding.radioThailand.isChecked -> VideoChatPreference.Region.THAILAND
            binding.radioIndonesia.isChecked -> VideoChatPreference.Region.INDONESIA
            binding.radioPhilippines.isChecked -> VideoChatPreference.Region.PHILIPPINES
            binding.radioVietnam.isChecked -> VideoChatPreference.Region.VIETNAM
            binding.radioSingapore.isChecked -> VideoChatPreference.Region.SINGAPORE
            binding.radioMalaysia.isChecked -> VideoChatPreference.Region.MALAYSIA
            else -> VideoChatPreference.Region.USA
        }

    /**
     * Only delegates to super; binding is not cleared, so it refers to the old view until
     * onCreateView inflates a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
