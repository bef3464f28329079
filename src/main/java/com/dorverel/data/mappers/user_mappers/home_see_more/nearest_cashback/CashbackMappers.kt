package com.dorverel.data.mappers.user_mappers.home_see_more.nearest_cashback

import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.cashback_list.CashbackPlacesReviewItemDto
import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.cashback_list.CashbackValidOffersItemDto
import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.cashback_list.MainOfferDto
import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.cashback_list.NearestCashbackItemDto
import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.cashback_list.NearestCashbackOfferDto
import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.cashback_list.NearestCashbackResponseDto
import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.cashback_list.NearestCashbackUserDto
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback.CashbackPlacesReviewItem
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback.CashbackValidOffersItem
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback.NearestCashbackMainOffer
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback.NearestCashbackOffer
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback.NearestCashbackPlace
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback.NearestCashbackResponse
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.cashback.NearestCashbackUser

/**
 * Arguments are passed by position, so they must follow the CashbackPlacesReviewItem constructor
 * order. userId, rate, id and placeId all default to Int 0, so if that order changed they would
 * still compile and silently land in the wrong fields.
 */
fun CashbackPlacesReviewItemDto.toDomain() = CashbackPlacesReviewItem(
    updatedAt ?: "",
    userId ?: 0,
    rate ?: 0,
    createdAt ?: "",
    id ?: 0,
    placeId ?: 0,
)


/**
 * places is handed over as-is, without per-item mapping. Every other null becomes "", 0, 0.0 or
 * false.
 */
fun NearestCashbackOfferDto.toDomain() = NearestCashbackOffer(
    endDate = endDate ?: "",
    laravelThroughKey = laravelThroughKey ?: 0,
    oldPrice = oldPrice ?: 0.0,
    discount = discount ?: 0,
    newPrice = newPrice ?: 0.0,
    mainOfferOrder = mainOfferOrder ?: 0,
    mainOffer = mainOffer ?: false,
    places = places ?: emptyList(),
    userId = userId ?: 0,
    isOfferVerified = isOfferVerified ?: "",
    insertdate = insertdate ?: "",
    id = id ?: 0,
    offerImage = offerImage ?: "",
    offerType = offerType ?: 0,
    placeId = placeId ?: 0,
    startDate = startDate ?: ""
)


/**
 * Only an isExclusivePartner of 1 gives true, so a user without that field does not map to an
 * exclusive partner.
 */
fun NearestCashbackUserDto.toDomain() = NearestCashbackUser(
    isExclusivePartner =  isExclusivePartner == 1,
    profileImage = profileImage ?: "",
    fullName = fullName ?: "",
    lastName = lastName ?: "",
    id = id ?: 0,
    isCashbackPartner = isCashbackPartner ?: 0,
    firstName = firstName ?: ""
)


/**
 * Mirrors the NearestCashbackOfferDto mapping field for field, including handing places over
 * unmapped; only the target type differs.
 */
fun CashbackValidOffersItemDto.toDomain() = CashbackValidOffersItem(
    endDate = endDate ?: "",
    laravelThroughKey = laravelThroughKey ?: 0,
    oldPrice = oldPrice ?: 0.0,
    discount = discount ?: 0,
    newPrice = newPrice ?: 0.0,
    mainOfferOrder = mainOfferOrder ?: 0,
    mainOffer = mainOffer ?: false,
    places = places ?: emptyList(),
    userId = userId ?: 0,
    isOfferVerified = isOfferVerified ?: "",
    insertdate = insertdate ?: "",
    id = id ?: 0,
    offerImage = offerImage ?: "",
    offerType = offerType ?: 0,
    placeId = placeId ?: 0,
    startDate = startDate ?: ""
)

/**
 * Same defaults as the offer mappings, plus productName and offerDetails, which fall back to "".
 */
fun MainOfferDto.toDomain() = NearestCashbackMainOffer(
    endDate = endDate ?: "",
    laravelThroughKey = laravelThroughKey ?: 0,
    oldPrice = oldPrice ?: 0.0,
    discount = discount ?: 0,
    newPrice = newPrice ?: 0.0,
    productName = productName ?: "",
    offerDetails = offerDetails ?: "",
    mainOfferOrder = mainOfferOrder ?: 0,
    mainOffer = mainOffer ?: false,
    places = places ?: emptyList(),
    userId = userId ?: 0,
    isOfferVerified = isOfferVerified ?: "",
    insertdate = insertdate ?: "",
    id = id ?: 0,
    offerImage = offerImage ?: "",
    offerType = offerType ?: 0,
    placeId = placeId ?: 0,
    startDate = startDate ?: ""
)

/**
 * mainOffer and cashbackOffer stay null when absent, so consumers must handle them. user instead
 * falls back to a default-constructed NearestCashbackUser. discount here is a Double defaulting to
 * 0.0, while the offer converters use an Int 0. Coordinates stay strings and default to "". For
 * example, an item with validOffers = null and placesReview = null yields two empty lists rather
 * than nulls.
 */
fun NearestCashbackItemDto.toDomain() = NearestCashbackPlace(
    distance = distance ?: 0.0,
    isFavor = isFavor ?: false,
    latitude = latitude ?: "",
    discount = discount ?: 0.0,
    merchantName = merchantName ?: "",
    validOffers = validOffers?.map { it.toDomain() } ?: emptyList(),
    title = title ?: "",
    titleAr = titleAr ?: "",
    addressAr = addressAr ?: "",
    mainOffer = mainOffer?.toDomain(),
    placesReview = placesReview?.map { it.toDomain() } ?: emptyList(),
    cashbackOffer = cashbackOffer?.toDomain(),
    userId = userId ?: 0,
    logo = logo ?: "",
    reviewsAverage = reviewsAverage ?: 0.0,
    id = id ?: 0,
    user = user?.toDomain() ?: NearestCashbackUser(),
    longitude = longitude ?: "",
    taddress = taddress ?: ""
)


fun NearestCashbackResponseDto.toDomain() = NearestCashbackResponse(
    total = total ?: 0,
    lastPage = lastPage ?: 0,
    message = message ?: "",
    cashbackPlace = nearestCashback?.map { it.toDomain() } ?: emptyList()
)
