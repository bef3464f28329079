/*
 * Loads place, offer, branch, comment and rating data for the user side by calling UserService and
 * converting each response into a domain model. Most methods run their work inside executeUseCase
 * inherited from BaseUseCase and return a UseCaseResult, while the two comment filters return the
 * mapped response directly. Calls that need coordinates first ask ILocationTracker for the last or
 * current location and throw before any request if none is available. Whether a place is receiving
 * orders comes from RealtimeDatabase and is passed to a callback rather than returned.
 */
package com.dorverel.data.repo.user

import android.app.Application
import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.mappers.user_mappers.toAffiliateCodeModel
import com.dorverel.data.mappers.user_mappers.place_details.toDomain
import com.dorverel.data.remote.firebase.RealtimeDatabase
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.affiliate_code.AffiliateCodeModel
import com.dorverel.domain.model.user.place_details.PlaceDetailsResponse
import com.dorverel.domain.model.user.place_details.branches.branch_status_request.BranchStatusRequest
import com.dorverel.domain.model.user.place_details.branches.branch_status_request.Places
import com.dorverel.domain.model.user.place_details.branches.branches_status.BranchStatusResponse
import com.dorverel.domain.model.user.place_details.branches_new.BranchesResponse
import com.dorverel.domain.model.user.place_details.comments.AddReplyResponse
import com.dorverel.domain.model.user.place_details.comments.CommentsResponse
import com.dorverel.domain.model.user.place_details.offer_code.OfferCodeResponse
import com.dorverel.domain.model.user.place_details.offer_details.OfferDetailsResponse
import com.dorverel.domain.model.user.place_details.place_branches.BranchItem
import com.dorverel.domain.model.user.place_details.rating.PlaceRatingResponse
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.domain.repo.user.IPlaceDetailsRepository
import com.dorverel.util.getAndroidId
import com.dorverel.util.toLogE
import javax.inject.Inject

/**
 * Extends BaseUseCase to reuse executeUseCase for wrapping each call, and implements
 * IPlaceDetailsRepository so callers depend only on that interface.
 */
