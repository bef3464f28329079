/*
 * Submits a user's rating for a place through UserService, with or without a comment.
 */
package com.dorverel.data.repo.user

import com.dorverel.data.dtos.user.AddRateResponse
import com.dorverel.data.remote.service.UserService

internal suspend fun AddRateRequest(
    userService: UserService,
    comment: String,
    rate: Short,
    placeId: Int
): AddRateResponse {
    // Whitespace-only comments fall through to the rating-only endpoint.
    if (comment.isNotBlank()) return userService.addRateAndComment(comment, rate, placeId)
    return userService.addRate(rate, placeId)
}
