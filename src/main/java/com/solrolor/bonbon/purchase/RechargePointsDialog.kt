/*
 * Shows a BaseDialog that prompts the user to recharge points. Its icon, title, confirm label and
 * a secondary line with the user's points and the needed points all come from resources. The
 * Fragment overload forwards to the Activity overload through requireActivity, and confirm and
 * cancel are passed through unchanged.
 */
package com.solrolor.bonbon.purchase

import android.app.Activity
import androidx.fragment.app.Fragment
import com.solrolor.bonbon.R
import com.solrolor.bonbon.views.vc.BaseDialog

class RechargePointsDialog {

    fun show(
            fragment: Fragment,
            yourPoints: Int,
            neededPoints: Int,
            confirm: () -> Unit,
            cancel: () -> Unit
    ) = show(fragment.requireActivity(), yourPoints, neededPoints, confirm, cancel)

    fun show(
            activity: Activity,
            yourPoints: Int,
            neededPoints: Int,
            confirm: () -> Unit,
            cancel: () -> Unit
    ) {
        // Each counts is formatted as text, so 5 and 20 fill the secondary string as "5" and "20".
        BaseDialog().run {
            show(activity,
                    R.drawable.vc_ic_recharge_points,
                    activity.getString(R.string.recharge_points_primary),
                    activity.getString(R.string.recharge_points_secondary, yourPoints.toString(), neededPoints.toString()),
                    activity.getString(R.string.recharge_points_confirm),
                    confirm,
                    cancel)
        }
    }
}
