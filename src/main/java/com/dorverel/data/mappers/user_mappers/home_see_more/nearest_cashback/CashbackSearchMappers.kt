/*
 * Turns the nearest-cashback search response from its DTO form into domain models, replacing every
 * missing field with a fixed default: an empty string, 0, 0.0, false or an empty list. The
 * response mapper calls the data mapper, which maps each place. Each place then maps its valid
 * offers, main offer, reviews, cashback offer and user. mainOffer and cashbackOffer stay null when
 * absent, while user and data fall back to no-argument domain constructors. The mappers hold no
 * state and need no call order.
 */
package com.dorverel.data.mappers.user_mappers.home_see_more.nearest_cashback

import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.search.SearchNearestCashBackDataDto
import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.search.SearchNearestCashbackMainOfferDto
import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.search.SearchNearestCashbackOfferDto
import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.search.SearchNearestCashbackPlacesItemDto
import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.search.SearchNearestCashbackPlacesReviewItemDto
import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.search.SearchNearestCashbackResponseDto
import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.search.SearchNearestCashbackUserDto
import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.search.SearchNearestCashbackValidOffersItemDto
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.search.SearchCashBackData
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.search.SearchCashbackPlacesItem
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.search.SearchCashbackResponse
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.search.SearchNearestCashbackMainOffer
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.search.SearchNearestCashbackOffer
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.search.SearchNearestCashbackPlacesReviewItem
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.search.SearchNearestCashbackUser
import com.dorverel.domain.model.user.home_see_more.nearest_cashback.search.SearchNearestCashbackValidOffersItem

// Arguments: places, total, last page
fun SearchNearestCashBackDataDto.toDomain(): SearchCashBackData= SearchCashBackData(
    places?.map { it.toDomain() } ?: emptyList(),
    total ?: 0,
    lastPage ?: 0
)

/**
 * Maps one search result place. A missing distance becomes 0.0, so it cannot be told apart from a
 * place at zero distance. Latitude and longitude stay strings and become empty when absent, so any
 * code that parses them must handle the empty case. A null validOffers or placesReview list gives
 * an empty list, while a null user gives a default-constructed user rather than null.
 */
fun SearchNearestCashbackPlacesItemDto.toDomain(): SearchCashbackPlacesItem = SearchCashbackPlacesItem(
    distance = distance ?: 0.0,
    isFavor = isFavor ?: false,
    latitude = latitude ?: "",
    discount = discount ?: 0,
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
    user = user?.toDomain() ?: SearchNearestCashbackUser(),
    longitude = longitude ?: "",
    taddress = taddress ?: ""
)

/**
 * Maps a place's optional main offer; the caller passes null through when the DTO field is absent.
 * isOfferVerified is a string here and defaults to an empty string, not false. The places list is
 * handed over as it is, without mapping its elements, so the DTO and domain models must share its
 * element type.
 */
fun SearchNearestCashbackMainOfferDto.toDomain(): SearchNearestCashbackMainOffer = SearchNearestCashbackMainOffer(
    endDate = endDate ?: "",
    laravelThroughKey = laravelThroughKey ?: 0,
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

/**
 * Maps one review of a place. A missing rate becomes 0, the same as a real zero rating. The
 * place's reviewsAverage is read straight from its DTO and is not computed from these reviews.
 */
fun SearchNearestCashbackPlacesReviewItemDto.toDomain(): SearchNearestCashbackPlacesReviewItem = SearchNearestCashbackPlacesReviewItem(
    updatedAt = updatedAt ?: "",
    userId = userId ?: 0,
    rate = rate ?: 0,
    createdAt = createdAt ?: "",
    id = id ?: 0,
    placeId = placeId ?: 0
)

/**
 * Maps the place's optional cashback offer. It copies the same sixteen fields, with the same
 * defaults, as the valid-offers mapper below. For example, a null oldPrice becomes 0.0 in both.
 */
fun SearchNearestCashbackOfferDto.toDomain(): SearchNearestCashbackOffer = SearchNearestCashbackOffer(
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
 * Only 0 maps to false for isCashbackPartner, so any other value, such as 1 or 2, gives true.
 * isExclusivePartner is true only for 1; a missing flag gives false.
 */
fun SearchNearestCashbackUserDto.toDomain(): SearchNearestCashbackUser = SearchNearestCashbackUser(
    isExclusivePartner = isExclusivePartner == 1,
    profileImage = profileImage ?: "",
    fullName = fullName ?: "",
    lastName = lastName ?: "",
    id = id ?: 0,
    isCashbackPartner = isCashbackPartner != 0,
    firstName = firstName ?: ""
)

/**
 * Maps each entry of a place's validOffers list. The fields and defaults match the cashback-offer
 * mapper above, and places is again passed through without mapping its elements.
 */
fun SearchNearestCashbackValidOffersItemDto.toDomain(): SearchNearestCashbackValidOffersItem = SearchNearestCashbackValidOffersItem(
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
    offerImage =offerImage ?: "",
    offerType = offerType ?: 0,
    placeId = placeId ?: 0,
    startDate = startDate ?: ""
)

/**
 * Entry point for a search response. A missing status becomes 0 and a missing timestamp an empty
 * string. A null data block gives SearchCashBackData() from its own constructor defaults, not from
 * the data mapper's 0 and empty-list fallbacks.
 */
fun SearchNearestCashbackResponseDto.toDomain(): SearchCashbackResponse = SearchCashbackResponse(
    data = data?.toDomain() ?: SearchCashBackData(),
    message = message ?: "",
    status = status ?: 0,
    timestamp = timestamp ?: ""
)
