/*
 * Converts the all-partners listing DTOs, whose fields may be null, into domain models with
 * default values in their place. Control enters at the response mapper, which calls the data
 * mapper. That maps every exclusive partner and place, and each partner in turn maps its user,
 * offers and reviews through the functions below. Missing numbers become 0 or 0.0, strings become
 * empty, lists become empty lists and the Boolean isFavor becomes false. Only mainOffer and
 * cashbackOffer stay nullable. The functions share no state, so call order does not matter.
 */
package com.dorverel.data.mappers.user_mappers.home_see_more.all_partners

import com.dorverel.data.dtos.user.home_see_more.all_partners.AllPartnersCashbackOfferDto
import com.dorverel.data.dtos.user.home_see_more.all_partners.AllPartnersDataDto
import com.dorverel.data.dtos.user.home_see_more.all_partners.AllPartnersExclusivePartnerDto
import com.dorverel.data.dtos.user.home_see_more.all_partners.AllPartnersMainOfferDto
import com.dorverel.data.dtos.user.home_see_more.all_partners.AllPartnersPlacesReviewDto
import com.dorverel.data.dtos.user.home_see_more.all_partners.AllPartnersResponseDto
import com.dorverel.data.dtos.user.home_see_more.all_partners.AllPartnersUserDto
import com.dorverel.data.dtos.user.home_see_more.all_partners.AllPartnersValidOfferDto
import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersCashbackOffer
import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersData
import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersExclusivePartner
import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersMainOffer
import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersPlacesReview
import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersResponse
import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersUser
import com.dorverel.domain.model.user.home_see_more.all_partners.AllPartnersValidOffer

/**
 * A null status becomes 0 and a missing data block becomes AllPartnersData(), so an absent payload
 * cannot be told apart here from whatever that no-argument constructor builds.
 */
fun AllPartnersResponseDto.toDomain(): AllPartnersResponse {
    return AllPartnersResponse(
        status = status ?: 0,
        message = message.orEmpty(),
        timestamp = timestamp.orEmpty(),
        data = data?.toDomain() ?: AllPartnersData()
    )
}

/**
 * A missing total or lastPage becomes 0, so a response without paging info reads as zero items and
 * zero pages rather than as unknown.
 */
fun AllPartnersDataDto.toDomain(): AllPartnersData {
    return AllPartnersData(
        exclusivePartners = exclusivePartners?.map { it.toDomain() } ?: emptyList(),
        places = places?.map { it.toDomain() } ?: emptyList(),
        total = total ?: 0,
        lastPage = lastPage ?: 0
    )
}

/**
 * mainOffer and cashbackOffer are left null when absent, while user falls back to
 * AllPartnersUser() and every list falls back to empty. Latitude and longitude stay strings, so
 * any numeric use must parse them and must accept an empty string when a coordinate is missing.
 */
fun AllPartnersExclusivePartnerDto.toDomain(): AllPartnersExclusivePartner {
    return AllPartnersExclusivePartner(
        id = id ?: 0,
        latitude = latitude.orEmpty(),
        longitude = longitude.orEmpty(),
        logo = logo.orEmpty(),
        userId = userId ?: 0,
        title = title.orEmpty(),
        titleAr = titleAr.orEmpty(),
        addressAr = addressAr.orEmpty(),
        distance = distance ?: 0.0,
        isFavor = isFavor ?: false,
        reviewsAverage = reviewsAverage ?: 0.0,
        discount = discount ?: 0,
        mainOffer = mainOffer?.toDomain(),
        cashbackOffer = cashbackOffer?.toDomain(),
        merchantName = merchantName.orEmpty(),
        taddress = taddress.orEmpty(),
        validOffers = validOffers?.map { it.toDomain() } ?: emptyList(),
        user = user?.toDomain() ?: AllPartnersUser(),
        placesReview = placesReview?.map { it.toDomain() } ?: emptyList()
    )
}

/**
 * isCashbackPartner stays an integer defaulting to 0, but isExclusivePartner becomes a Boolean: 0
 * gives false and any other value, such as 1 or 2, gives true.
 */
fun AllPartnersUserDto.toDomain(): AllPartnersUser {
    return AllPartnersUser(
        id = id ?: 0,
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        isCashbackPartner = isCashbackPartner ?: 0,
        // A missing flag counts as an exclusive partner
        isExclusivePartner = isExclusivePartner == null || isExclusivePartner != 0,
        profileImage = profileImage.orEmpty(),
        fullName = fullName.orEmpty()
    )
}

/**
 * A missing rate becomes 0, the same value an actual zero rating would produce.
 */
fun AllPartnersPlacesReviewDto.toDomain(): AllPartnersPlacesReview {
    return AllPartnersPlacesReview(
        id = id ?: 0,
        placeId = placeId ?: 0,
        userId = userId ?: 0,
        rate = rate ?: 0,
        createdAt = createdAt.orEmpty(),
        updatedAt = updatedAt.orEmpty()
    )
}

/**
 * A missing oldPrice or newPrice becomes 0.0, so an absent price looks like a free item. Places is
 * passed through as is, with no per-element mapping.
 */
fun AllPartnersMainOfferDto.toDomain(): AllPartnersMainOffer {
    return AllPartnersMainOffer(
        id = id ?: 0,
        isOfferVerified = isOfferVerified.orEmpty(),
        offerType = offerType ?: 0,
        oldPrice = oldPrice ?: 0.0,
        newPrice = newPrice ?: 0.0,
        productName = productName.orEmpty(),
        offerDetails = offerDetails.orEmpty(),
        discount = discount ?: 0,
        placeId = placeId ?: 0,
        userId = userId ?: 0,
        startDate = startDate.orEmpty(),
        endDate = endDate.orEmpty(),
        mainOfferOrder = mainOfferOrder ?: 0,
        insertDate = insertDate.orEmpty(),
        places = places ?: emptyList(),
        offerImage = offerImage.orEmpty()
    )
}

/**
 * This uses the same defaults as the main offer mapper, minus the price and product fields. The
 * valid-offer mapper below repeats it field for field, so a default changed here must also change
 * in the other two offer mappers to keep them consistent.
 */
fun AllPartnersCashbackOfferDto.toDomain(): AllPartnersCashbackOffer {
    return AllPartnersCashbackOffer(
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
        places = places ?: emptyList(),
        offerImage = offerImage.orEmpty()
    )
}

/**
 * Missing startDate and endDate become empty strings, so any date parsing of these fields must
 * accept empty input.
 */
fun AllPartnersValidOfferDto.toDomain(): AllPartnersValidOffer {
    return AllPartnersValidOffer(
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
        places = places ?: emptyList(),
        offerImage = offerImage.orEmpty()
    )
}
