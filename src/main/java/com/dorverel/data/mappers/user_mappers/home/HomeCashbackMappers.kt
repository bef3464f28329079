/*
 * Maps the cashback home response into the domain lists shown on the home screen. The response
 * mapper hands each entry to the per-item mappers below. Each place item then passes its nested
 * main and cashback offers to their own mappers, and leaves an offer null when it is absent. Any
 * other missing field falls back to 0, 0.0, false or an empty string.
 */
package com.dorverel.data.mappers.user_mappers.home

import com.dorverel.data.dtos.user.cashback_home.Cashback
import com.dorverel.data.dtos.user.cashback_home.CashbackHomeResponse
import com.dorverel.data.dtos.user.cashback_home.CashbackOffer
import com.dorverel.data.dtos.user.cashback_home.MainOffer
import com.dorverel.data.dtos.user.cashback_home.NearestCashback
import com.dorverel.domain.model.user.home.HomeCashbackLists
import com.dorverel.domain.model.user.home.NearestCashbackItem
import com.dorverel.domain.model.user.home.PlaceHomeItem

/**
 * Each list is mapped on its own, and a missing nearestCashback or cashback list becomes an empty
 * list rather than null.
 */
fun CashbackHomeResponse.toDomain(): HomeCashbackLists {
    return HomeCashbackLists(
        nearestCashbackList = nearestCashback?.map { it.toDomain() } ?: emptyList(),
        cashbackList = cashback?.map { it.toDomain() } ?: emptyList()
    )
}

/**
 * isExclusivePartner is true only when the nested user exists and its flag equals 1. A null user,
 * or a flag of 0 or 2, gives false.
 */
fun Cashback.toDomain(): PlaceHomeItem {
    return PlaceHomeItem(
        id = id ?: 0,
        logo = logo ?: "",
        isOffer3 = isOffer3 ?: false,
        isExclusivePartner = user?.isExclusivePartner == 1,
        merchantName = merchantName ?: "",
        tAddress = taddress ?: "",
        reviewsAverage = reviewsAverage ?: 0.0,
        mainOffer = mainOffer?.toDomain(),
        cashbackOffer = cashbackOffer?.toDomain(),
        distance = distance ?: 0.0
    )
}

/**
 * The percentage and offer id both come from the nested offer, so a missing offer yields 0 for both.
 */
fun NearestCashback.toDomain(): NearestCashbackItem {
    return NearestCashbackItem(
        id = id ?: 0,
        logo = logo?: "",
        merchantName = merchantName ?: "",
        cashbackPercentage = nearestCashbackOffer?.discount ?: 0,
        nearestCashbackOfferId = nearestCashbackOffer?.id ?: 0
    )
}

/**
 * The domain MainOffer is written fully qualified because the DTO MainOffer imported here has the
 * same simple name. offerType is converted with toInt before it defaults to 0.
 */
fun MainOffer.toDomain(): com.dorverel.domain.model.user.home.MainOffer {
    return com.dorverel.domain.model.user.home.MainOffer(
        id = id ?: 0,
        offerType = offerType?.toInt() ?: 0,
        discount = discount ?: 0,
        productName = productName ?: "",
        oldPrice = oldPrice ?: 0.0,
        newPrice = newPrice ?: 0.0,
        offerDetails = offerDetails ?: ""
    )
}

fun CashbackOffer.toDomain(): com.dorverel.domain.model.user.home.CashbackOffer {
    return com.dorverel.domain.model.user.home.CashbackOffer(
        id = id ?: 0,
        discount = discount ?: 0
    )
}
