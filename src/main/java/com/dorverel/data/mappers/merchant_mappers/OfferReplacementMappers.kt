/*
 * Flattens a replacement into its offer's title and use time, and a missing offer, title or time
 * becomes an empty string.
 */
package com.dorverel.data.mappers.merchant_mappers

import com.dorverel.data.dtos.merchant.offer_replacements.OfferReplacement
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel

fun OfferReplacement.toOfferReplacementModel(): OfferReplacementModel {
    return OfferReplacementModel(
        offerTitle = offer?.title ?: "",
        usedAt = usedAt ?: ""
    )
}
