/*
 * Contract for the place details screen: place data and branches, offers and their codes, comments
 * with likes and replies, ratings, affiliate codes and coupon replacement. Every call suspends.
 * Most calls wrap their result in UseCaseResult, but the comment filters return CommentsResponse
 * directly, and the order-status query gives its answer through a callback rather than a return
 * value.
 */
package com.dorverel.domain.repo.user

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.affiliate_code.AffiliateCodeModel
import com.dorverel.domain.model.user.place_details.PlaceDetailsResponse
import com.dorverel.domain.model.user.place_details.branches.branch_status_request.Places
import com.dorverel.domain.model.user.place_details.branches.branches_status.BranchStatusResponse
import com.dorverel.domain.model.user.place_details.branches_new.BranchesResponse
import com.dorverel.domain.model.user.place_details.comments.AddReplyResponse
import com.dorverel.domain.model.user.place_details.comments.CommentsResponse
import com.dorverel.domain.model.user.place_details.offer_code.OfferCodeResponse
import com.dorverel.domain.model.user.place_details.offer_details.OfferDetailsResponse
import com.dorverel.domain.model.user.place_details.place_branches.BranchItem
import com.dorverel.domain.model.user.place_details.rating.PlaceRatingResponse

interface IPlaceDetailsRepository {
    suspend fun getPlaceDetails(placeId: Int): UseCaseResult<PlaceDetailsResponse>
    /**
     * The Boolean status reaches the caller only through onStatusChanged; the function itself
     * returns Unit.
     */
    suspend fun getPlaceReceivingOrdersStatus(placeId: Int, onStatusChanged: (Boolean) -> Unit)

    /**
     * Offer ids have different types across this interface: Long here, Int for codes and branches,
     * String for coupon replacement and nullable String for affiliate codes, so convert at each
     * call.
     */
    suspend fun getOfferDetails(offerId: Long): UseCaseResult<OfferDetailsResponse>
    /**
     * Because the defaulted type comes before offerId, a call that relies on the default must pass
     * offerId by name.
     */
    suspend fun getOfferCode(type: String = "offer", offerId: Int): UseCaseResult<OfferCodeResponse>
    suspend fun getOfferBranches(offerId: Int): UseCaseResult<BranchesResponse>

    suspend fun getPlaceBranches(placeId: Int): UseCaseResult<List<BranchItem>>
    suspend fun nextCloseOrOpenTime(day: String, timeNow: String, places: List<Places>): UseCaseResult<BranchStatusResponse>

    suspend fun filterCommentsByNew(page: Int, placeId: Int): CommentsResponse
    suspend fun filterCommentsByOld(page: Int, placeId: Int): CommentsResponse
    /**
     * Liking needs the place id as well as the comment id, while dislikeOnComment takes the
     * comment id only.
     */
    suspend fun likeOnComment(placeId: Int, commentId: Int): UseCaseResult<Unit>
    suspend fun dislikeOnComment(commentId: Int): UseCaseResult<Unit>
    suspend fun replyOnComment(parentId: Int, comment: String, placeId: Int): UseCaseResult<AddReplyResponse>

    suspend fun addRate(comment: String, rate: Int, placeId: Int): UseCaseResult<Unit>
    suspend fun placeRate(placeId: Int): UseCaseResult<PlaceRatingResponse>

    suspend fun generateAffiliateCode(offerId: String?): UseCaseResult<AffiliateCodeModel>

    suspend fun couponReplace(offerId: String, code: String, problem: String): UseCaseResult<Unit>
}
