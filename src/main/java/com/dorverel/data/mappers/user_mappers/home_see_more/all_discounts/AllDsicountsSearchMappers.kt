/*
 * Turns a nullable, paged search response of discounted places into non-null domain objects by
 * replacing each missing value with a fixed default. Mapping starts at the response mapper, which
 * maps the data block. The data block maps each place and pagination link, and each place in turn
 * maps its offers, user and reviews. These are pure extension functions with no shared state, so
 * the only order is this nesting of calls.
 */
package com.dorverel.data.mappers.user_mappers.home_see_more.all_discounts

import com.dorverel.data.dtos.user.home_see_more.all_discounts.search_list.AllDiscountsLinksItemDto
import com.dorverel.data.dtos.user.home_see_more.all_discounts.search_list.AllDiscountsSearchDataDto
import com.dorverel.data.dtos.user.home_see_more.all_discounts.search_list.AllDiscountsSearchOfferDto
import com.dorverel.data.dtos.user.home_see_more.all_discounts.search_list.AllDiscountsSearchPlaceDto
import com.dorverel.data.dtos.user.home_see_more.all_discounts.search_list.AllDiscountsSearchResponseDto
import com.dorverel.data.dtos.user.home_see_more.all_discounts.search_list.AllDiscountsSearchReviewDto
import com.dorverel.data.dtos.user.home_see_more.all_discounts.search_list.AllDiscountsSearchUserDto
import com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list.AllDiscountsLinksItem
import com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list.AllDiscountsSearchData
import com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list.AllDiscountsSearchOffer
import com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list.AllDiscountsSearchPlace
import com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list.AllDiscountsSearchResponse
import com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list.AllDiscountsSearchReview
import com.dorverel.domain.model.user.home_see_more.all_discounts.seaarch_list.AllDiscountsSearchUser

/**
 * Mapper functions to convert DTOs to Domain models
 */

fun AllDiscountsSearchResponseDto.toDomain(): AllDiscountsSearchResponse{
    // A missing message becomes an empty string. A missing data block is replaced by a
    // default-constructed AllDiscountsSearchData rather than null, so callers can always read the
    // data without a null check.
    return AllDiscountsSearchResponse(
        message = message ?: "",
        data = data?.toDomain() ?: AllDiscountsSearchData()
    )
}

/**
 * Paging numbers such as currentPage, lastPage, total, from, to and perPage fall back to 0. URL
 * fields fall back to "", so a missing nextPageUrl shows up as an empty string and not null. Code
 * that checks for a further page must therefore test for emptiness.
 */
fun AllDiscountsSearchDataDto.toDomain(): AllDiscountsSearchData {
    // A null places or links list becomes an empty list. Otherwise each element is mapped in its
    // received order, so a response with three places yields three domain places in the same
    // sequence.
    return AllDiscountsSearchData(
        currentPage = currentPage ?: 0,
        places = places?.map { it.toDomain() } ?: emptyList(),
        lastPage = lastPage ?: 0,
        nextPageUrl = nextPageUrl ?: "",
        prevPageUrl = prevPageUrl ?: "",
        firstPageUrl = firstPageUrl ?: "",
        path = path ?: "",
        total = total ?: 0,
        lastPageUrl = lastPageUrl ?: "",
        from = from ?: 0,
        links = links?.map { it.toDomain() } ?: emptyList(),
        to = to ?: 0,
        perPage = perPage ?: 0
    )
}

/**
 * Most fields fall back to 0, 0.0, false or "". Latitude and longitude stay strings defaulting to
 * "". The two offers are the exception: mainOffer and cashbackOffer stay null when absent. For
 * example, a DTO with only id 5 maps to id 5, title "", distance 0.0, null mainOffer and empty
 * validOffers and placesReview.
 */
