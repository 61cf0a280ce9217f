package com.solrolor.bonbon.points.repository

import com.solrolor.billing.SkuDetailsModel
import com.solrolor.bonbon.points.Points
import com.solrolor.bonbon.store.StoreManager
import com.solrolor.sdk.v2.payments.GoogleProduct
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * The store's point packages paired with their Play details.
 */
class PointsRepository(private val storeManager: StoreManager) {

    /**
     * Emits again whenever the products or the details change. Packages keep the server's order;
     * one whose sku has no details yet is left out until its details arrive.
     */
    fun pointItemsObservable(): Observable<List<Points.PointItem>> =
        Observable.combineLatest(
            storeManager.googleProductPoints(),
            storeManager.skuDetailsMapRx(),
            BiFunction<List<GoogleProduct>, Map<String, SkuDetailsModel>, List<Points.PointItem>> { products, details ->
                products.mapNotNull { product -> details[product.price.sku]?.let { Points.PointItem(product, it) } }
            }
        )
}
