/*
 * Dialog that only inflates the recharge-points layout and stretches its window to match width on
 * every resume. It holds no state or other logic.
 */
package com.solrolor.bonbon.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.solrolor.bonbon.R
import com.solrolor.bonbon.common.util.DialogFragmentUtils

class PurchasePointsDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.dialog_recharge_points, container, false)

    override fun onResume() {
        DialogFragmentUtils.setMatchWidth(this)
        super.onResume()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        val TAG: String = PurchasePointsDialog::class.java.canonicalName

        fun newInstance() = PurchasePointsDialog()

        fun show(fragmentManager: FragmentManager) {
            // The dialog is added through a manual transaction instead of DialogFragment.show.
            val transaction = fragmentManager.beginTransaction().apply {
                add(newInstance(), TAG)
            }
            // commitAllowingStateLoss lets this run after the host's state is saved without
            // throwing, but then the added dialog may be lost if that state is restored.
            transaction.commitAllowingStateLoss()
        }
    }
}
