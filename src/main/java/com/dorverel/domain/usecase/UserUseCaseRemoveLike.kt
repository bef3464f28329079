package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.comments.LikeResponse

/**
 * Any exception from removeLike is returned as an error result, never rethrown.
 */
internal suspend fun UserUseCase.removeLikeResult(commentId: Int): UseCaseResult<LikeResponse> = try{
    val response = userService.removeLike(commentId)
    UseCaseResult.Success(response)
}
catch(ex: Exception){
    ex.errorResult()
}
