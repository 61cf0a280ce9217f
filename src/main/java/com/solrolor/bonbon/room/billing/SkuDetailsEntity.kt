/*
 * Room row for one SKU in the SkuDetails table; sku is the primary key, and originalJson keeps the
 * raw library JSON.
 */
package com.solrolor.bonbon.room.billing

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "SkuDetails")
data class SkuDetailsEntity(@PrimaryKey val sku: String,
                            val type: String?,
                            val price: String?,
                            val title: String?,
                            val description: String?,
                            val originalJson: String?
)
