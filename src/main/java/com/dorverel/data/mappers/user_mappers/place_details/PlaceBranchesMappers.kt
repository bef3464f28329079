package com.dorverel.data.mappers.user_mappers.place_details

import com.dorverel.data.dtos.user.branches.PlaceBranchesResponse
import com.dorverel.domain.model.user.place_details.place_branches.BranchItem

/**
 * A null branch list yields an empty list rather than null. distance and reviewsAverage default to
 * 0.0, and the star1 to star5 counts default to 0.
 */
fun PlaceBranchesResponse.toDomain(): List<BranchItem> {
    return branch?.map {
        BranchItem(
            id = it.id ?: 0,
            merchantName = it.merchantName ?: "",
            countReview = it.countReview ?: 0,
            distance = it.distance ?: 0.0,
            reviewsAverage = it.reviewsAverage ?: 0.0,
            reviewsTotal = it.reviewsTotal ?: 0,
            tAddress = it.tAddress ?: "",
            star1 = it.star1 ?: 0,
            star2 = it.star2 ?: 0,
            star3 = it.star3 ?: 0,
            star4 = it.star4 ?: 0,
            star5 = it.star5 ?: 0,
            userId = it.userId ?: 0,
            workingHours = it.workingHours?.map { work ->
                work.toDomain()
            } ?: emptyList()

        )
    } ?: emptyList()
}
