/*
 * Loads a place's comments ordered newest or oldest first, runs the service call on the IO
 * dispatcher, and turns failures into an error result.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.comments.CommentsResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun MerchantUseCase.getPlaceCommentsFilter(byNew: Boolean, placeId: String): UseCaseResult<CommentsResponse> =
    withContext(Dispatchers.IO) {
        try {

            // Only the newest-first call takes the flag, which is always true on that branch.
            val response = if (byNew) {
                merchantService.getPlaceCommentsFilterByNew(byNew, placeId)
            } else {
                merchantService.getPlaceCommentsFilterByOld(placeId)
            }

            return@withContext UseCaseResult.Success(response)
        } catch (e: Exception) {
            return@withContext errorResult(e)
        }
    }
