/*
 * Turns the place search results for a category into domain items and maps the nested user,
 * cashback and main-offer objects through the helpers below. cashbackOffer and mainOffer stay null
 * when absent, unlike the other fields, so the domain can still tell "no offer" apart from an
 * offer with zero values.
 */
package com.dorverel.data.mappers.user_mappers.category

import com.dorverel.data.dtos.user.sub_categories.search_filter.CashbackOfferDto
import com.dorverel.data.dtos.user.sub_categories.search_filter.DataItemDto
import com.dorverel.data.dtos.user.sub_categories.search_filter.MainOfferDto
import com.dorverel.data.dtos.user.sub_categories.search_filter.UserDto
import com.dorverel.domain.model.user.subCategories.CashbackOffer
import com.dorverel.domain.model.user.subCategories.PlaceMainOffer
import com.dorverel.domain.model.user.subCategories.PlaceOnCategoryDataItem
import com.dorverel.domain.model.user.subCategories.PlaceUser

/**
 * isFavor is compared with true, so null counts as false. The source's taddress fills tdAddress,
 * and a missing user becomes PlaceUser() rather than null.
 */
fun DataItemDto.toDomain(): PlaceOnCategoryDataItem {
    return PlaceOnCategoryDataItem(
        distance = distance ?: 0.0,
        isFavor = isFavor == true,
        merchantName = merchantName.orEmpty(),
        addressAr = addressAr.orEmpty(),
        tdAddress = taddress.orEmpty(),
        countReview = countReview ?: 0,
        cashbackOffer = cashbackOffer?.toDomain(),
        logo = logo.orEmpty(),
        reviewsAverage = reviewsAverage ?: 0.0,
        id = id ?: 0,
        user = user?.toDomain() ?: PlaceUser(),
        mainOffer = mainOffer?.toDomain()
    )
}

fun CashbackOfferDto.toDomain(): CashbackOffer =
    CashbackOffer(discount = discount ?: 0.0)

/**
 * The partner flags arrive as integers and only exactly 1 maps to true, so 0, 2 or null all give
 * false.
 */
fun UserDto.toDomain(): PlaceUser =
    PlaceUser(
        isExclusivePartner = isExclusivePartner == 1,
        isCashbackPartner = isCashbackPartner == 1
    )

/**
 * Each price and the discount default to 0.0 on their own, so a partial offer can carry a newPrice
 * while oldPrice is 0.0.
 */
fun MainOfferDto.toDomain(): PlaceMainOffer =
    PlaceMainOffer(
        oldPrice = oldPrice ?: 0.0,
        discount = discount ?: 0.0,
        newPrice = newPrice ?: 0.0,
        productName = productName.orEmpty(),
        offerDetails = offerDetails.orEmpty(),
        offerType = offerType ?: 0
    )
