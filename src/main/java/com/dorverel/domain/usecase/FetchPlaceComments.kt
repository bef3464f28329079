/*
 * Wraps the place's comments and reviews in a success result, and turns any exception from the
 * service into an error result.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.comments.CommentsResponse

suspend fun UserUseCase.placeComments(placeId: Int): UseCaseResult<CommentsResponse> =
    try {
        UseCaseResult.Success(userService.commentsAndReviews(placeId))
    } catch (e: Exception) {
        errorResult(e)
    }
