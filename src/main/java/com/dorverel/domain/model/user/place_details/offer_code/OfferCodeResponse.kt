/*
 * Wraps one offer code string, which defaults to empty when not passed.
 */
package com.dorverel.domain.model.user.place_details.offer_code

data class OfferCodeResponse(
    val code: String = ""
)
