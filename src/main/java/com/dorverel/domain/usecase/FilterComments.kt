/*
 * Fetches a place's comments on the IO dispatcher, calling filterAllCommentsByNew when
 * filterStatus is true and filterAllCommentsByOld otherwise, and wraps the raw response or the
 * error in a result.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FilterComments(
    private val filterStatus: Boolean,
    private val userUseCase: UserUseCase,
    private val placeId: Int
) {
    suspend fun execute() = withContext(Dispatchers.IO) {
        try {
            // Only page 1 is ever requested, and the positional true is passed to the new-order
            // call alone.
            val data = if (filterStatus) {
                userUseCase.userService.filterAllCommentsByNew(
                    page = 1,
                    true,
                    placeId = placeId,
                )
            } else {
                userUseCase.userService.filterAllCommentsByOld(
                    page = 1,
                    placeId = placeId,
                )
            }
            UseCaseResult.Success(data)
        } catch (exception: Exception) {
            exception.errorResult()
        }
    }
}
