/*
 * Shows a dialog in which the user picks a video chat gender preference from three radio buttons,
 * each with a price label, and reports the picks to a GenderSelectedCallback. The starting choice,
 * the prices and the change flag come in through the arguments bundle written by newInstance, and
 * are read lazily when initUI builds the screen. The callback is taken from the target fragment,
 * or else from the host context, in onAttach and is cleared in onDetach. Dependencies are injected
 * in onCreate, and the view is inflated in onCreateView before initUI runs in onActivityCreated.
 * Each radio check reports an interim option, while the OK button reports the final choice and
 * closes the dialog.
 */
package com.solrolor.bonbon.genderfilter

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.solrolor.account.AccountManager
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.common.util.DialogFragmentUtils
import com.solrolor.bonbon.data.managers.SubscriptionManager
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.bonbon.videochat.model.VideoChatPreference
import com.solrolor.databinding.FragmentGenderSelectionBinding
import com.solrolor.report.MetricsReporter
import com.solrolor.report.model.EventScreen
import javax.inject.Inject
import timber.log.Timber

class GenderSelectionFragment: DialogFragment() {

    /**
     * Parsed from the name string that newInstance stores; throws if the arguments lack the key,
     * which first shows up when initUI calls setSelected.
     */
    private val startGender: VideoChatPreference.Gender by lazy {
        val selectedGender = arguments?.getString(EXTRA_SELECTED_GENDER) ?: throw IllegalStateException("$this needs selected_gender as EXTRA")

        Timber.e("gei, startGender: %s, all: %s", selectedGender, VideoChatPreference.Gender.values().joinToString { it.name })
        VideoChatPreference.Gender.from(selectedGender)
    }
    /**
     * requireArguments throws when there is no bundle at all, but a missing price key reads as 0
     * and is therefore shown as free.
     */
    private val priceBoth: Int by lazy { requireArguments().getInt(EXTRA_PRICE_BOTH) }
    private val priceFemale: Int by lazy { requireArguments().getInt(EXTRA_PRICE_FEMALE) }
    private val priceMale: Int by lazy { requireArguments().getInt(EXTRA_PRICE_MALE) }
    /**
     * Falls back to false when the key is absent, and throws only when the arguments bundle itself
     * is null.
     */
    private val canChangeGender: Boolean by lazy { arguments?.getBoolean(EXTRA_CAN_CHANGE_GENDER, false) ?: throw IllegalStateException("$this needs can_change_gender as EXTRA") }

    private var callback: GenderSelectedCallback? = null
    @Inject lateinit var metricsReporter: MetricsReporter
    @Inject lateinit var subscriptionManager: SubscriptionManager
    @Inject lateinit var accountManager: AccountManager
    @Inject lateinit var storeManager: StoreManager

    private lateinit var binding: FragmentGenderSelectionBinding

    /**
     * A target fragment takes precedence over the host context; if neither implements
     * GenderSelectedCallback, attaching fails at once rather than later on a click.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.e("gei, attach, context: %s, targetFragment: %s", context, targetFragment)
        callback = if (targetFragment is GenderSelectedCallback) {
            targetFragment as GenderSelectedCallback
        } else if (context is GenderSelectedCallback) {
            context
        } else {
            throw IllegalStateException("$context must implement ${GenderSelectedCallback::class.java.canonicalName}")
        }
    }

    override fun onDetach() {
        // Once this is null, the safe calls in the click listeners do nothing, and the host is no
        // longer referenced after detach.
        callback = null
        super.onDetach()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before onResume, which uses metricsReporter, and before any click
        // reaches isPremium.
        Application.getUserComponent().inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_gender_selection, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        DialogFragmentUtils.setMatchWidth(this)
        // Show and leave events are paired across onResume and onPause, so each return to the
        // foreground reports the screen again.
        metricsReporter.reportShowScreen(EventScreen.VIDEO_CHAT_PREFERENCE_GENDER)
    }

    override fun onPause() {
        metricsReporter.reportLeaveScreen(EventScreen.VIDEO_CHAT_PREFERENCE_GENDER)
        super.onPause()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initUI depends on binding, which onCreateView has assigned by this point.
        initUI()
    }

    private fun initUI() {
        binding.container.setOnClickListener { dismissHint() }
        binding.hintImageView.setOnClickListener { showGenderHint() }
        binding.okTextView.setOnClickListener {
            // The flag passed on is true if the caller allowed a change or the user currently
            // holds a valid premium subscription; isPremium is queried at click time, not cached.
            callback?.onGenderSelected(selectedGender(), canChangeGender || isPremium())
            dismiss()
        }

        // Only the checked transition acts, so the unchecked event from the previously selected
        // button is ignored.
        binding.maleRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                updateEnabledText(VideoChatPreference.Gender.MALE)
                dismissHint()
                callback?.onGenderOptionSelected(VideoChatPreference.Gender.MALE, canChangeGender || isPremium())
            }
        }
        binding.femaleRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                updateEnabledText(VideoChatPreference.Gender.FEMALE)
                dismissHint()
                callback?.onGenderOptionSelected(VideoChatPreference.Gender.FEMALE, canChangeGender || isPremium())
            }
        }
        binding.bothRadioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                updateEnabledText(VideoChatPreference.Gender.BOTH)
                dismissHint()
                callback?.onGenderOptionSelected(VideoChatPreference.Gender.BOTH, canChangeGender || isPremium())
            }
        }

        // With newInstance's values, priceBoth 0 gives the free string and hides its icon, while
        // priceFemale 123 shows "123" with its icon visible.
        binding.bothPriceTextView.text = textForPrice(priceBoth)
        binding.bothPriceImageView.show(priceBoth > 0)
        binding.femalePriceTextView.text = textForPrice(priceFemale)
        binding.femalePriceImageView.show(priceFemale > 0)
        binding.malePriceTextView.text = textForPrice(priceMale)
        binding.malePriceImageView.show(priceMale > 0)

        // This runs after the listeners are set, so checking the starting button also fires its
        // listener. If that button was not already checked, onGenderOptionSelected is sent for the
        // start gender.
        setSelected(startGender)
    }

    /**
     * The buttons are checked in the order both, female, male; with none checked the result
     * defaults to BOTH.
     */
    private fun selectedGender(): VideoChatPreference.Gender {
        return if (binding.bothRadioButton.isChecked) {
            VideoChatPreference.Gender.BOTH
        } else if (binding.femaleRadioButton.isChecked) {
            VideoChatPreference.Gender.FEMALE
        } else if (binding.maleRadioButton.isChecked) {
            VideoChatPreference.Gender.MALE
        } else {
            VideoChatPreference.Gender.BOTH
        }
    }

