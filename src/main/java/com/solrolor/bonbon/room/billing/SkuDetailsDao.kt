/*
 * Room access to cached billing SKU details keyed by sku. insertOrUpdate() turns a library
 * SkuDetails into a SkuDetailsEntity that keeps its raw JSON. It relies on the REPLACE insert to
 * overwrite any row with the same sku. getSkuDetailsFlowable() emits the full list again whenever
 * the table changes.
 */
package com.solrolor.bonbon.room.billing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.android.billingclient.api.SkuDetails

import io.reactivex.Flowable

@Dao
interface SkuDetailsDao {
    @Query("SELECT * FROM SkuDetails WHERE sku = :sku")
    fun getById(sku: String): SkuDetailsEntity

    /**
     * REPLACE removes a conflicting row and inserts the new one, so inserting an existing sku
     * updates that row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(skuDetailsEntity: SkuDetailsEntity)

    @Query("SELECT * FROM SkuDetails")
    fun getSkuDetails(): List<SkuDetailsEntity>

    @Query("SELECT originalJson FROM SkuDetails WHERE type=\"inapp\"")
    fun getInappSkuDetails(): List<SkuDetailsEntity>

    @Query("SELECT originalJson FROM SkuDetails WHERE type=\"subs\"")
    fun getSubscriptionSkuDetails(): List<SkuDetailsEntity>

    @Query("DELETE FROM SkuDetails")
    fun deleteAll()

    @Query("SELECT * FROM SkuDetails")
    fun getSkuDetailsFlowable(): Flowable<List<SkuDetailsEntity>>

    fun insertOrUpdate(skuDetails: SkuDetails): SkuDetails {
        val skuDetailsEntityBySku = getById(skuDetails.sku)
        // toString() is "SkuDetails: " followed by the original JSON
        val jsonOriginal = skuDetails.toString().substring(12)

        insert(SkuDetailsEntity(skuDetails.sku, skuDetails.type, skuDetails.price, skuDetails.title, skuDetails.description, jsonOriginal))
        return skuDetails
    }
}
