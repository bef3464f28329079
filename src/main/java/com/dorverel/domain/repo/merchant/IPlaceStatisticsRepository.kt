/*
 * Declares place statistics: offer replacements, place offers, comments sorted by a newest-first
 * flag, and liking, unliking or replying to comments.
 */
package com.dorverel.domain.repo.merchant

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel

interface IPlaceStatisticsRepository {
    suspend fun getOfferReplacements(offerId: Long): UseCaseResult<List<OfferReplacementModel>>
    suspend fun getPlaceOffers(placeId: Long): UseCaseResult<List<OfferModel>>
    suspend fun getPlaceCommentsFilter(
        byNew: Boolean,
        placeId: Long
    ): UseCaseResult<List<CommentModel>>

    /**
     * Adding a like needs both place and comment ids, while removing one needs only the comment
     * id.
     */
    suspend fun addLikeToComment(placeId: Int, commentId: Int): UseCaseResult<Unit>
    suspend fun removeLikeFromComment(commentId: Int): UseCaseResult<Unit>
    /**
     * A reply is posted under the parent comment's id and tied to the place by its Long id.
     */
    suspend fun addReplyToComment(
        commentParentId: Int,
        comment: String,
        placeId: Long
    ): UseCaseResult<Unit>
}
