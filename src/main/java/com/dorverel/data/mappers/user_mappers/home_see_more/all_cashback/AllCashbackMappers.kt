package com.dorverel.data.mappers.user_mappers.home_see_more.all_cashback

import com.dorverel.data.dtos.user.home_see_more.all_cashback.AllCashbackResponseDto
import com.dorverel.data.dtos.user.home_see_more.all_cashback.CashbackOfferDto
import com.dorverel.data.dtos.user.home_see_more.all_cashback.CashbackPlaceDto
import com.dorverel.data.dtos.user.home_see_more.all_cashback.CashbackUserDto
import com.dorverel.data.dtos.user.home_see_more.all_cashback.CashbackValidOfferDto
import com.dorverel.data.dtos.user.home_see_more.all_cashback.DataDto
import com.dorverel.data.dtos.user.home_see_more.all_cashback.MainOfferDto
import com.dorverel.data.dtos.user.home_see_more.all_cashback.PlaceReviewDto
import com.dorverel.domain.model.user.home_see_more.all_cashback.AllCashbackResponse
import com.dorverel.domain.model.user.home_see_more.all_cashback.CashbackData
import com.dorverel.domain.model.user.home_see_more.all_cashback.CashbackMainOffer
import com.dorverel.domain.model.user.home_see_more.all_cashback.CashbackOffer
import com.dorverel.domain.model.user.home_see_more.all_cashback.CashbackPlace
import com.dorverel.domain.model.user.home_see_more.all_cashback.CashbackPlaceReview
import com.dorverel.domain.model.user.home_see_more.all_cashback.CashbackUser
import com.dorverel.domain.model.user.home_see_more.all_cashback.CashbackValidOffer

/**
 * A null data block becomes CashbackData() built from its own defaults, so callers always get a
 * data object even when the server omits it. A null status becomes 0, which cannot be told apart
 * from a real 0.
 */
fun AllCashbackResponseDto.toDomain(): AllCashbackResponse {
    return AllCashbackResponse(
        status = this.status ?: 0,
        message = this.message ?: "",
        timestamp = this.timestamp ?: "",
        data = this.data?.toDomain() ?: CashbackData()
    )
}

/**
 * Places are mapped one by one in their original order, and a null places list becomes an empty
 * list rather than null. For example, places null and total null give an empty list with total 0,
 * the same result as a genuinely empty page.
 */
fun DataDto.toDomain(): CashbackData {
    return CashbackData(
        places = this.places?.map { it.toDomain() } ?: emptyList(),
        total = this.total ?: 0,
        lastPage = this.lastPage ?: 0
    )
}

/**
 * mainOffer and cashbackOffer stay null when absent, so their consumers must handle a missing
 * offer. A missing user is instead replaced by CashbackUser(), and the three lists default to
 * empty. Coordinates stay strings, and a null latitude becomes an empty string rather than 0.0, so
 * any parsing downstream must cope with that.
 */
fun CashbackPlaceDto.toDomain(): CashbackPlace {
    return CashbackPlace(
        id = this.id ?: 0,
        latitude = this.latitude ?: "",
        longitude = this.longitude ?: "",
        logo = this.logo ?: "",
        userId = this.userId ?: 0,
        title = this.title ?: "",
        titleAr = this.titleAr ?: "",
        addressAr = this.addressAr ?: "",
        distance = this.distance ?: 0.0,
        isOffer3 = this.isOffer3 ?: false,
        isFavor = this.isFavor ?: false,
        reviewsAverage = this.reviewsAverage ?: 0.0,
        discount = this.discount ?: 0,
        mainOffer = this.mainOffer?.toDomain(),
        cashbackOffer = this.cashbackOffer?.toDomain(),
        merchantName = this.merchantName ?: "",
        taddress = this.taddress ?: "",
        validOffers = this.validOffers?.map { it.toDomain() } ?: emptyList(),
        user = this.user?.toDomain() ?: CashbackUser(),
        placesReview = this.placesReview?.map { it.toDomain() } ?: emptyList()
    )
}

/**
 * Maps the same fields as the cashback and valid-offer mappers, plus productName and offerDetails.
 * isOfferVerified is a string here, defaulting to an empty one, while mainOffer is a boolean
 * defaulting to false. The places list is passed through as it is, with no element mapping.
 */
