/*
 * Converts the nullable favourite-places network response into domain objects with no null fields.
 * Missing text becomes "", missing numbers become 0 or 0.0, missing flags become false, missing
 * lists become empty, and missing nested objects become their no-argument constructors. The
 * response mapper passes its data block to the data mapper, which maps each place in server order.
 * Each place then maps its own cashback offer, main offer and user with the functions below. No
 * state is shared, so the functions can be called in any order.
 */
package com.dorverel.data.mappers.user_mappers.settings

import com.dorverel.data.dtos.user.settings.favourites.CashbackOfferDto
import com.dorverel.data.dtos.user.settings.favourites.DataDto
import com.dorverel.data.dtos.user.settings.favourites.FavouritePlacesResponseDto
import com.dorverel.data.dtos.user.settings.favourites.MainOfferDto
import com.dorverel.data.dtos.user.settings.favourites.PlacesItemDto
import com.dorverel.data.dtos.user.settings.favourites.UserDto
import com.dorverel.domain.model.user.settings.favourites.CashbackOffer
import com.dorverel.domain.model.user.settings.favourites.Data
import com.dorverel.domain.model.user.settings.favourites.FavouritePlacesResponse
import com.dorverel.domain.model.user.settings.favourites.MainOffer
import com.dorverel.domain.model.user.settings.favourites.PlacesItem
import com.dorverel.domain.model.user.settings.favourites.User

/**
 * A null data block is replaced by Data(), so callers get that class's defaults instead of a null.
 * A missing status reads as 0 and a missing message as "".
 */
fun FavouritePlacesResponseDto.toDomain(): FavouritePlacesResponse {
    return FavouritePlacesResponse(
        data ?.toDomain() ?: Data(),
        message ?: "",status ?: 0,timestamp ?: ""
    )
}

fun DataDto.toDomain(): Data{
    return Data(
        places?.map {
            it.toDomain()
        } ?: emptyList(),
        total ?: 0,
        lastPage ?: 0
    )
}

/**
 * Nested offers and the user go through the mappers below when present, and through their
 * no-argument constructors when absent. Coordinates stay as strings, so a missing latitude gives
 * "" rather than 0.0.
 */
fun PlacesItemDto.toDomain(): PlacesItem {
    return PlacesItem(
        whatsapp = whatsapp ?: "",
        lastSeen = lastSeen ?: "",
        distance = distance ?: 0.0,
        freeDeliver = freeDeliver ?:"",
        isFavor = isFavor ?: false,
        latitude = latitude ?: "",
        description = description ?: "",
        discount = discount ?: 0,
        deviceType = deviceType ?: "",
        title = title ?: "",
        categoryId = categoryId ?: 0,
        branchPin = branchPin ?: "",
        countReview = countReview ?: 0,
        cashbackOffer = cashbackOffer?.toDomain() ?: CashbackOffer(),
        logo = logo ?: "",
        id = id  ?: 0,
        longitude = longitude ?: "",
        taddress = taddress ?: "",
        website = website ?: "",
        address = address ?: "",
        reviewsTotal = reviewsTotal ?: 0,
        deviceId = deviceId ?: "",
        active = active ?: 0,
        merchantName = merchantName ?: "",
        discoverRadius = discoverRadius ?: 0.0,
        token = token ?: "",
        titleAr = titleAr ?: "",
        addressAr = addressAr ?: "",
        mainOffer = mainOffer?.toDomain() ?: MainOffer(),
        userId = userId ?: 0,
        phone = phone ?: "",
        deviceToken = deviceToken ?: "",
        reviewsAverage = reviewsAverage ?: 0,
        insertdate = insertdate ?: "",
        updatetime = updatetime ?: "",
        user = user?.toDomain() ?: User(),
        viewCount = viewCount ?: 0,
        descriptionAr = descriptionAr ?: ""
    )
}
// A missing partner flag is treated as not set.
fun UserDto.toDomain(): User {
    // The two partner flags use different fallbacks. isExclusivePartner is true only when the
    // value is exactly 1, so null or 2 gives false. isCashbackPartner falls back to 1, so null
    // gives true, and only 0 gives false.
    return User(
        isExclusivePartner = isExclusivePartner == 1,
        profileImage = profileImage ?: "",
        fullName = fullName ?: "",
        lastName = lastName ?: "",
        id = id ?: 0,
        isCashbackPartner = (isCashbackPartner ?: 1) != 0,
        firstName = firstName ?: "",
    )
}

/**
 * places is passed through without mapping, with null becoming an empty list. Here discount
 * defaults to 0.0, while PlacesItem.discount defaults to the integer 0.
 */
fun MainOfferDto.toDomain(): MainOffer {
    return MainOffer(
        endDate = endDate ?: "",
        laravelThroughKey = laravelThroughKey ?: 0,
        oldPrice = oldPrice ?: 0.0,
        discount = discount ?: 0.0,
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
}

/**
 * Uses the same defaults as the main-offer mapping but carries no product name or offer details.
 */
fun CashbackOfferDto.toDomain(): CashbackOffer {
    return CashbackOffer(
        endDate = endDate ?: "",
        laravelThroughKey = laravelThroughKey ?: 0,
        oldPrice = oldPrice ?: 0.0,
        discount = discount ?: 0.0,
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
}
