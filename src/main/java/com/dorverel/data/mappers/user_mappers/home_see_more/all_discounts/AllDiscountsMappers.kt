/*
 * Converts the nullable DTO tree of the all-discounts response into domain models, filling most
 * missing values with fixed defaults: 0, 0.0, false, an empty string or an empty list. Mapping
 * runs top-down. The response mapper calls the data mapper, which maps each place, and each place
 * maps its main offer, cashback offer, valid offers, user and reviews. The functions are pure
 * extension functions with no shared state, so no call order is required beyond this nesting. A
 * few fields are passed through unchanged and can stay null.
 */
package com.dorverel.data.mappers.user_mappers.home_see_more.all_discounts

import com.dorverel.data.dtos.user.home_see_more.all_discounts.discounts_list.AllDiscountsCashbackOfferDto
import com.dorverel.data.dtos.user.home_see_more.all_discounts.discounts_list.AllDiscountsDataDto
import com.dorverel.data.dtos.user.home_see_more.all_discounts.discounts_list.AllDiscountsMainOfferDto
import com.dorverel.data.dtos.user.home_see_more.all_discounts.discounts_list.AllDiscountsPlaceDto
import com.dorverel.data.dtos.user.home_see_more.all_discounts.discounts_list.AllDiscountsPlaceReviewDto
import com.dorverel.data.dtos.user.home_see_more.all_discounts.discounts_list.AllDiscountsResponseDto
import com.dorverel.data.dtos.user.home_see_more.all_discounts.discounts_list.AllDiscountsUserDto
import com.dorverel.data.dtos.user.home_see_more.all_discounts.discounts_list.AllDiscountsValidOfferDto
import com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list.AllDiscountsCashbackOffer
import com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list.AllDiscountsData
import com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list.AllDiscountsMainOffer
import com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list.AllDiscountsPlace
import com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list.AllDiscountsPlaceReview
import com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list.AllDiscountsResponse
import com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list.AllDiscountsUser
import com.dorverel.domain.model.user.home_see_more.all_discounts.discounts_list.AllDiscountsValidOffer

/**
 * A missing data block becomes a default-constructed AllDiscountsData(), so callers never receive
 * a null data. A missing status reads as 0, which cannot be told apart from a real status of 0.
 */
fun AllDiscountsResponseDto.toDomain(): AllDiscountsResponse = AllDiscountsResponse(
    status = status ?: 0,
    message = message.orEmpty(),
    timestamp = timestamp.orEmpty(),
    data = data?.toDomain() ?: AllDiscountsData()
)

/**
 * A missing places list, total or lastPage maps to an empty list and zeros. A response whose data
 * lacks these fields therefore looks the same as an empty result: no places, total 0, lastPage 0.
 */
fun AllDiscountsDataDto.toDomain(): AllDiscountsData = AllDiscountsData(
    places = places?.map { it.toDomain() }.orEmpty(),
    total = total ?: 0,
    lastPage = lastPage ?: 0
)

/**
 * Missing nested objects are handled in three ways. Missing mainOffer and cashbackOffer stay null,
 * a missing user becomes a default AllDiscountsUser(), and the three lists become empty. A null
 * distance or reviewsAverage becomes 0.0, so it looks the same as a real zero.
 */
fun AllDiscountsPlaceDto.toDomain(): AllDiscountsPlace = AllDiscountsPlace(
    id = id ?: 0,
    latitude = latitude.orEmpty(),
    longitude = longitude.orEmpty(),
    logo = logo.orEmpty(),
    userId = userId ?: 0,
    title = title.orEmpty(),
    titleAr = titleAr.orEmpty(),
    addressAr = addressAr.orEmpty(),
    distance = distance ?: 0.0,
    isOffer3 = isOffer3 ?: false,
    isFavor = isFavor ?: false,
    reviewsAverage = reviewsAverage ?: 0.0,
    discount = discount ?: 0,
    mainOffer = mainOffer?.toDomain(),
    cashbackOffer = cashbackOffer?.toDomain(),
    merchantName = merchantName.orEmpty(),
    taddress = taddress.orEmpty(),
    validOffers = validOffers?.map { it.toDomain() }.orEmpty(),
    user = user?.toDomain() ?: AllDiscountsUser(),
    placesReview = placesReview?.map { it.toDomain() }.orEmpty()
)