fun MainOfferDto.toDomain(): CashbackMainOffer {
    return CashbackMainOffer(
        id = this.id ?: 0,
        isOfferVerified = this.isOfferVerified ?: "",
        offerType = this.offerType ?: 0,
        discount = this.discount ?: 0,
        placeId = this.placeId ?: 0,
        userId = this.userId ?: 0,
        startDate = this.startDate ?: "",
        endDate = this.endDate ?: "",
        mainOfferOrder = this.mainOfferOrder ?: 0,
        insertDate = this.insertDate ?: "",
        mainOffer = this.mainOffer ?: false,
        oldPrice = this.oldPrice ?: 0.0,
        newPrice = this.newPrice ?: 0.0,
        laravelThroughKey = this.laravelThroughKey ?: 0,
        places = this.places ?: emptyList(),
        offerImage = this.offerImage ?: "",
        productName = this.productName ?: "",
        offerDetails = this.offerDetails ?: ""
    )
}

fun CashbackOfferDto.toDomain(): CashbackOffer {
    return CashbackOffer(
        id = this.id ?: 0,
        isOfferVerified = this.isOfferVerified ?: "",
        offerType = this.offerType ?: 0,
        discount = this.discount ?: 0,
        placeId = this.placeId ?: 0,
        userId = this.userId ?: 0,
        startDate = this.startDate ?: "",
        endDate = this.endDate ?: "",
        mainOfferOrder = this.mainOfferOrder ?: 0,
        insertDate = this.insertDate ?: "",
        mainOffer = this.mainOffer ?: false,
        oldPrice = this.oldPrice ?: 0.0,
        newPrice = this.newPrice ?: 0.0,
        laravelThroughKey = this.laravelThroughKey ?: 0,
        places = this.places ?: emptyList(),
        offerImage = this.offerImage ?: ""
    )
}

/**
 * Called for every element of a place's validOffers list. Prices default to 0.0, so an offer with
 * no price data ends up with both oldPrice and newPrice equal to 0.0.
 */
fun CashbackValidOfferDto.toDomain(): CashbackValidOffer {
    return CashbackValidOffer(
        id = this.id ?: 0,
        isOfferVerified = this.isOfferVerified ?: "",
        offerType = this.offerType ?: 0,
        discount = this.discount ?: 0,
        placeId = this.placeId ?: 0,
        userId = this.userId ?: 0,
        startDate = this.startDate ?: "",
        endDate = this.endDate ?: "",
        mainOfferOrder = this.mainOfferOrder ?: 0,
        insertDate = this.insertDate ?: "",
        mainOffer = this.mainOffer ?: false,
        oldPrice = this.oldPrice ?: 0.0,
        newPrice = this.newPrice ?: 0.0,
        laravelThroughKey = this.laravelThroughKey ?: 0,
        places = this.places ?: emptyList(),
        offerImage = this.offerImage ?: ""
    )
}

/**
 * rate defaults to 0, so a review with no rating would count as 0 if reviews were averaged.
 * createdAt and updatedAt are kept as raw strings and are not parsed here.
 */
fun PlaceReviewDto.toDomain(): CashbackPlaceReview {
    return CashbackPlaceReview(
        id = this.id ?: 0,
        placeId = this.placeId ?: 0,
        userId = this.userId ?: 0,
        rate = this.rate ?: 0,
        createdAt = this.createdAt ?: "",
        updatedAt = this.updatedAt ?: ""
    )
}

/**
 * Only a value of 1 becomes true for isExclusivePartner, while isCashbackPartner keeps the
 * raw number, so the two flags are read differently downstream.
 */
fun CashbackUserDto.toDomain(): CashbackUser {
    // fullName is taken as sent and is not built from firstName and lastName, so the three can
    // disagree.
    return CashbackUser(
        id = this.id ?: 0,
        firstName = this.firstName ?: "",
        lastName = this.lastName ?: "",
        isCashbackPartner = this.isCashbackPartner ?: 0,
        // A missing value does not count as an exclusive partner
        isExclusivePartner = this.isExclusivePartner == 1,
        profileImage = this.profileImage ?: "",
        fullName = this.fullName ?: ""
    )
}
