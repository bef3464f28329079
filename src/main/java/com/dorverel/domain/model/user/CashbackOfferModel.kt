/*
 * Links a place id and an offer id to an integer discount, all zero by default.
 */
package com.dorverel.domain.model.user

data class CashbackOfferModel(
    val placeId : Int = 0,
    val id : Int = 0,
    val discount : Int = 0
)
