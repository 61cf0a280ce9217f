/*
 * A card that shows one points package. It inflates its own layout into itself at construction,
 * and its two setters write the given strings straight into the inflated text views.
 */
package com.solrolor.bonbon.views.vc.purchasepoints

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.solrolor.bonbon.R

class PurchasePointItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CardView(context, attrs, defStyleAttr) {

    /**
     * The lazy lookup first runs when a setter is called, which is after init has already inflated
     * the children.
     */
    private val pointsTextView by lazy { findViewById<TextView>(R.id.points_text_view) }
    private val priceTextView by lazy { findViewById<TextView>(R.id.price_text_view) }

    init {
        View.inflate(context, R.layout.view_point, this)
    }

    fun setPoints(points: String) {
        pointsTextView.text = points
    }

    fun setPrice(price: String) {
        priceTextView.text = price
    }
}
