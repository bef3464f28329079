/*
 * Carries an offer code and converts it to the domain model.
 */
package com.dorverel.data.dtos.user.offer

import com.dorverel.domain.model.offer.OfferCodeResponse

data class OfferCodeResponseDto(
    val code: String? = "",
) {
    fun toOfferCodeResponse() : OfferCodeResponse {
        return OfferCodeResponse(code = code)
    }
}
