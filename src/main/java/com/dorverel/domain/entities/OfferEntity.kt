/*
 * Room entity for one row of the offer table, each property stored in the column named after it;
 * only prices, percentage and details may be NULL.
 */
package com.dorverel.domain.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "offer")
class OfferEntity(
    @PrimaryKey val id: Long = 0,
    @ColumnInfo(name = "title") val title: String,
    @ColumnInfo(name = "terms") val terms: String,
    @ColumnInfo(name = "places") val places: String,
    @ColumnInfo(name = "image") val image: String,
    @ColumnInfo(name = "fromDate") val fromDate: String,
    @ColumnInfo(name = "toDate") val toDate: String,
    @ColumnInfo(name = "offerType") val offerType: String,
    @ColumnInfo(name = "priceBefore") val priceBefore: Double?,
    @ColumnInfo(name = "priceAfter") val priceAfter: Double?,
    @ColumnInfo(name = "salesPercentage") val salesPercentage: Int?,
    @ColumnInfo(name = "productName") val productName: String,
    @ColumnInfo(name = "details") val details: String?,
    @ColumnInfo(name = "dorverelSpical") val dorverelSpical: Boolean,
    @ColumnInfo(name = "primeOffer") val primeOffer: Boolean,
    )
