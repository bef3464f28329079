/*
 * Turns the branch-names response into domain objects: the response mapper maps each branch item,
 * and each item maps its full working-hours list and its overview list through the two
 * working-hours mappers below. Missing numbers become 0 or 0.0, strings become empty, Booleans
 * become false and lists become empty, so every domain field here ends up non-null.
 */
package com.dorverel.data.mappers.user_mappers.place_details

import com.dorverel.data.dtos.user.place_details_new.branches.BranchesNamesResponseDto
import com.dorverel.data.dtos.user.place_details_new.branches.DataItemDto
import com.dorverel.data.dtos.user.place_details_new.branches.WorkingHoursItemDto
import com.dorverel.data.dtos.user.place_details_new.branches.WorkingHoursOverviewItemDto
import com.dorverel.domain.model.user.place_details.branches.branches_response.BranchesResponse
import com.dorverel.domain.model.user.place_details.branches.branches_response.PlaceItem
import com.dorverel.domain.model.user.place_details.branches.branches_response.WorkingHoursItem
import com.dorverel.domain.model.user.place_details.branches.branches_response.WorkingHoursOverviewItem

fun BranchesNamesResponseDto.toDomain(): BranchesResponse {
    return BranchesResponse(
        data = data?.map { it.toDomain() } ?: emptyList(),
        message = message ?: ""
    )
}

/**
 * distance defaults to 0.0 but reviewsAverage to the integer 0, and active stays an integer flag.
 * workingHours and workingHoursOverview are mapped separately, and neither is built from the
 * other.
 */
fun DataItemDto.toDomain(): PlaceItem {
    return PlaceItem(
        countReview = countReview ?: 0,
        id = id ?: 0,
        active = active ?: 0,
        merchantName = merchantName ?: "",
        distance = distance ?: 0.0,
        workingHoursOverview = workingHoursOverview?.map { it.toDomain() } ?: emptyList(),
        workingHours = workingHours?.map { it.toDomain() } ?: emptyList(),
        reviewsAverage = reviewsAverage ?: 0
    )
}

/**
 * The DTO's isSecondPeriod goes into isSecondPeriod as an integer defaulting to 0, while the
 * overview mapper below keeps it Boolean. isClosed (String) and isClosedBool (Boolean) are mapped
 * separately, and neither is derived from the other.
 */
fun WorkingHoursItemDto.toDomain(): WorkingHoursItem {
    // Each of the fourteen fields gets its own default, so a DTO whose fields are all null gives
    // id 0, day 0, every time as an empty string and every Boolean false.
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

/**
 * Only day, isClosed and isSecondPeriod are carried over, with no opening or closing times, so an
 * overview item can't be used to rebuild a schedule.
 */
fun WorkingHoursOverviewItemDto.toDomain(): WorkingHoursOverviewItem {
    return WorkingHoursOverviewItem(
        isSecondPeriod = isSecondPeriod ?: false,
        day = day ?: 0,
        isClosed = isClosed ?: ""
    )
}
