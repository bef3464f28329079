/*
 * Maps the discounts home response into the same PlaceHomeItem model used for cashback places, so
 * both home lists share one item shape. Nested offers go through this file's own MainOffer and
 * CashbackOffer mappers, which are picked by the DTO receiver type.
 */
package com.dorverel.data.mappers.user_mappers.home

import com.dorverel.data.dtos.user.discounts_home.DiscountsResponse
import com.dorverel.data.dtos.user.discounts_home.MainOffer
import com.dorverel.domain.model.user.home.CashbackOffer
import com.dorverel.domain.model.user.home.PlaceHomeItem

fun DiscountsResponse.toDomain(): List<PlaceHomeItem> {
    // Null entries in topPlaces are dropped before mapping, so a list of [place, null] yields one
    // item, and a missing list yields an empty one.
    return topPlaces?.filterNotNull()?.map { topPlace ->
        PlaceHomeItem(
            id = topPlace.id ?: 0,
            logo = topPlace.logo ?: "",
            isOffer3 = topPlace.isOffer3 ?: false,
            isExclusivePartner = topPlace.user?.isExclusivePartner == 1,
            merchantName = topPlace.merchantName ?: "",
            tAddress = topPlace.taddress ?: "",
            reviewsAverage = topPlace.reviewsAverage ?: 0.0,
            mainOffer = topPlace.mainOffer?.toDomain(),
            cashbackOffer = topPlace.cashbackOffer?.toDomain(),
            distance = topPlace.distance ?: 0.0
        )
    } ?: emptyList()
}

/**
 * Unlike the cashback MainOffer mapper, offerType is taken directly with no conversion.
 */
fun MainOffer.toDomain(): com.dorverel.domain.model.user.home.MainOffer {
    return com.dorverel.domain.model.user.home.MainOffer(
        id = id ?: 0,
        offerType = offerType ?: 0,
        discount = discount ?: 0,
        productName = productName ?: "",
        oldPrice = oldPrice ?: 0.0,
        newPrice = newPrice ?: 0.0,
        offerDetails = offerDetails ?: ""
    )
}

fun com.dorverel.data.dtos.user.discounts_home.CashbackOffer.toDomain(): CashbackOffer {
    return CashbackOffer(
        id = id ?: 0,
        discount = discount ?: 0
    )
}
