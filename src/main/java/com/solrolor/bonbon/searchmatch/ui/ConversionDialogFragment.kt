/*
 * Shows a dialog that offers to buy points. Cancel only closes it, while confirm closes it and
 * then opens PurchasePointsDialog.
 */
package com.solrolor.bonbon.searchmatch.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.solrolor.bonbon.R
import com.solrolor.bonbon.common.util.DialogFragmentUtils
import com.solrolor.bonbon.purchase.PurchasePointsDialog
import com.solrolor.databinding.FragmentSearchConversionBinding

class ConversionDialogFragment : DialogFragment() {

  private lateinit var binding: FragmentSearchConversionBinding

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    // The root is not attached to container because onCreateView returns it for the fragment to
    // attach. binding must be assigned before initUI reads it.
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_conversion, container, false)
    initUI()
    return binding.root
  }

  override fun onResume() {
    // Width is adjusted through DialogFragmentUtils each time the dialog resumes.
    DialogFragmentUtils.setMatchWidth(this)
    super.onResume()
  }

  private fun initUI() {
    binding.cancelTextView.setOnClickListener { dismiss() }
    binding.confirmTextView.setOnClickListener {
      dismiss()
      // The purchase dialog is shown on the same fragment manager that hosts this dialog.
      PurchasePointsDialog.show(parentFragmentManager)
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  companion object {
    val TAG = ConversionDialogFragment::class.java.canonicalName

    fun newInstance(): ConversionDialogFragment {
      return ConversionDialogFragment()
    }
  }
}