class PlaceDetailsRepository @Inject constructor(
    private val userService: UserService,
    private val locationTracker: ILocationTracker,
    private val realtimeDatabase: RealtimeDatabase,
    private val context: Application
) : BaseUseCase(), IPlaceDetailsRepository {

    override suspend fun getPlaceDetails(placeId: Int): UseCaseResult<PlaceDetailsResponse> =
        executeUseCase {
            // Throwing here, inside the executeUseCase block, means the details request is never
            // sent without coordinates.
            val location = locationTracker.getLastLocationOrCurrent() ?: throw Exception("Location not found")
            // Sends a fixed platform string and this device's Android id together with the current
            // coordinates.
            userService.placeDetailsNew(placeId, "android", context.getAndroidId(), location.latitude, location.longitude).toDomain()
        }

    override suspend fun placeRate(placeId: Int): UseCaseResult<PlaceRatingResponse> =
        executeUseCase {
            // Needs no location, so it goes straight to the service and maps the rating response.
            userService.placeRateNew(placeId).toDomain()
        }

    override suspend fun getOfferDetails(offerId: Long): UseCaseResult<OfferDetailsResponse> =
        executeUseCase {
            val location = locationTracker.getLastLocationOrCurrent() ?: throw Exception("Location not found")
            // The two optional parameters between the id and the coordinates keep their defaults
            userService.offerDetailsNew(offerId, latitude = location.latitude, longitude = location.longitude).toDomain()
        }

    override suspend fun generateAffiliateCode(offerId: String?): UseCaseResult<AffiliateCodeModel> =
        executeUseCase {
            // The offer id is nullable and is forwarded unchanged, with or without a value.
            userService.generateAffiliateCode(offerId).toAffiliateCodeModel()
        }

    override suspend fun getOfferBranches(offerId: Int): UseCaseResult<BranchesResponse> =
        executeUseCase {
            // Like the other location-based calls, a missing location ends the call here with an
            // exception.
            val location = locationTracker.getLastLocationOrCurrent() ?: throw Exception("Location not found")
            userService.offerBranches(offerId, location.latitude, location.longitude).toDomain()
        }

    override suspend fun getOfferCode(type: String, offerId: Int): UseCaseResult<OfferCodeResponse> =
        executeUseCase {
            // The service takes the offer id first and the type second, the reverse of this
            // method's parameter order.
            userService.useOfferNew(offerId, type).toDomain()
        }

    override suspend fun couponReplace(offerId: String, code: String, problem: String): UseCaseResult<Unit> =
        executeUseCase {
            // The service result is not mapped, so success yields a UseCaseResult carrying Unit.
            userService.couponReplace(offerId, code, problem)
        }

    override suspend fun nextCloseOrOpenTime(
        day: String, timeNow: String, places: List<Places>
    ): UseCaseResult<BranchStatusResponse> = executeUseCase {

        // Packs the day, the current time and the list of places into one request body for a
        // single status lookup.
        val requestBody = BranchStatusRequest(
            day, timeNow, places
        )
        userService.nextCloseOrOpenTimeNew(requestBody).toDomain()
    }

    /**
     * Without executeUseCase, any failure in the service call or the mapping reaches the caller as
     * an exception instead of a UseCaseResult.
     */
    override suspend fun filterCommentsByNew(
        page: Int, placeId: Int
    ): CommentsResponse {
        return userService.filterAllCommentsByNewNew(page, true, placeId).toDomain()
    }

    /**
     * Returns the result directly, like filterCommentsByNew, so errors are not wrapped.
     */
    override suspend fun filterCommentsByOld(page: Int, placeId: Int): CommentsResponse {
        return userService.filterAllCommentsByOldNew(page, placeId).toDomain()
    }

    override suspend fun likeOnComment(placeId: Int, commentId: Int): UseCaseResult<Unit> =
        executeUseCase {
            // Liking needs both the place and the comment id, while removing a like needs only the
            // comment id.
            userService.addLikeCommentNew(placeId, commentId)
        }

    override suspend fun dislikeOnComment(commentId: Int): UseCaseResult<Unit> = executeUseCase {
        userService.removeLikeNew(commentId)
    }

    override suspend fun replyOnComment(
        parentId: Int, comment: String, placeId: Int
    ): UseCaseResult<AddReplyResponse> = executeUseCase {
        // Returns the mapped reply response so the caller gets the new reply's data back.
        userService.addReplyNew(parentId, comment, placeId).toDomain()
    }

    override suspend fun getPlaceBranches(placeId: Int): UseCaseResult<List<BranchItem>> = executeUseCase {
        val location = locationTracker.getLastLocationOrCurrent() ?: throw Exception("Location not found")
        // Passes longitude before latitude, the reverse of the order used in the offer branches
        // call.
        userService.placeBranches(placeId, location.longitude, location.latitude).toDomain()
    }

    override suspend fun getPlaceReceivingOrdersStatus(placeId: Int, onStatusChanged: (Boolean) -> Unit) {
        try {
            // Any exception thrown while setting up the listener is logged by the catch below and
            // not rethrown, so the caller gets no error.
            realtimeDatabase.getPlaceReceivingOrdersStatus(placeId) {
                // Only the exact string "1" counts as receiving orders; any other value is
                // reported as false.
                onStatusChanged.invoke(it == "1")
            }
        } catch (e: Exception) {
            "getPlaceReceivingOrdersStatus: $e".toLogE()
        }
    }

    override suspend fun addRate(comment: String, rate: Int, placeId: Int): UseCaseResult<Unit> = executeUseCase {
        // Sends the comment text and the rating value in one request.
        userService.addRateAndCommentNew(comment, rate, placeId)
    }

}
