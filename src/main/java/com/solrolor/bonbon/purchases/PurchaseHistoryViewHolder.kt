/*
 * Holds one purchase history row and can only be built through create, which inflates the row
 * layout against its parent without attaching it. bind fills the plan and date lines according to
 * the purchase type. It formats dates with one formatter that the holder keeps for all its binds.
 */
package com.solrolor.bonbon.purchases

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.solrolor.bonbon.R
import com.solrolor.databinding.HistoryItemBinding
import com.solrolor.sdk.v2.PurchaseType
import com.solrolor.sdk.v2.payments.PurchaseHistory

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PurchaseHistoryViewHolder private constructor(
    private val context: Context,
    private val binding: HistoryItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The pattern comes from a string resource and the device's default locale, and the formatter
     * is built once per holder.
     */
    private val sdf = SimpleDateFormat(context.getString(R.string.date_format_purchase_history_expiry), Locale.getDefault())

    fun bind(entry: PurchaseHistory) {

        // A row is filled only when both the converted id and the type are non-null; the converted
        // id is used only as this check.
        entry.id?.toLong()?.let {
            entry.type?.let {
                when (it) {
                    PurchaseType.SUBSCRIPTION_PREMIUM_V1 -> {
                        entry.descriptors.subscription?.let { subscription ->
                            val periodUnit = subscription.periodUnit
                            val periodValue = subscription.periodValue
                            val tariff = PurchaseHistoryUtil.getPeriodString(context, periodUnit, periodValue)

                            binding.tvPlan.text = tariff
                            val expiresAt: Long = entry.expiresAt
                            // An expiry time earlier than the current clock selects the "ended on"
                            // text; the current time or later selects "ends on".
                            if (expiresAt < System.currentTimeMillis()) {
                                binding.tvExpiry.text = context.getString(R.string.membership_ended_on, getDateString(entry.expiresAt))
                            } else {
                                binding.tvExpiry.text = context.getString(R.string.membership_ends_on, getDateString(entry.expiresAt))
                            }

                        }
                    }
                    PurchaseType.POINTS_PACK -> {
                        entry.descriptors.points?.let {
                            val points = it.points

                            // A purchase time of 0 or less hides the date line; a positive one
                            // shows it with the formatted purchase date.
                            binding.tvExpiry.visibility = if(entry.purchasedAt > 0) View.VISIBLE else View.GONE

                            if(entry.purchasedAt > 0) {
                                binding.tvExpiry.text = context.getString(R.string.purchased_on, getDateString(entry.purchasedAt))
                            }
                            // The points count is turned into a string before being passed to the
                            // format.
                            binding.tvPlan.text = context.getString(R.string.num_points, "" + points)
                        }
                    }
                    else -> {
                    }
                }
            }
        }

    }

    private fun getDateString(timeInMillis: Long): String {
        return sdf.format(Date(timeInMillis))
    }

    companion object {
        /**
         * Uses the parent's context both for inflation and for the holder's resource lookups.
         */
        fun create(parent: ViewGroup): PurchaseHistoryViewHolder {
            return PurchaseHistoryViewHolder(parent.context,
                DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.history_item, parent, false
                ))
        }
    }
}
