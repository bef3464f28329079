/*
 * Posts a reply under an existing comment of a place. The service's AddReplyResponse comes back as
 * a success, or as an error result when the call throws.
 */
package com.dorverel.domain.usecase

import com.dorverel.base.UseCaseResult
import com.dorverel.base.errorResult
import com.dorverel.data.dtos.user.add_reply.AddReplyResponse

import kotlinx.coroutines.CoroutineScope

class AddReplyCoroutine(
	private val useCase: UserUseCase,
	private val parentId: Int,
	private val comment: String,
	private val placeId: Int,
) {
	suspend operator fun invoke(scope: CoroutineScope): UseCaseResult<AddReplyResponse> {
		return try {
			// Arguments are passed in the order parentId, reply text, placeId.
			val response: AddReplyResponse = useCase.userService.addReply(parentId, comment, placeId)
			UseCaseResult.Success(response)
		} catch (exception: Exception) {
			exception.errorResult()
		}
	}
}
