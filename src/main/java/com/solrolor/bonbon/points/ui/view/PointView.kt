/*
 * Card that shows one points offer: its points text, its price, a highlight label and a price
 * background colour. The constructor inflates view_point into the card, and the child views are
 * looked up lazily on first use, so each setter relies on that inflation having happened. Clicks
 * report the card's sku.
 */
package com.solrolor.bonbon.points.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.solrolor.bonbon.R

class PointView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : CardView(context, attrs, defStyleAttr) {

    /**
     * The listener reads sku at click time, not when setClick is called, so a sku assigned after
     * setClick is still the one passed to click.
     */
    fun setClick(click: (String) -> Unit) {
        setOnClickListener { click(sku) }
    }

    fun setPoints(points: String) {
        pointsTextView.text = points
    }

    fun setPrice(price: CharSequence) {
        priceTextView.text = price
    }

    fun setLabelText(text: String) {
        bestLabelTextView.text = text
    }

    private val pointsTextView: TextView by lazy {
        findViewById<TextView>(R.id.points_text_view)
    }

    private val priceTextView: TextView by lazy {
        findViewById<TextView>(R.id.price_text_view)
    }

    private val priceBackground: View by lazy {
        findViewById<View>(R.id.price_label_background)
    }

    private val bestLabelTextView: TextView by lazy {
        findViewById<TextView>(R.id.show_label_text_view)
    }

    var sku = ""

    init {
        inflate(context, R.layout.view_point, this)
        sku = ""
    }

    fun showBestLabel(show: Boolean) {
        bestLabelTextView.visibility = when (show) {
            true -> View.VISIBLE
            false -> View.GONE
        }
    }

    fun setPriceBackgroundColor(color: Int) {
        priceBackground.setBackgroundColor(color)
    }

    /**
     * Hiding uses INVISIBLE, unlike the GONE in showBestLabel, so a hidden card still keeps its
     * space in the layout.
     */
    fun show(show: Boolean) {
        visibility = when (show) {
            true -> View.VISIBLE
            false -> View.INVISIBLE
        }
    }
}
