/*
 * Serves the user-facing screens by turning each request into a UserService call and adding the
 * device location and session details the server needs. Location-based calls read the coordinates
 * cached in LastLocation first and ask the location tracker only when either one is null; if the
 * tracker has no fix, they throw "Location not found". Most methods wrap their work in
 * executeUseCase and return a UseCaseResult, while the paging and search feeds return response
 * objects directly, so their exceptions reach the caller. Session state lives in
 * SharedPreferenceManager: verifyOTP, updateDeviceToken and notificationStatus write flags there,
 * and logout clears the token, the user type and the phone flag.
 */
package com.dorverel.data.repo.user

import com.google.firebase.messaging.FirebaseMessaging
import com.dorverel.app.DeskCacheConstants
import com.dorverel.base.BaseUseCase
import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.notification.Notification
import com.dorverel.data.dtos.update_device_token.UpdateDeviceTokenBody
import com.dorverel.data.dtos.user.AddRateResponse
import com.dorverel.data.dtos.user.add_reply.AddReplyResponse
import com.dorverel.data.dtos.user.banners.AddReplyRequest
import com.dorverel.data.dtos.user.banners.AllChiefsResponseDto
import com.dorverel.data.dtos.user.banners.YoutubeBannersResponseDto
import com.dorverel.data.dtos.user.banners.comments.BannersCommentsResponseDto
import com.dorverel.data.dtos.user.banners.comments.DataXDto
import com.dorverel.data.dtos.user.branches.offer_branches.BranchesNamesRequest
import com.dorverel.data.dtos.user.branches.offer_branches.BranchesNamesResponse
import com.dorverel.data.dtos.user.cart.CartOrderResponse
import com.dorverel.data.dtos.user.comments.CommentsResponse
import com.dorverel.data.dtos.user.comments.LikeResponse
import com.dorverel.data.dtos.user.favourite.FavoriteResponseDto
import com.dorverel.data.dtos.user.firebase_order.FirebaseOrder
import com.dorverel.data.dtos.user.gifts.GiftShowedAtResponse
import com.dorverel.data.dtos.user.gifts.GiftsResponse
import com.dorverel.data.dtos.user.gifts.gift_branches.GiftBranchesResponse
import com.dorverel.data.dtos.user.place_rate.PlaceRateResponse
import com.dorverel.data.dtos.user.search.HomeSearchResponseDto
import com.dorverel.data.dtos.user.search_nearest_cashback.SearchNearestCashbackResponse
import com.dorverel.data.dtos.user.search_places.SearchPlacesResponse
import com.dorverel.data.dtos.user.see_more_nearest_cashback.NearestCashbackResponse
import com.dorverel.data.dtos.user.see_more_prepare_order.AllPrepareOrderResponse
import com.dorverel.data.dtos.user.sub_categories.SubCategoriesResponseDto
import com.dorverel.data.dtos.user.sub_categories.filter.FilterCategoryResponse
import com.dorverel.data.dtos.user.top_places.PlacesResponse
import com.dorverel.data.dtos.user.working_hours.BranchStatusRequest
import com.dorverel.data.dtos.user.working_hours.BranchStatusResponse
import com.dorverel.data.dtos.user.working_hours.Places
import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.data.local.shared_preference.SharedPreferenceManager
import com.dorverel.data.location.LastLocation
import com.dorverel.data.mappers.user_mappers.toAffiliateCodeModel
import com.dorverel.data.mappers.user_mappers.toMenuItemOptions
import com.dorverel.data.mappers.user_mappers.toMenuItemsAndCategories
import com.dorverel.data.mappers.user_mappers.toOrderItemModel
import com.dorverel.data.mappers.user_mappers.toSendOtp
import com.dorverel.data.remote.firebase.RealtimeDatabase
import com.dorverel.data.remote.service.UserService
import com.dorverel.domain.model.affiliate_code.AffiliateCodeModel
import com.dorverel.domain.model.location.Location
import com.dorverel.domain.model.user.AllPrepareOrderModel
import com.dorverel.domain.model.user.menu.MenuItemOptions
import com.dorverel.domain.model.user.menu.MenuItemsAndCategories
import com.dorverel.domain.model.user.otp.SendOtp
import com.dorverel.domain.repo.location.ILocationTracker
import com.dorverel.domain.repo.user.IUserRepository
import com.dorverel.presentation.OtpReceiverHandler
import com.dorverel.presentation.user_ui.presentation.cart.OrderPaymentStatus
import com.dorverel.util.toLogE
import javax.inject.Inject
import kotlinx.coroutines.tasks.await