    private fun setSelected(gender: VideoChatPreference.Gender) {
        when (gender) {
            VideoChatPreference.Gender.BOTH -> binding.bothRadioButton.isChecked = true
            VideoChatPreference.Gender.FEMALE -> binding.femaleRadioButton.isChecked = true
            VideoChatPreference.Gender.MALE -> binding.maleRadioButton.isChecked = true
            else -> Unit
        }

        updateEnabledText(gender)
    }

    /**
     * Each label is compared against the same gender, so for the three handled values exactly one
     * label ends up enabled and bold.
     */
    private fun updateEnabledText(selectedGender: VideoChatPreference.Gender) {
        Timber.e("gei, vc updateEnabledText,  gender: %s", selectedGender.name)
        binding.bothLabelTextView.setTextViewEnabled(selectedGender == VideoChatPreference.Gender.BOTH)
        binding.femaleLabelTextView.setTextViewEnabled(selectedGender == VideoChatPreference.Gender.FEMALE)
        binding.maleLabelTextView.setTextViewEnabled(selectedGender == VideoChatPreference.Gender.MALE)
    }

    private fun TextView.setTextViewEnabled(enabled: Boolean) {
        isEnabled = enabled
        typeface = when (enabled) {
            true -> Typeface.DEFAULT_BOLD
            false -> Typeface.DEFAULT
        }
    }

    private fun showGenderHint() {
        // Returning early while the hint is shown avoids posting another delayed dismissal for the
        // same display.
        if (binding.hintTextView.visibility == View.VISIBLE) {
            return
        }

        TransitionManager.beginDelayedTransition(binding.container)
        binding.hintTextView.visibility = View.VISIBLE

        // Hides the hint after 7000 ms; if the user has already closed it, dismissHint finds it
        // gone and does nothing.
        binding.hintTextView.postDelayed({
            dismissHint()
        }, 7000)
    }

    private fun dismissHint() {
        if (binding.hintTextView.visibility == View.VISIBLE) {
            TransitionManager.beginDelayedTransition(binding.container)
            binding.hintTextView.visibility = View.GONE
        }
    }

    private fun isPremium(): Boolean {
        return subscriptionManager.hasValidPremiumSubscription()
    }

    /**
     * Any price of zero or below is shown with the free string, never as a number.
     */
    private fun textForPrice(price: Int): String {
        return when (price > 0) {
            true -> price.toString()
            false -> getString(R.string.free)
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the icon's space, so the layout does not shift when a price
     * icon is hidden.
     */
    private fun View.show(show: Boolean) {
        visibility = when (show) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
    }

    companion object {

        val TAG: String = GenderSelectionFragment::class.java.canonicalName

        private const val EXTRA_SELECTED_GENDER = "selected_gender"
        private const val EXTRA_PRICE_BOTH = "price_both"
        private const val EXTRA_PRICE_FEMALE = "price_female"
        private const val EXTRA_PRICE_MALE = "price_male"
        private const val EXTRA_CAN_CHANGE_GENDER = "can_change_gender"
        private const val REQUEST_CODE = 124

        /**
         * Prices are written as constants here: both 0, female 123, male 234. When fromFragment is
         * null no target is set, and onAttach falls back to the host context.
         */
        fun newInstance(selectedGender: VideoChatPreference.Gender,
                        canChangeGender: Boolean,
                        fromFragment: Fragment? = null
        ): GenderSelectionFragment = GenderSelectionFragment().apply {
            arguments = Bundle().apply {
                putString(EXTRA_SELECTED_GENDER, selectedGender.name)
                putBoolean(EXTRA_CAN_CHANGE_GENDER, canChangeGender)
                putInt(EXTRA_PRICE_BOTH, 0)
                putInt(EXTRA_PRICE_FEMALE, 123)
                putInt(EXTRA_PRICE_MALE, 234)
            }
            fromFragment?.let { setTargetFragment(it, REQUEST_CODE) }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * onGenderOptionSelected fires on every radio check, including the initial one, while
     * onGenderSelected fires once when OK is pressed, just before the dialog dismisses.
     */
    interface GenderSelectedCallback {
        fun onGenderOptionSelected(gender: VideoChatPreference.Gender, canChangeGender: Boolean)
        fun onGenderSelected(gender: VideoChatPreference.Gender, canChangeGender: Boolean)
    }
}
