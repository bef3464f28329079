/*
 * Fetches a place's offers, offer replacements and comments from MerchantService, and sends like
 * and reply actions back through it. Each method runs its service call inside the inherited
 * executeUseCase, so callers get a UseCaseResult rather than the raw response. Response objects go
 * through the merchant mappers to become domain models. The methods share no state beyond the
 * injected service.
 */
package com.dorverel.data.repo.merchant

import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.mappers.merchant_mappers.toCommentModel
import com.dorverel.data.mappers.merchant_mappers.toOfferModel
import com.dorverel.data.mappers.merchant_mappers.toOfferReplacementModel
import com.dorverel.data.remote.service.MerchantService
import com.dorverel.domain.model.offer.OfferModel
import com.dorverel.domain.model.place_statisitics.CommentModel
import com.dorverel.domain.model.place_statisitics.OfferReplacementModel
import com.dorverel.domain.repo.merchant.IPlaceStatisticsRepository

import javax.inject.Inject

class PlaceStatisticsRepository @Inject constructor(
    val merchantService: MerchantService
) : BaseUseCase(), IPlaceStatisticsRepository {
    override suspend fun getPlaceOffers(placeId: Long): UseCaseResult<List<OfferModel>> {
        return executeUseCase {
            // The Long ID is sent as a string, and a null data field becomes an empty list, so the
            // result is never null.
            merchantService.getPlaceOffers(placeId.toString())
                .data?.map { it.toOfferModel() } ?: emptyList()
        }
    }

    override suspend fun getOfferReplacements(offerId: Long): UseCaseResult<List<OfferReplacementModel>> {
        return executeUseCase {
            merchantService.getOfferReplacements(offerId.toString())
                .data?.map { it.toOfferReplacementModel() } ?: emptyList()
        }
    }

    override suspend fun getPlaceCommentsFilter(
        byNew: Boolean,
        placeId: Long
    ): UseCaseResult<List<CommentModel>> {
        return executeUseCase {
            // When byNew is true, the new-first endpoint is called with a fixed true flag; when it
            // is false, the old-first endpoint is called with only the place ID.
            val comments = if (byNew) {
                merchantService.getPlaceCommentsFilterByNew(
                    true,
                    placeId.toString()
                )
            } else {
                merchantService.getPlaceCommentsFilterByOld(
                    placeId.toString()
                )
            }
            // A null comment wrapper and null data inside it both give an empty list.
            comments.comment?.data.orEmpty().map { it.toCommentModel() }
        }
    }

    override suspend fun addLikeToComment(placeId: Int, commentId: Int): UseCaseResult<Unit> {
        return executeUseCase {
            merchantService.addLikeToComment(
                placeId,
                commentId
            )
        }
    }

    override suspend fun removeLikeFromComment(commentId: Int): UseCaseResult<Unit> {
        return executeUseCase {
            merchantService.removeLikeFromComment(
                commentId
            )
        }
    }

    override suspend fun addReplyToComment(
        commentParentId: Int,
        comment: String,
        placeId: Long
    ): UseCaseResult<Unit> {
        return executeUseCase {
            // The service takes an Int here, so the Long placeId is narrowed with toInt.
            merchantService.addReplyToComment(
                commentParentId,
                comment,
                placeId.toInt()
            )
        }
    }
}