/**
 * Dependencies are constructor-injected. Extending BaseUseCase supplies executeUseCase, and every
 * public method here overrides a member of IUserRepository.
 */
class UserRepository @Inject constructor(
    private val userService: UserService,
    private val realtimeDatabase: RealtimeDatabase,
    private val sharedPreferenceManager: SharedPreferenceManager,
    private val locationTracker: ILocationTracker
) : BaseUseCase(), IUserRepository {

    /**
     * Not wrapped in executeUseCase, so a network failure or the missing-location exception is
     * thrown straight to the caller.
     */
    override suspend fun discountsOnSeeMore(page: Int): PlacesResponse {
        // Cached coordinates are used only when both are non-null. If just one is set, the method
        // takes a fresh fix from the tracker rather than mixing sources.
        val savedLat = LastLocation.latitude
        val savedLng = LastLocation.longitude
        val location: Location

        if (savedLat != null && savedLng != null) {
            return userService.topPlacesPaginated(
                savedLat,
                savedLng,
                page,
            )
        } else {
            // A null result from getCurrentLocation ends the call with an exception, so no request
            // is sent without coordinates.
            location = locationTracker.getCurrentLocation() ?: throw Exception("Location not found")
            return userService.topPlacesPaginated(
                location.latitude,
                location.longitude,
                page,
            )
        }
    }

    override suspend fun favoriteDiscountOnSeeMore(
        isAddFavorite: Boolean,
        placeId: Int
    ): UseCaseResult<FavoriteResponseDto> =
        executeUseCase {
            // One entry point handles both toggles: true calls addFavorite and false calls
            // removeFavorite, each with the numeric place id.
            if (isAddFavorite) {
                userService.addFavorite(placeId)
            } else {
                userService.removeFavorite(placeId)
            }
        }

    override suspend fun searchDiscountOnSeeMore(keyword: String): UseCaseResult<SearchPlacesResponse> =
        executeUseCase {
            val savedLat = LastLocation.latitude
            val savedLng = LastLocation.longitude
            val location: Location

            if (savedLat != null && savedLng != null) {
                // Longitude is passed before latitude here, the reverse of discountsOnSeeMore, so
                // keep each service call's own argument order when editing.
                userService.searchOnPlaces(
                    keyword,
                    savedLng,
                    savedLat
                )
            } else {
                // Inside executeUseCase, the thrown exception goes to executeUseCase rather than
                // escaping directly as it does in the unwrapped methods.
                location = locationTracker.getCurrentLocation()
                    ?: throw Exception("Location not found")
                userService.searchOnPlaces(
                    keyword,
                    location.longitude,
                    location.latitude
                )
            }
        }

    /**
     * Forwards to the same userService.placeRate call as placeRate further down.
     */
    override suspend fun userRate(placeId: Int): UseCaseResult<PlaceRateResponse> =
        executeUseCase { userService.placeRate(placeId) }

    override suspend fun addRate(
        comment: String,
        rate: Short,
        placeId: Int
    ): UseCaseResult<AddRateResponse> = executeUseCase {
        // Building and sending the request is delegated to AddRateRequest, given the service and
        // the three inputs. Its return value becomes the success value.
        AddRateRequest(userService, comment, rate, placeId)
    }

    /**
     * Follows the same cache-then-tracker rule, passing cityId first and then latitude before
     * longitude.
     */
    override suspend fun gifts(cityId: Int): UseCaseResult<GiftsResponse> = executeUseCase {
        val savedLat = LastLocation.latitude
        val savedLng = LastLocation.longitude
        val location: Location

        if (savedLat != null && savedLng != null) {
            userService.gifts(
                cityId,
                savedLat,
                savedLng,
            )
        } else {
            location = locationTracker.getCurrentLocation() ?: throw Exception("Location not found")
            userService.gifts(
                cityId,
                location.latitude,
                location.longitude,
            )
        }
    }

    override suspend fun prepareBranches(
        cityId: Int,
        giftId: Int
    ): UseCaseResult<GiftBranchesResponse> = executeUseCase {
        val savedLat = LastLocation.latitude
        val savedLng = LastLocation.longitude
        val location: Location

        if (savedLat != null && savedLng != null) {
            // Named arguments fix which coordinate goes where, so reordering them cannot swap
            // latitude and longitude.
            userService.giftBranches(
                cityId,
                giftId = giftId,
                latitude = savedLat,
                longitude = savedLng
            )
        } else {
            location = locationTracker.getCurrentLocation() ?: throw Exception("Location not found")
            userService.giftBranches(
                cityId,
                giftId = giftId,
                latitude = location.latitude,
                longitude = location.longitude
            )
        }
    }

    override suspend fun giftBranches(branchesNamesRequest: BranchesNamesRequest): UseCaseResult<BranchesNamesResponse> =
        executeUseCase {
            userService.branchesOffers(branchesNamesRequest)
        }

    override suspend fun giftShowedAt(giftId: Int): UseCaseResult<GiftShowedAtResponse> =
        executeUseCase {
            userService.giftShowedAt(giftId)
        }

    override suspend fun couponReplace(
        offerId: String,
        code: String,
        problem: String
    ): UseCaseResult<Unit> = executeUseCase {
        userService.couponReplace(
            offerId = offerId,
            code = code,
            problem = problem
        )
    }

    override suspend fun nextOpenCloseTime(
        day: String,
        timeNow: String,
        places: List<Places>
    ): UseCaseResult<BranchStatusResponse> = executeUseCase {
        // Packs the day, the current time and the place list into one BranchStatusRequest body,
        // with timeNow going into the snake_case field time_now.
        userService.nextCloseOrOpenTime(
            BranchStatusRequest(
                day = day,
                time_now = timeNow,
                places = places
            )
        )
    }

    override suspend fun couponReplaceGift(
        giftId: String,
        problem: String
    ): UseCaseResult<Unit> = executeUseCase {
        userService.couponReplaceGift(
            giftId = giftId,
            problem = problem
        )
    }

    override suspend fun generateAffiliateCode(offerId: String): UseCaseResult<AffiliateCodeModel> =
        executeUseCase {
            // The raw response is mapped with toAffiliateCodeModel inside the block, so a mapping
            // failure reaches executeUseCase just as a network failure would.
            userService.generateAffiliateCode(offerId).toAffiliateCodeModel()
        }

    override suspend fun updateActiveAffiliateCode(): UseCaseResult<Unit> {
        // The stored code is read before executeUseCase. An empty code short-circuits to an Error
        // result without any request.
        val code = sharedPreferenceManager.getAffiliateCode()

        return if (code.isNotEmpty()) {
            executeUseCase {
                userService.updateActiveAffiliateCode(code)
                // The local code is cleared only after the server call returns without throwing,
                // so a failed send keeps the code for the next attempt.
                sharedPreferenceManager.clearAffiliateCode()
            }
        } else {
            UseCaseResult.Error("Empty affiliate code")
        }
    }

    override suspend fun youtubeBanner(bannerId: Int): UseCaseResult<YoutubeBannersResponseDto> =
        executeUseCase {
            userService.banners(bannerId)
        }

    override suspend fun requestMoney(amount: String): UseCaseResult<Unit> = executeUseCase {
        userService.requestMoney(amount)
    }

    override suspend fun allChiefs(): UseCaseResult<AllChiefsResponseDto> = executeUseCase {
        val savedLat = LastLocation.latitude
        val savedLng = LastLocation.longitude
        val location: Location

        if (savedLat != null && savedLng != null) {
            userService.allChiefs(savedLat, savedLng)
        } else {
            location = locationTracker.getCurrentLocation() ?: throw Exception("Location not found")
            userService.allChiefs(location.latitude, location.longitude)
        }
    }

    override suspend fun addLikeOnChief(bannerId: Int, chiefId: Int): UseCaseResult<Unit> =
        executeUseCase {
            userService.addLikeOnChief(bannerId, chiefId)
        }

    /**
     * Parameters arrive as chiefId then bannerId, the reverse of addLikeOnChief, and are forwarded
     * in that order, so callers must match each signature separately.
     */
    override suspend fun removeLikeOnChief(chiefId: Int, bannerId: Int): UseCaseResult<Unit> =
        executeUseCase {
            userService.removeLikeOnChief(chiefId, bannerId)
        }

    override suspend fun bannersComments(bannerId: Int): UseCaseResult<BannersCommentsResponseDto> =
        executeUseCase {
            userService.bannersComments(bannerId)
        }

    override suspend fun bannersCommentsPaging(
        bannerId: Int,
        page: Int
    ): List<DataXDto> {
        // The response nests data twice. If either level is null, the result is an empty list, so
        // the pager receives an empty page instead of an exception.
        return userService.bannersCommentsPaging(bannerId, page).data?.data ?: listOf()
    }

    override suspend fun addCommentToBanner(comment: String, bannerId: Int): UseCaseResult<Unit> = executeUseCase {
        userService.addComment(comment, bannerId)
    }

    override suspend fun addReplyToBanner(
        bannerId: Int,
        comment: String,
        parentId: Int
    ): UseCaseResult<Unit> = executeUseCase {
        // The three values are packed positionally into AddReplyRequest as bannerId, comment and
        // parentId.
        userService.addReply(AddReplyRequest(bannerId, comment, parentId))
    }

    /**
     * Like the other feed methods, this passes longitude first and throws instead of returning a
     * UseCaseResult.
     */
    override suspend fun nearestCashback(page: Int): NearestCashbackResponse {
        val savedLat = LastLocation.latitude
        val savedLng = LastLocation.longitude
        val location: Location

        return if (savedLat != null && savedLng != null) {
            userService.nearestCashback(
                savedLng,
                savedLat,
                page,
            )
        } else {
            location = locationTracker.getCurrentLocation() ?: throw Exception("Location not found")
            userService.nearestCashback(
                location.longitude,
                location.latitude,
                page,
            )
        }
    }

    override suspend fun searchNearestCashback(
        page: Int,
        keyword: String
    ): SearchNearestCashbackResponse {
        val savedLat = LastLocation.latitude
        val savedLng = LastLocation.longitude
        val location: Location

        return if (savedLat != null && savedLng != null) {
            // Coordinates come first, longitude before latitude, followed by page and keyword.
            userService.searchNearestCashback(savedLng, savedLat, page, keyword)
        } else {
            location = locationTracker.getCurrentLocation() ?: throw Exception("Location not found")
            userService.searchNearestCashback(location.longitude, location.latitude, page, keyword)
        }
    }

    override suspend fun addFavoriteOnCashback(placeId: Int): UseCaseResult<FavoriteResponseDto> =
        executeUseCase {
            // The cashback favorite methods use the Int-based addFavorite and removeFavorite,
            // while the home-search variants use the String-based endpoints.
            userService.addFavorite(placeId)
        }

    override suspend fun removeFavoriteOnCashback(placeId: Int): UseCaseResult<FavoriteResponseDto> =
        executeUseCase {
            userService.removeFavorite(placeId)
        }

    override suspend fun notificationStatus(enable: Boolean): UseCaseResult<Unit> = executeUseCase {
        // The server is contacted only when the requested state differs from the stored one and a
        // user token is present. For example, stored true, enable false and a token present sends
        // "0" and then stores false; a repeat call with false does nothing.
        if (sharedPreferenceManager.geNotificationStatus() != enable &&
            sharedPreferenceManager.getUserToken().isNotEmpty()
        ) {
            val status = if (enable) "1" else "0"
            userService.notificationStatus(status)
            //Save notification status locally
            sharedPreferenceManager.saveNotificationStatus(enable)
        }
    }

    override suspend fun checkVersion(): UseCaseResult<Boolean> = executeUseCase {
        // Comparing with true maps a null data field to false, the same as an explicit false.
        userService.checkVersion().data == true
    }

    override suspend fun isUserPhoneVerify(): UseCaseResult<Boolean> = executeUseCase {
        // Reads only the locally stored flag; no server call is made.
        sharedPreferenceManager.getIsUserPhoneVerifyStatus()
    }

    override suspend fun changePhone(phone: String): UseCaseResult<Unit> = executeUseCase {
        userService.changePhone(phone)
    }

    override suspend fun sendOTP(phone: String): UseCaseResult<SendOtp> = executeUseCase {
        userService.sendOTP(phone).toSendOtp()
    }

    override suspend fun verifyOTP(
        id: String,
        code: String,
        phone: String
    ): UseCaseResult<Unit> = executeUseCase {
        userService.verifyOTP(id, code, phone)
        // The flag is written only after verifyOTP returns without throwing. logout resets it to
        // false.
        sharedPreferenceManager.setIsUserPhoneVerifyStatus(true)
    }

    /**
     * Neither suspending nor wrapped, this registers a callback with OtpReceiverHandler that
     * forwards each received code to onReceive.
     */
    override fun onReceiveOtp(onReceive: (code: String) -> Unit) =
        OtpReceiverHandler.onOTPReceived(
            otp = {
                onReceive(it)
            }
        )

    override suspend fun getMenuItems(
        merchantId: Int,
        placeId: Int
    ): UseCaseResult<MenuItemsAndCategories> = executeUseCase {
        // merchantId is sent as the service's id parameter, and the response is mapped to
        // MenuItemsAndCategories before it is returned.
        userService.itemsWithCategoriesNew(
            id = merchantId,
            placeId = placeId
        ).toMenuItemsAndCategories()
    }

    override suspend fun getMenuItemOptions(menuItemId: Int): UseCaseResult<MenuItemOptions> =
        executeUseCase {
            userService.getMenuItemOptions(menuItemId).toMenuItemOptions()
        }

    /**
     * Builds and sends the order (POST order/store), returning only the server's order id.
     */
    override suspend fun placeOrder(
        placeMenuDetails: PlaceMenuDetails,
        cartPrice: Double,
        discount: Double,
        isDorverelAccountUsed: Boolean,
        totalPrice: Double,
        dorverelDiscount: Double,
        paymentType: Int,
        cashbackValue: Double
    ): UseCaseResult<Int> = executeUseCase {
        // All inputs go to PlaceOrderRequest in declaration order, together with the service. Its
        // result becomes the Int success value.
        PlaceOrderRequest(
            userService,
            placeMenuDetails,
            cartPrice,
            discount,
            isDorverelAccountUsed,
            totalPrice,
            dorverelDiscount,
            paymentType,
            cashbackValue
        )
    }

    override suspend fun getUserCurrentOrderFirebase(
        uuid: String,
        onOrderChanged: (FirebaseOrder?) -> Unit,
        onOrderNotFound: () -> Unit
    ) {
        // Errors thrown while attaching the listener are logged and swallowed. The caller gets a
        // normal return and learns of the failure only through the log.
        try {
            realtimeDatabase.getUserCurrentOrder(uuid, onOrderChanged, onOrderNotFound)
        } catch (e: Exception) {
            "getUserCurrentOrderFirebase: $e".toLogE()
        }
    }

    override suspend fun isUserGuest(): UseCaseResult<Boolean> = executeUseCase {
        // An empty stored token is treated as a guest. The same test gates the server work in
        // notificationStatus, updateDeviceToken and logout.
        sharedPreferenceManager.getUserToken().isEmpty()
    }

    override suspend fun allPreparedOrders(page: Int): AllPrepareOrderModel {
        val response: AllPrepareOrderResponse =
            if (LastLocation.latitude != null && LastLocation.longitude != null) {
                // Named longitude and latitude arguments keep the coordinate mapping explicit in
                // both branches.
                userService.allPreparedOrders(
                    page = page,
                    longitude = LastLocation.longitude!!,
                    latitude = LastLocation.latitude!!
                )
            } else {
                val location = locationTracker.getCurrentLocation()
                    ?: throw Exception("Location not found")
                userService.allPreparedOrders(
                    page = page,
                    longitude = location.longitude,
                    latitude = location.latitude
                )
            }

        // A null orderData becomes an empty AllPrepareOrderModel, so the caller never receives
        // null.
        return response.orderData?.toOrderItemModel() ?: AllPrepareOrderModel()
    }

    override suspend fun filterCommentsByNew(
        page: Int,
        placeId: Int
    ): CommentsResponse {
        // The newest-first variant passes a literal true as an extra argument that
        // filterCommentsByOld does not send.
        return userService.filterAllCommentsByNew(
            page,
            true,
            placeId
        )
    }

    override suspend fun filterCommentsByOld(
        page: Int,
        placeId: Int
    ): CommentsResponse {
        return userService.filterAllCommentsByOld(
            page,
            placeId
        )
    }

    override suspend fun likeOnComment(placeId:Int,commentId: Int): UseCaseResult<LikeResponse> = executeUseCase {
        // Liking sends both placeId and commentId, while dislikeOnComment sends only the comment
        // id.
        userService.addLikeComment(placeId,commentId)
    }

    override suspend fun dislikeOnComment(commentId: Int): UseCaseResult<LikeResponse> = executeUseCase {
        userService.removeLike(commentId)
    }

    override suspend fun replyOnComment(parentId: Int,comment:String,placeId: Int): UseCaseResult<AddReplyResponse> = executeUseCase {
        // Arguments are forwarded positionally as parentId, comment and placeId, unlike
        // addReplyToBanner, which builds a request body.
        userService.addReply(parentId,comment,placeId)
    }


    override suspend fun searchPreparedOrders(page: Int, keyword: String): AllPrepareOrderModel {
        val response: AllPrepareOrderResponse =
            if (LastLocation.latitude != null && LastLocation.longitude != null) {
                userService.searchPreparedOrders(
                    page = page,
                    keyword = keyword,
                    longitude = LastLocation.longitude!!,
                    latitude = LastLocation.latitude!!
                )
            } else {
                val curLocation = locationTracker.getCurrentLocation()
                    ?: throw Exception("Location not found")
                userService.searchPreparedOrders(
                    page = page,
                    keyword = keyword,
                    longitude = curLocation.longitude,
                    latitude = curLocation.latitude
                )
            }
        // Same null handling as allPreparedOrders: a missing orderData yields an empty model.
        return response.orderData?.toOrderItemModel() ?: AllPrepareOrderModel()
    }

    override suspend fun payOrder(orderId: Int): UseCaseResult<String> = executeUseCase {
        // deviceType is fixed to "android". A null paymentUrl becomes an empty string, so callers
        // see "" rather than null.
        userService.payOrder(orderId, deviceType = "android").paymentUrl ?: ""
    }

    override suspend fun updateDeviceToken(): UseCaseResult<Unit> = executeUseCase {
        // With no user token, the method only marks the update as done and sends nothing.
        if (sharedPreferenceManager.getUserToken().isEmpty()) {
            sharedPreferenceManager.setUpdateDeviceTokenDone()
        } else if (!sharedPreferenceManager.getIsUpdateDeviceTokenDone()) {
            // Suspends until Firebase Messaging delivers the registration token. A failure here
            // throws inside executeUseCase before any request is built.
            val deviceToken = FirebaseMessaging.getInstance().token.await()

            val userType: Int
            val placeId: Int?

            if (sharedPreferenceManager.getUserType() == "place") {
                userType = 1
                placeId = sharedPreferenceManager.getPlaceId()
            } else {
                userType = 0
                placeId = null
            }

            userService.updateDeviceToken(
                UpdateDeviceTokenBody(
                    deviceToken = deviceToken,
                    isPlace = userType,
                    placeId = placeId
                )
            )
            // Set only after the request returns, so a thrown error leaves the flag unset and the
            // next call tries again.
            sharedPreferenceManager.setUpdateDeviceTokenDone()
        }
    }

    override suspend fun getOrderPaymentStatus(orderId: Int): UseCaseResult<OrderPaymentStatus> =
        executeUseCase {
            // Known status strings map to their enum values. Any other value falls back to
            // NOT_PAID, the same as "not_paid".
            when (userService.getOrderPaymentStatus(orderId).status) {
                "failed" -> OrderPaymentStatus.FAILED
                "paid" -> OrderPaymentStatus.PAID
                "processing" -> OrderPaymentStatus.PROCESSING
                "not_paid" -> OrderPaymentStatus.NOT_PAID
                else -> OrderPaymentStatus.NOT_PAID
            }
        }

    override suspend fun removeFavoriteOnSearchHome(placeId: Int): UseCaseResult<FavoriteResponseDto> =
        executeUseCase {
            // The place id is converted to a String for the String-based favorite endpoints.
            userService.removeFromFavorite(placeId.toString())
        }

    override suspend fun addFavoriteOnSearchHome(placeId: Int): UseCaseResult<FavoriteResponseDto> =
        executeUseCase {
            userService.addToFavorite(placeId.toString())
        }

    override suspend fun filterCategory(
        page: Int,
        categoryId: Int,
        filterType: String,
    ): FilterCategoryResponse {
        TODO("Not yet implemented")
    }

    override suspend fun searchOnCategory(
        page: Int,
        categoryId: Int,
        filterType: String,
        keyword: String,
    ): FilterCategoryResponse {
        TODO("Not yet implemented")
    }

    /**
     * Passes the category id straight through; the DTO is returned unmapped inside a
     * UseCaseResult.
     */
    override suspend fun subCategories(categoryId: Int): UseCaseResult<SubCategoriesResponseDto> =
        executeUseCase {
            userService.subCategories(categoryId)
        }

    override suspend fun placeRate(placeId: Int): UseCaseResult<PlaceRateResponse> =
        executeUseCase {
            userService.placeRate(placeId)
        }

    override suspend fun searchOnHome(
        query: String,
        page: Int
    ) : HomeSearchResponseDto {
        val savedLat = LastLocation.latitude
        val savedLng = LastLocation.longitude
        val location: Location

        // Query and page come first, then latitude before longitude. This is the reverse
        // coordinate order of the cashback feeds.
        if (savedLat != null && savedLng != null) {
            return userService.search(
                query,
                page,
                savedLat,
                savedLng,
            )
        } else {
            location = locationTracker.getCurrentLocation() ?: throw Exception("Location not found")
            return userService.search(
                query,
                page,
                location.latitude,
                location.longitude,
            )
        }
    }

    override suspend fun cartOrder(
        placeId: Int,
        merchantId: Int
    ): UseCaseResult<CartOrderResponse> =
        executeUseCase {
            // placeId is passed before merchantId, the opposite of getMenuItems, which takes
            // merchantId first.
            userService.cartOrder(placeId, merchantId)
        }

    override suspend fun cashbackMore(page: Int): PlacesResponse {
        val savedLat = LastLocation.latitude
        val savedLng = LastLocation.longitude
        val location: Location

        // Longitude goes before latitude, then page. Exceptions are not wrapped and reach the
        // caller.
        return if (savedLat != null && savedLng != null) {
            userService.cashBackSeeMore(
                savedLng,
                savedLat,
                page,
            )
        } else {
            location = locationTracker.getCurrentLocation() ?: throw Exception("Location not found")
            userService.cashBackSeeMore(
                location.longitude,
                location.latitude,
                page,
            )
        }
    }

    override suspend fun searchOnCashbackMore(page: Int, keyword: String): PlacesResponse {
        val savedLat = LastLocation.latitude
        val savedLng = LastLocation.longitude
        val location: Location

        return if (savedLat != null && savedLng != null) {
            // Same coordinate order as cashbackMore, with the keyword as the last argument.
            userService.searchOnCashBack(
                savedLng,
                savedLat,
                page,
                keyword
            )
        } else {
            location = locationTracker.getCurrentLocation() ?: throw Exception("Location not found")
            userService.searchOnCashBack(
                location.longitude,
                location.latitude,
                page,
                keyword
            )
        }
    }

    override suspend fun favoriteOnCashbackMore(
        placeId: Int,
        isAddFavorite: Boolean
    ): UseCaseResult<FavoriteResponseDto> = executeUseCase {
        // true adds and false removes, both through the String-id endpoints, unlike
        // favoriteDiscountOnSeeMore, which uses the Int-id ones.
        if (isAddFavorite) {
            userService.addToFavorite(placeId.toString())
        } else {
            userService.removeFromFavorite(placeId.toString())
        }
    }

    override suspend fun logout(): UseCaseResult<Unit> = executeUseCase {
        // For a logged-in user, the server copy of the device token is replaced with an empty one
        // and isPlace 0. Guests skip the request.
        if (sharedPreferenceManager.getUserToken().isNotEmpty()) {
            userService.updateDeviceToken(
                UpdateDeviceTokenBody(
                    deviceToken = "",
                    isPlace = 0,
                    placeId = null
                )
            )
        }
        // These clears run after the request. If the request throws, the exception goes to
        // executeUseCase and the local session stays in place.
        sharedPreferenceManager.clearUserToken()
        sharedPreferenceManager.clearUserType()
        sharedPreferenceManager.setIsUserPhoneVerifyStatus(false)
        // DeskCacheConstants holds in-memory copies of the token and user type. They are reset
        // here so they match the cleared preferences.
        DeskCacheConstants.apply {
            USER_TOKEN = ""
            USER_TYPE = ""
        }
    }

    override suspend fun getNotifications(page: Int): List<Notification> {
        // Null data yields an empty list. The call is not wrapped, so network errors reach the
        // caller.
        return userService.getNotification(page).data?.notifications ?: listOf()
    }

}
