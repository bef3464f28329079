/*
 * Converts the offer-code response DTO to its domain model, turning a missing code into an empty
 * string.
 */
package com.dorverel.data.mappers.user_mappers.place_details

import com.dorverel.data.dtos.user.place_details_new.offer_code.OfferCodeResponseDto
import com.dorverel.domain.model.user.place_details.offer_code.OfferCodeResponse

fun OfferCodeResponseDto.toDomain(): OfferCodeResponse {
    return OfferCodeResponse(
        code = code ?: ""
    )
}
