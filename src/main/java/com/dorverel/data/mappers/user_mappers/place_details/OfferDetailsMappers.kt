/*
 * Converts the offer-details DTO into a domain model with no nullable fields, substituting 0, 0.0,
 * false, "" or an empty list for each missing value. It is a flat one-to-one copy with no nested
 * mappers.
 */
package com.dorverel.data.mappers.user_mappers.place_details

import com.dorverel.data.dtos.user.place_details_new.offer_details.OfferDetailsResponseDto
import com.dorverel.domain.model.user.place_details.offer_details.OfferDetailsResponse

/**
 * isOfferVerified is a string and defaults to "", not false. oldPrice and newPrice default to 0.0,
 * so a missing price looks like a zero price. places is passed through as is, without mapping.
 */
fun OfferDetailsResponseDto.toDomain(): OfferDetailsResponse {
    return OfferDetailsResponse(
        endDate = endDate ?: "",
        description = description ?: "",
        discount = discount ?: 0,
        title = title ?: "",
        offerDetails = offerDetails ?: "",
        mainOfferOrder = mainOfferOrder ?: 0,
        availableCashback = availableCashback ?: 0,
        offerTerms = offerTerms ?: "",
        id = id ?: 0,
        offerImage = offerImage ?: "",
        placeId = placeId ?: 0,
        offerType = offerType ?: 0,
        startDate = startDate ?: "",
        isDorverel = isDorverel ?: false,
        oldPrice = oldPrice ?: 0.0,
        newPrice = newPrice ?: 0.0,
        productName = productName ?: "",
        titleAr = titleAr ?: "",
        mainOffer = mainOffer ?: false,
        places = places ?: emptyList(),
        userId = userId ?: 0,
        isOfferVerified = isOfferVerified ?: "",
        insertdate = insertdate ?: "",
        updatetime = updatetime ?: "",
        viewCount = viewCount ?: 0,
        descriptionAr = descriptionAr ?: ""
    )
}
