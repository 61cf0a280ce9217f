/*
 * Full-screen dialog that offers a premium subscription and starts the billing flow for it.
 * onCreate injects StoreManager, SchedulerProvider and BillingRepository from the user component,
 * so injection comes before onCreateView, where bindUI reads storeManager to build the message.
 * Tapping subscribe waits for the first non-empty list of subscription products and takes its
 * first product. It passes that product's sku to BillingRepository on the main thread, then
 * dismisses. The lookup lives in a CompositeDisposable that onPause clears, so a pending lookup is
 * dropped when the dialog leaves the foreground.
 */
package com.solrolor.bonbon.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solrolor.SchedulerProvider
import com.solrolor.billing.BillingRepository
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.BonBonConstant
import com.solrolor.bonbon.R
import com.solrolor.bonbon.common.util.DialogFragmentUtils
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.databinding.FragmentGoPremiumBinding
import com.solrolor.sdk.v2.payments.GoogleProduct
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import javax.inject.Inject

class GoPremiumDialog : DialogFragment() {

    /**
     * clear() in onPause disposes the pending purchase lookup but keeps this container usable, so
     * a later tap after resume can still add to it.
     */
    private val disposable: CompositeDisposable = CompositeDisposable()

    @Inject lateinit var storeManager: StoreManager
    @Inject lateinit var schedulerProvider: SchedulerProvider
    @Inject lateinit var billingRepository: BillingRepository

    private lateinit var binding: FragmentGoPremiumBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_go_premium, container, false)
        bindUI()
        return binding.root
    }

    override fun onResume() {
        // Sizes the dialog window on every resume, before the superclass resume runs.
        DialogFragmentUtils.setMatchParent(this)
        super.onResume()
    }

    override fun onPause() {
        disposable.clear()
        super.onPause()
    }

    private fun inject() {
        Application.getUserComponent().inject(this)
    }

    private fun bindUI() {
        binding.messageTextView.text = message()

        // Both the container and the cancel text close the dialog without starting a purchase.
        binding.container.setOnClickListener { dismiss() }
        binding.cancelTextView.setOnClickListener { dismiss() }
        binding.subscribeTextView.setOnClickListener { purchaseSubscription() }
    }

    private fun purchaseSubscription() {
        disposable.add(
                subscriptionGoogleProduct()
                        .doOnSuccess {
                            billingRepository.launchBillingFlow(requireActivity(), it.price.sku)
                            dismiss()
                        }
                        .subscribe()
        )
    }

    /**
     * Empty lists are skipped, so the Single emits the first non-empty list's head. If the source
     * ends without one, firstOrError signals an error instead. Work is subscribed on io and
     * delivered on main, so launchBillingFlow and dismiss run on the main thread.
     */
    private fun subscriptionGoogleProduct(): Single<GoogleProduct> =
            storeManager.googleProductSubscriptions()
                    .filter { it.isNotEmpty() }
                    .firstOrError()
                    .map { googleProducts -> googleProducts.first() }
                    .observeOn(schedulerProvider.main())
                    .subscribeOn(schedulerProvider.io())

    private fun message(): String {
        Timber.e("gei, goPremium: %s", storeManager.internalProducts().joinToString { it.product.type.name })
        // The monthly points constant is inserted as text into the go_premium_message format
        // string.
        return requireActivity().getString(R.string.go_premium_message, monthlyPoints.toString())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private val monthlyPoints : Int = BonBonConstant.MONTHLY_POINTS

        /**
         * show uses this as the fragment tag, so a tag lookup finds the shown dialog.
         */
        val TAG: String = GoPremiumDialog::class.java.canonicalName

        fun newInstance() = GoPremiumDialog()

        fun show(fragmentManager: FragmentManager) {
            newInstance().show(fragmentManager, TAG)
        }
    }
}