fun AllDiscountsSearchPlaceDto.toDomain(): AllDiscountsSearchPlace {
    return AllDiscountsSearchPlace(
        id = id ?: 0,
        userId = userId ?: 0,
        categoryId = categoryId ?: 0,
        title = title ?: "",
        titleAr = titleAr ?: "",
        description = description ?: "",
        descriptionAr = descriptionAr ?: "",
        website = website ?: "",
        address = address ?: "",
        addressAr = addressAr ?: "",
        phone = phone ?: "",
        whatsapp = whatsapp ?: "",
        latitude = latitude ?: "",
        longitude = longitude ?: "",
        freeDeliver = freeDeliver ?: "",
        logo = logo ?: "",
        reviewsTotal = reviewsTotal ?: 0,
        updateTime = updateTime ?: "",
        insertDate = insertDate ?: "",
        viewCount = viewCount ?: 0,
        branchPin = branchPin ?: "",
        active = active ?: 0,
        token = token ?: "",
        deviceId = deviceId ?: "",
        deviceType = deviceType ?: "",
        deviceToken = deviceToken ?: "",
        lastSeen = lastSeen ?: "",
        discoverRadius = discoverRadius ?: "",
        distance = distance ?: 0.0,
        isOffer3 = isOffer3 ?: false,
        isFavor = isFavor ?: false,
        reviewsAverage = reviewsAverage ?: 0.0,
        discount = discount ?: 0,
        mainOffer = mainOffer?.toDomain(),
        cashbackOffer = cashbackOffer?.toDomain(),
        merchantName = merchantName ?: "",
        taddress = taddress ?: "",
        validOffers = validOffers?.map { it.toDomain() } ?: emptyList(),
        user = user?.toDomain() ?: AllDiscountsSearchUser(),
        placesReview = placesReview?.map { it.toDomain() } ?: emptyList()
    )
}

/**
 * isOfferVerified falls back to "", and places is passed on as
 * received, without per-item mapping.
 */
fun AllDiscountsSearchOfferDto.toDomain(): AllDiscountsSearchOffer {
    // Missing prices default to 0.0, so an offer with no newPrice reports 0.0 instead of null.
    // Missing dates default to "".
    return AllDiscountsSearchOffer(
        id = id ?: 0,
        isOfferVerified = isOfferVerified ?: "",
        offerType = offerType ?: 0,
        oldPrice = oldPrice ?: 0.0,
        newPrice = newPrice ?: 0.0,
        productName = productName ?: "",
        offerDetails = offerDetails ?: "",
        discount = discount ?: 0,
        placeId = placeId ?: 0,
        userId = userId ?: 0,
        startDate = startDate ?: "",
        endDate = endDate ?: "",
        mainOfferOrder = mainOfferOrder ?: 0,
        insertDate = insertDate ?: "",
        mainOffer = mainOffer ?: false,
        laravelThroughKey = laravelThroughKey ?: 0,
        places = places ?: emptyList(),
        offerImage = offerImage ?: ""
    )
}

/**
 * isCashbackPartner keeps its integer value with a default of 0, while isExclusivePartner is
 * turned into a Boolean. A received value of 2, for instance, maps to false.
 */
fun AllDiscountsSearchUserDto.toDomain(): AllDiscountsSearchUser {
    return AllDiscountsSearchUser(
        id = id ?: 0,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        isCashbackPartner = isCashbackPartner ?: 0,
        // Only 1 means an exclusive partner; a missing value does not
        isExclusivePartner = isExclusivePartner == 1,
        profileImage = profileImage ?: "",
        fullName = fullName ?: ""
    )
}

/**
 * rate defaults to 0 when missing, and the timestamps are passed on as raw strings with "" as the
 * fallback.
 */
fun AllDiscountsSearchReviewDto.toDomain(): AllDiscountsSearchReview {
    return AllDiscountsSearchReview(
        id = id ?: 0,
        placeId = placeId ?: 0,
        userId = userId ?: 0,
        rate = rate ?: 0,
        createdAt = createdAt ?: "",
        updatedAt = updatedAt ?: ""
    )
}

/**
 * A link with no active flag counts as inactive, and a missing url becomes "".
 */
fun AllDiscountsLinksItemDto.toDomain(): AllDiscountsLinksItem {
    return AllDiscountsLinksItem(
        active = active ?: false,
        label = label ?: "",
        url = url ?: ""
    )
}
