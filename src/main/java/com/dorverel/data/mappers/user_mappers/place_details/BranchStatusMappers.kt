/*
 * Turns the branch-status response into its domain form by mapping each working-hours entry, with
 * missing numbers set to 0, missing strings to an empty string and a null list to an empty one.
 */
package com.dorverel.data.mappers.user_mappers.place_details

import com.dorverel.data.dtos.user.place_details_new.branches_status.BranchStatusResponseDto
import com.dorverel.data.dtos.user.place_details_new.branches_status.WorkingHoursDto
import com.dorverel.domain.model.user.place_details.branches.branches_status.BranchStatusResponse
import com.dorverel.domain.model.user.place_details.branches.branches_status.WorkingHours

fun BranchStatusResponseDto.toDomain(): BranchStatusResponse {
    return BranchStatusResponse(
        workingHours = this.workingHours?.map { it.toDomain() }?: emptyList()
    )
}

/**
 * isOpened stays an integer flag that defaults to 0 and is not turned into a Boolean.
 */
fun WorkingHoursDto.toDomain(): WorkingHours {
    return WorkingHours(
        isOpened = this.isOpened?: 0,
        placeId = this.placeId?: 0,
        availableAt = this.availableAt?: "",
    )
}