/**
 * Unlike the main offer, the cashback prices fall back to 0.0 rather than 0. Every field here gets
 * a default, including offerImage.
 */
fun AllDiscountsCashbackOfferDto.toDomain(): AllDiscountsCashbackOffer = AllDiscountsCashbackOffer(
    id = id ?: 0,
    isOfferVerified = isOfferVerified.orEmpty(),
    offerType = offerType ?: 0,
    discount = discount ?: 0,
    placeId = placeId ?: 0,
    userId = userId ?: 0,
    startDate = startDate.orEmpty(),
    endDate = endDate.orEmpty(),
    mainOfferOrder = mainOfferOrder ?: 0,
    insertDate = insertDate.orEmpty(),
    mainOffer = mainOffer ?: false,
    oldPrice = oldPrice ?: 0.0,
    newPrice = newPrice ?: 0.0,
    laravelThroughKey = laravelThroughKey ?: 0,
    places = places.orEmpty(),
    offerImage = offerImage.orEmpty()
)

/**
 * offerImage is the only field passed through unchanged, so it may remain null. Both prices fall
 * back to the plain 0.
 */
fun AllDiscountsMainOfferDto.toDomain(): AllDiscountsMainOffer = AllDiscountsMainOffer(
    id = id ?: 0,
    isOfferVerified = isOfferVerified.orEmpty(),
    offerType = offerType ?: 0,
    oldPrice = oldPrice ?: 0,
    newPrice = newPrice ?: 0,
    productName = productName.orEmpty(),
    offerDetails = offerDetails.orEmpty(),
    discount = discount ?: 0,
    placeId = placeId ?: 0,
    userId = userId ?: 0,
    startDate = startDate.orEmpty(),
    endDate = endDate.orEmpty(),
    mainOfferOrder = mainOfferOrder ?: 0,
    insertDate = insertDate.orEmpty(),
    mainOffer = mainOffer ?: false,
    laravelThroughKey = laravelThroughKey ?: 0,
    places = places.orEmpty(),
    offerImage = offerImage
)

/**
 * discount and offerImage pass through as-is. A valid offer can therefore carry a null discount,
 * whereas place and cashback discounts default to 0.
 */
fun AllDiscountsValidOfferDto.toDomain(): AllDiscountsValidOffer = AllDiscountsValidOffer(
    id = id ?: 0,
    isOfferVerified = isOfferVerified.orEmpty(),
    offerType = offerType ?: 0,
    discount = discount,
    placeId = placeId ?: 0,
    userId = userId ?: 0,
    startDate = startDate.orEmpty(),
    endDate = endDate.orEmpty(),
    mainOfferOrder = mainOfferOrder ?: 0,
    insertDate = insertDate.orEmpty(),
    mainOffer = mainOffer ?: false,
    places = places.orEmpty(),
    offerImage = offerImage
)

/**
 * Only an isExclusivePartner of 1 counts as exclusive (null → false, 0 → false, 2 → false).
 * isCashbackPartner stays numeric and defaults to 0.
 */
fun AllDiscountsUserDto.toDomain(): AllDiscountsUser = AllDiscountsUser(
    id = id ?: 0,
    firstName = firstName.orEmpty(),
    lastName = lastName.orEmpty(),
    isCashbackPartner = isCashbackPartner ?: 0,
    isExclusivePartner = isExclusivePartner == 1,
    profileImage = profileImage,
    fullName = fullName.orEmpty()
)

/**
 * A missing rate becomes 0 and cannot be told apart from a real 0 rating. createdAt and updatedAt
 * are kept as raw strings with no parsing.
 */
fun AllDiscountsPlaceReviewDto.toDomain(): AllDiscountsPlaceReview = AllDiscountsPlaceReview(
    id = id ?: 0,
    placeId = placeId ?: 0,
    userId = userId ?: 0,
    rate = rate ?: 0,
    createdAt = createdAt.orEmpty(),
    updatedAt = updatedAt.orEmpty()
)
