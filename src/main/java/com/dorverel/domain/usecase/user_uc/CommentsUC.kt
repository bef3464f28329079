/*
 * Covers a place's comment feed and its interactions: paged listing sorted newest or oldest first,
 * liking and disliking a comment, replying to one, and reading the place's rating. Every method
 * delegates straight to the user repository without state or transformation.
 */
package com.dorverel.domain.usecase.user_uc

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.add_reply.AddReplyResponse
import com.dorverel.data.dtos.user.comments.CommentsResponse
import com.dorverel.data.dtos.user.comments.LikeResponse
import com.dorverel.data.dtos.user.place_rate.PlaceRateResponse
import com.dorverel.domain.repo.user.IUserRepository
import javax.inject.Inject

class CommentsUC @Inject constructor(
    private val userRepo: IUserRepository
) {
    /**
     * The two paged filters return CommentsResponse directly, not a UseCaseResult, so a repository
     * failure is not wrapped here.
     */
    suspend fun filterByNew(page: Int, placeId: Int): CommentsResponse {
        return userRepo.filterCommentsByNew(page, placeId)
    }

    suspend fun filterByOld(page: Int, placeId: Int): CommentsResponse {
        return userRepo.filterCommentsByOld(page, placeId)
    }

    suspend fun like(placeId: Int, commentId: Int): UseCaseResult<LikeResponse> {
        return userRepo.likeOnComment(placeId, commentId)
    }

    /**
     * Only the comment id is sent here, while like also takes the place id.
     */
    suspend fun disLike(commentId: Int): UseCaseResult<LikeResponse> {
        return userRepo.dislikeOnComment(commentId)
    }

    suspend fun reply(parentId: Int, comment: String, placeId: Int): UseCaseResult<AddReplyResponse> {
        return userRepo.replyOnComment(parentId, comment, placeId)
    }

    suspend fun placeRate(placeId: Int): UseCaseResult<PlaceRateResponse> {
        return userRepo.placeRate(placeId)
    }
}
