/*
 * Turns the newer branches response into domain objects: the DTO's places list goes into the
 * domain data list, and each place maps its working hours through the mapper below, with nulls
 * becoming 0, 0.0, false, empty strings or empty lists. That working-hours mapper has the same
 * name and fields as the one for the older branches types, but it reads this package's
 * WorkingHoursItemDto and builds this package's WorkingHoursItem.
 */
package com.dorverel.data.mappers.user_mappers.place_details

import com.dorverel.data.dtos.user.place_details_new.branches_new.BranchesResponseDto
import com.dorverel.data.dtos.user.place_details_new.branches_new.PlacesItemDto
import com.dorverel.data.dtos.user.place_details_new.branches_new.WorkingHoursItemDto
import com.dorverel.domain.model.user.place_details.branches_new.BranchesResponse
import com.dorverel.domain.model.user.place_details.branches_new.PlacesItem
import com.dorverel.domain.model.user.place_details.branches_new.WorkingHoursItem

/**
 * The field names differ here: the DTO's places fills the domain's data, and a null places gives
 * an empty list.
 */
fun BranchesResponseDto.toDomain(): BranchesResponse {
    return BranchesResponse(
        data = places?.map { it.toDomain() }?: emptyList(),
        message = message ?: ""
    )
}

fun PlacesItemDto.toDomain(): PlacesItem {
    // Coordinates stay strings that default to empty, while discount, countReview and
    // reviewsAverage default to the integer 0, distance to 0.0 and isOffer3 to false.
    return PlacesItem(
        isOffer3 = this.isOffer3 ?: false,
        distance = this.distance ?: 0.0,
        latitude = this.latitude ?: "",
        discount = this.discount ?: 0,
        merchantName = this.merchantName ?: "",
        title = this.title ?: "",
        titleAr = this.titleAr ?: "",
        addressAr = this.addressAr ?: "",
        countReview = this.countReview ?: 0,
        userId = this.userId ?: 0,
        workingHours = this.workingHours?.map { it.toDomain() }?: emptyList(),
        logo = this.logo ?: "",
        reviewsAverage = this.reviewsAverage ?: 0,
        id = this.id ?: 0,
        longitude = this.longitude ?: "",
        taddress = this.taddress ?: ""
    )

}

/**
 * isSecondPeriod defaults to the integer 0, and the String isClosed and the Boolean isClosedBool
 * are each taken from their own DTO field, with neither derived from the other.
 */
fun WorkingHoursItemDto.toDomain(): WorkingHoursItem {
    return WorkingHoursItem(
        openTime = openTime ?: "",
        isSecondPeriod = isSecondPeriod ?: 0,
        closeTime = closeTime ?: "",
        isClosedBool = isClosedBool ?: false,
        secondCloseTime = secondCloseTime ?: "",
        secondOpenTime = secondOpenTime ?: "",
        insertdate = insertdate ?: "",
        id = id ?: 0,
        updatetime = updatetime ?: "",
        is24h = is24h ?: false,
        day = day ?: 0,
        isClosedNow = isClosedNow ?: false,
        placeId = placeId ?: 0,
        isClosed = isClosed ?: ""
    )
}
