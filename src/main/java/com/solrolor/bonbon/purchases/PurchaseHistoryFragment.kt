/*
 * Shows the account's subscription or points header, the purchase history list and a promo code
 * form. onCreateView creates the binding and view model first, then init wires the list, the form
 * and two LiveData observers. The fragment is itself the observer of viewState, so each new state
 * goes through onChanged to renderState. Redeem results come back separately through
 * claimPromoCode as a success dialog or an inline error. Screen show and leave events are reported
 * in pairs on resume and pause.
 */
package com.solrolor.bonbon.purchases

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.utils.ViewUtils
import com.solrolor.bonbon.views.AlertDialogUtils
import com.solrolor.databinding.FragmentPurchaseHistoryBinding
import com.solrolor.report.MetricsReporter
import com.solrolor.report.model.EventScreen
import com.solrolor.rx.RxEditTextObservable

import io.reactivex.functions.Consumer

import javax.inject.Inject

class PurchaseHistoryFragment : Fragment(), Observer<PurchaseHistoryViewModel.ViewState> {

    @Inject
    lateinit var metricsReporter: MetricsReporter

    lateinit var binding: FragmentPurchaseHistoryBinding
    lateinit var viewModel: PurchaseHistoryViewModel
    lateinit var adapter: PurchaseHistoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This injection fills metricsReporter, which onResume reads; without it the lateinit
        // access there would throw.
        Application.get(activity).inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_purchase_history, container, false)
        viewModel = ViewModelProviders.of(this).get(PurchaseHistoryViewModel::class.java)

        // Registers the view model to receive this fragment's lifecycle events.
        lifecycle.addObserver(viewModel)

        // init reads both binding and viewModel, so it must run after both are assigned.
        init()

        return binding.root
    }

    private fun init() {
        // Observing with the fragment as owner ties delivery to its lifecycle, so states arrive
        // only while it is active.
        viewModel.viewState.observe(this, this)

        adapter = PurchaseHistoryAdapter()
        binding.historyList.layoutManager = object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.historyList.adapter = adapter

        // On each text change, the redeem button is enabled only for non-empty text, and any
        // earlier error message is hidden.
        RxEditTextObservable
            .fromView(binding.promoCodeEditText)
            .subscribe(Consumer { text ->
                binding.redeemButton.isEnabled = !TextUtils.isEmpty(text)
                ViewUtils.setGone(binding.tvPromoCodeError)
            })

        binding.redeemButton.setOnClickListener { redeemPromoCode() }
        // The Done key redeems like the button, and returning false leaves the event unconsumed.
        binding.promoCodeEditText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                redeemPromoCode()
            }
            false
        }

        viewModel.claimPromoCode.observe(this, Observer<Boolean> {
            // Null results are ignored; true opens a success dialog and false shows the failure
            // text inline until the next text change hides it.
            if (it != null) {
                if (it) {
                    AlertDialogUtils.showAlertWithTitle(activity, R.string.promo_code, R.string.promo_code_success)
                } else {
                    binding.tvPromoCodeError.visibility = View.VISIBLE
                    binding.tvPromoCodeError.setText(R.string.promo_code_failed)
                }
            }
        })
    }

    private fun redeemPromoCode() {
        viewModel.redeemPromoCode(binding.promoCodeEditText.text.toString())

        // The code is read before the field is cleared, so the view model gets the typed text.
        binding.promoCodeEditText.setText("")
    }

    override fun onResume() {
        super.onResume()
        metricsReporter.reportShowScreen(EventScreen.PURCHASE_HISTORY)
    }

    override fun onPause() {
        super.onPause()
        metricsReporter.reportLeaveScreen(EventScreen.PURCHASE_HISTORY)
    }

    override fun onChanged(viewState: PurchaseHistoryViewModel.ViewState?) {
        // Null states are dropped without touching the views.
        viewState?.let { renderState(it) }
    }

    private fun renderState(viewState: PurchaseHistoryViewModel.ViewState) {
        // A positive period shows the premium header with the period label and points; zero or
        // negative shows the non-subscription header with points.
        if (viewState.membershipPeriodValue > 0) {
            binding.tvCurrentSubsType.text = getString(R.string.premium_subscription_type, PurchaseHistoryUtil.getPeriodString(activity, viewState.membershipPeriodUnit, viewState.membershipPeriodValue), viewState.points)
        } else {
            binding.tvCurrentSubsType.text = getString(R.string.non_subscription_type, viewState.points)
        }
        ViewUtils.setVisible(viewState.isLoading, binding.progressBar)
        // An empty list leaves the list and its heading with whatever visibility they had.
        if (viewState.purchaseHistoryList.isNotEmpty()) {
            ViewUtils.setVisible(binding.historyList)
            ViewUtils.setVisible(binding.tvAllPurhases)
            adapter.setItems(viewState.purchaseHistoryList)

        } else if (viewState.membershipPeriodValue == 0) {
            binding.tvCurrentSubsType.text = getString(R.string.not_made_purchase)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
