/*
 * Describes a product offer with old and new prices, offer details and an integer discount; every
 * field has a default.
 */
package com.dorverel.domain.model.user

data class MainOfferModel(
    val id : Int = 0,
    val offerType : Byte = 0,
    val productName : String = "",
    val oldPrice : Double = 0.0,
    val newPrice : Double = 0.0,
    val offerDetails : String = "",
    val discount : Int = 0
)
