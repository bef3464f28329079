/*
 * Sends a like for one comment on a place through the user service and returns the LikeResponse as
 * a success. Both ids are fixed at construction, so each instance targets a single comment.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.comments.LikeResponse

import kotlinx.coroutines.CoroutineScope

class AddLikeCoroutine(
	private val useCase: UserUseCase,
	private val placeId: Int,
	private val commentId: Int,
) {
	/**
	 * Failures from addLikeComment come back as an error result.
	 */
	suspend operator fun invoke(scope: CoroutineScope): UseCaseResult<LikeResponse> {
		return try {
			// The place id is passed before the comment id.
			val response: LikeResponse = useCase.userService.addLikeComment(placeId, commentId)
			UseCaseResult.Success(response)
		} catch (exception: Exception) {
			exception.errorResult()
		}
	}

}
