/*
 * One purchasable points bundle: SKU, points, price text, discount.
 */
package com.solrolor.bonbon.views.vc.purchasepoints

interface PointPackage {

    val sku: String
    val points: Int
    val price: String
    val discountPercent: Float
}
