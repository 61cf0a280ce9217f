/*
 * Inflates a layout with a points label and six package tiles, then fills the tiles from a list of
 * point packages and forwards tile taps to a replaceable callback. All child views are looked up
 * lazily, so the first lookup happens only after `init` has inflated the layout.
 * `setPointPackages` pairs tile i with package i, binds its text through
 * `PurchasePointsViewBinder` and hides any tile that has no package.
 */
package com.solrolor.bonbon.views.vc.purchasepoints

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrolor.bonbon.R

class PurchasePointsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val purchasePointsViewBinder: PurchasePointsViewBinder by lazy {
        PurchasePointsViewBinder(context)
    }

    private val myPointsTextView: TextView by lazy {
        findViewById(R.id.my_points_text_view)
    }

    private val firstView: PurchasePointItemView by lazy {
        findViewById(R.id.first_view)
    }

    private val secondView: PurchasePointItemView by lazy {
        findViewById(R.id.second_view)
    }

    private val thirdView: PurchasePointItemView by lazy {
        findViewById(R.id.third_view)
    }

    private val fourthView: PurchasePointItemView by lazy {
        findViewById(R.id.fourth_view)
    }

    private val fifthView: PurchasePointItemView by lazy {
        findViewById(R.id.fifth_view)
    }

    private val sixthView: PurchasePointItemView by lazy {
        findViewById(R.id.sixth_view)
    }

    /**
     * The list order sets which package index each tile shows, from first to sixth.
     */
    private val views: List<PurchasePointItemView> by lazy {
        listOf(firstView, secondView, thirdView, fourthView, fifthView, sixthView)
    }

    /**
     * Each tile listener reads this property when it is tapped, so a later `setPointPackageClick`
     * also applies to tiles that are already bound.
     */
    private var pointPackageClick: (PointPackage) -> Unit = {}

    init {
        View.inflate(context, R.layout.view_purchase_points, this)
    }

    fun setMyPoints(points: String) {
        myPointsTextView.text = points
    }

    /**
     * For example, 4 packages fill and show tiles 1–4 and hide tiles 5–6, 8 packages drop the last
     * two, and an empty list hides all six tiles.
     */
    fun setPointPackages(pointPackages: List<PointPackage>) {
        views.forEachIndexed { index, purchasePointItemView ->
            if (pointPackages.isNotEmpty() && pointPackages.size > index) {
                bindPointPackages(purchasePointItemView, pointPackages[index])
                purchasePointItemView.show(true)
            } else {
                purchasePointItemView.show(false)
            }
        }
    }

    private fun bindPointPackages(purchasePointItemView: PurchasePointItemView, pointPackage: PointPackage) {
        purchasePointsViewBinder.bind(purchasePointItemView, pointPackage)
        purchasePointItemView.setOnClickListener { pointPackageClick(pointPackage) }
    }

    /**
     * INVISIBLE keeps the tile's layout space, so hidden tiles do not move the others, and
     * visibility is written only when it changes.
     */
    private fun View.show(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.INVISIBLE
        if(this.visibility != visibility) {
            this.visibility = visibility
        }
    }

    fun setPointPackageClick(click: (PointPackage) -> Unit) {
        pointPackageClick = click
    }
}
