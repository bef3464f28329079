/*
 * Carries the id, title and address of the place nested in an offer log.
 */
package com.dorverel.data.dtos

data class OfferLogPlace(
    val id : Long,
    val title : String,
    val address : String
)
