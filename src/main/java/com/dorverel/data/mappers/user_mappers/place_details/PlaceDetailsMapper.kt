package com.dorverel.data.mappers.user_mappers.place_details

import com.dorverel.data.dtos.user.place_details_new.PlaceCategoryDto
import com.dorverel.data.dtos.user.place_details_new.PlaceDetailsUserDto
import com.dorverel.data.dtos.user.place_details_new.ValidOffersItemDto
import com.dorverel.data.dtos.user.place_details_new.WorkingHoursItemDto
import com.dorverel.domain.model.user.place_details.PlaceCategory
import com.dorverel.domain.model.user.place_details.PlaceDetailsData
import com.dorverel.domain.model.user.place_details.PlaceDetailsResponse
import com.dorverel.domain.model.user.place_details.PlaceDetailsUser
import com.dorverel.domain.model.user.place_details.PlaceDetailsWorkingHours
import com.dorverel.domain.model.user.place_details.ValidOffersItem

/**
 * A null data block gives a default-constructed PlaceDetailsData rather than null, so place is
 * always set.
 */
fun com.dorverel.data.dtos.user.place_details_new.PlaceDetailsResponseDto.toDomain(): com.dorverel.domain.model.user.place_details.PlaceDetailsResponse {
    return PlaceDetailsResponse(
        place = this.data?.toDomain()
            ?: com.dorverel.domain.model.user.place_details.PlaceDetailsData()
    )
}

/**
 * Passes the place's haveItems into the user mapping. If user is null, a default PlaceDetailsUser
 * is used and haveItems goes unused. durationTime is mapped to timeUnitMinutesForNotReceiveOrders.
 * Latitude and longitude stay strings, "" when missing.
 */
fun com.dorverel.data.dtos.user.place_details_new.PlaceDetailsDataDto.toDomain(): PlaceDetailsData {
    return PlaceDetailsData(
        whatsapp = this.whatsapp ?: "",
        website = this.website ?: "",
        categoryName = this.categoryName ?: "",
        address = this.address ?: "",
        distance = this.distance ?: 0.0,
        isFavor = this.isFavor ?: false,
        latitude = this.latitude ?: "",
        placeCategory = this.placeCategory?.toDomain() ?: PlaceCategory(),
        discount = this.discount ?: 0,
        merchantName = this.merchantName ?: "",
        validOffers = this.validOffers?.map { it.toDomain() } ?: emptyList(),
        title = this.title ?: "",
        sliderImages = this.sliderImages?.map { it ?: "" } ?: emptyList(),
        menuImages = this.menuImages?.map { it ?: "" } ?: emptyList(),
        addressAr = this.addressAr ?: "",
        titleAr = this.titleAr ?: "",
        categoryId = this.categoryId ?: 0,
        phone = this.phone ?: "",
        userId = this.userId ?: 0,
        workingHours = this.workingHours?.map { it.toDomain() } ?: emptyList(),
        id = this.id ?: 0,
        user = this.user?.toDomain(this.haveItems)
            ?: com.dorverel.domain.model.user.place_details.PlaceDetailsUser(),
        longitude = this.longitude ?: "",
        taddress = this.taddress ?: "",
        timeUnitMinutesForNotReceiveOrders = this.durationTime ?: 0,
    )
}

/**
 * A missing id or parentId maps to 0, which cannot be told apart from a real 0.
 */
fun PlaceCategoryDto.toDomain(): PlaceCategory {
    return PlaceCategory(
        image = this.image ?: "",
        parentId = this.parentId ?: 0,
        name = this.name ?: "",
        id = this.id ?: 0,
    )
}

/**
 * haveMenu is 1 only when the user's haveMenu is 1 and the place-level haveItems is also 1.
 * A null or any other value in either gives 0. haveItems is passed in because it sits on the
 * place, not the user.
 */
fun PlaceDetailsUserDto.toDomain(haveItems: Int?): PlaceDetailsUser {
    // isExclusivePartner and isCashbackPartner are copied as Int, defaulting to 0, with no extra
    // check. For example, haveMenu 1 with haveItems 2 gives 0.
    return PlaceDetailsUser(
        isExclusivePartner = this.isExclusivePartner ?: 0,
        profileImage = this.profileImage ?: "",
        haveMenu = if (this.haveMenu == 1 && haveItems == 1) 1 else 0,
        fullName = this.fullName ?: "",
        lastName = this.lastName ?: "",
        id = this.id ?: 0,
        isCashbackPartner = this.isCashbackPartner ?: 0,
        firstName = this.firstName ?: "",
    )
}

/**
 * places keeps its length because null ids become 0 instead of being dropped, so positions still
 * match the input. isOfferVerified stays a string defaulting to "", while mainOffer is a Boolean
 * defaulting to false.
 */
fun ValidOffersItemDto.toDomain(): ValidOffersItem {
    return ValidOffersItem(
        endDate = this.endDate ?: "",
        laravelThroughKey = this.laravelThroughKey ?: 0,
        oldPrice = this.oldPrice ?: 0.0,
        discount = this.discount ?: 0.0,
        newPrice = this.newPrice ?: 0.0,
        productName = this.productName ?: "",
        offerDetails = this.offerDetails ?: "",
        mainOfferOrder = this.mainOfferOrder ?: 0,
        mainOffer = this.mainOffer ?: false,
        places = this.places?.map { it ?: 0 } ?: emptyList(),
        userId = this.userId ?: 0,
        isOfferVerified = this.isOfferVerified ?: "",
        insertdate = this.insertdate ?: "",
        id = this.id ?: 0,
        offerImage = this.offerImage ?: "",
        offerType = this.offerType ?: 0,
        placeId = this.placeId ?: 0,
        startDate = this.startDate ?: "",
    )
}

/**
 * isClosed (a string), isClosedBool and isClosedNow are each copied on their own, and nothing here
 * keeps them consistent. Times stay strings, "" when missing.
 */
fun WorkingHoursItemDto.toDomain(): PlaceDetailsWorkingHours {
    return PlaceDetailsWorkingHours(
        closeTime = this.closeTime ?: "",
        day = this.day ?: 0,
        id = this.id ?: 0,
        is24h = this.is24h ?: false,
        isClosed = this.isClosed ?: "",
        isClosedBool = this.isClosedBool ?: false,
        isClosedNow = this.isClosedNow ?: false,
        isSecondPeriod = this.isSecondPeriod ?: 0,
        openTime = this.openTime ?: "",
        placeId = this.placeId ?: 0,
        secondCloseTime = this.secondCloseTime ?: "",
        secondOpenTime = this.secondOpenTime ?: "",
    )
}
