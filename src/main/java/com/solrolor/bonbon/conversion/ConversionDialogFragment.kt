/*
 * Dialog that shows three talent avatars and offers a choice between cancelling and going on to
 * buy points. Dependencies are injected in onCreate, before onCreateView needs them to load
 * talents. The talent list loads on the io scheduler and is delivered on the main thread. If
 * loading fails, the manager's fallback list is used instead. The subscription is cleared in
 * onDestroyView, so no result reaches a binding that no longer exists.
 */
package com.solrolor.bonbon.conversion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import com.solrolor.SchedulerProvider
import com.solrolor.bonbon.Application
import com.solrolor.bonbon.R
import com.solrolor.bonbon.common.util.DialogFragmentUtils
import com.solrolor.bonbon.purchase.PurchasePointsDialog
import com.solrolor.conversiontalent.ConversionTalent
import com.solrolor.conversiontalent.ConversionTalentManager
import com.solrolor.databinding.FragmentSetupConversionBinding

import io.reactivex.disposables.CompositeDisposable

import javax.inject.Inject

import timber.log.Timber

class ConversionDialogFragment : DialogFragment() {

    companion object {
        val TAG = ConversionDialogFragment::class.java.canonicalName

        fun newInstance(): ConversionDialogFragment {
            return ConversionDialogFragment()
        }
    }

    private lateinit var binding: FragmentSetupConversionBinding
    @Inject
    lateinit var conversionTalentManager: ConversionTalentManager
    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    private val disposable = CompositeDisposable()

    /**
     * The inject call must come before onCreateView; the lateinit managers would throw if they
     * were read before injection.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inject()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_conversion, container, false)
        initUI()
        return binding.root
    }

    /**
     * The width is set on every resume, so the dialog fills the screen width each time it returns
     * to the foreground.
     */
    override fun onResume() {
        DialogFragmentUtils.setMatchWidth(this)
        super.onResume()
    }

    override fun onDestroyView() {
        disposable.clear()
        super.onDestroyView()
    }

    private fun inject() {
        Application.getUserComponent().inject(this)
    }

    private fun initUI() {
        binding.cancelTextView.setOnClickListener {
            dismiss()
        }
        // Confirm closes this dialog and then opens PurchasePointsDialog on the parent fragment
        // manager, because this fragment is being dismissed.
        binding.confirmTextView.setOnClickListener {
            dismiss()
            PurchasePointsDialog.show(parentFragmentManager)
        }

        // Running on io and delivering on main lets both doOnSuccess and doOnError set images on
        // the binding safely from the UI thread.
        disposable.add(conversionTalentManager.talents()
                .observeOn(schedulerProvider.main())
                .subscribeOn(schedulerProvider.io())
                .doOnSuccess { conversionTalents -> initAvatar(conversionTalents) }
                .doOnError { initAvatar(conversionTalentManager.defaultTalentsFallback()) }
                .subscribe())
    }

    /**
     * Fewer than three talents closes the dialog: with 2 it dismisses, and with 5 only the first
     * three avatars are shown and the rest are ignored.
     */
    private fun initAvatar(conversionTalents: List<ConversionTalent>) {
        Timber.e("gei, conversionTalents: %s", conversionTalents)
        if (conversionTalents.size < 3) {
            dismiss()
        } else {
            with(conversionTalents) {
                binding.firstImageView.setUrl(this[0].avatar)
                binding.secondImageView.setUrl(this[1].avatar)
                binding.thirdImageView.setUrl(this[2].avatar)
            }
        }
    }

}
