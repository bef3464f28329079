/*
 * Declares what the user side of the app needs from its data layer: OTP sign-in, browsing and
 * searching places, favorites, comments and ratings, banners, gifts, cart, orders and payment.
 * Calls that perform one action return a UseCaseResult. Paged lists and searches take a page and
 * return their response or list directly, without that wrapper. Two members report through lambdas
 * instead of a return value: onReceiveOtp, which is not suspending, and
 * getUserCurrentOrderFirebase, which separates a changed order from a missing one.
 */
package com.dorverel.domain.repo.user

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.notification.Notification
import com.dorverel.data.dtos.user.AddRateResponse
import com.dorverel.data.dtos.user.add_reply.AddReplyResponse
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
import com.dorverel.data.dtos.user.sub_categories.SubCategoriesResponseDto
import com.dorverel.data.dtos.user.sub_categories.filter.FilterCategoryResponse
import com.dorverel.data.dtos.user.top_places.PlacesResponse
import com.dorverel.data.dtos.user.working_hours.BranchStatusResponse
import com.dorverel.data.dtos.user.working_hours.Places
import com.dorverel.data.local.objects.PlaceMenuDetails
import com.dorverel.domain.model.affiliate_code.AffiliateCodeModel
import com.dorverel.domain.model.user.AllPrepareOrderModel
import com.dorverel.domain.model.user.menu.MenuItemOptions
import com.dorverel.domain.model.user.menu.MenuItemsAndCategories
import com.dorverel.domain.model.user.otp.SendOtp
import com.dorverel.presentation.user_ui.presentation.cart.OrderPaymentStatus

interface IUserRepository {

    suspend fun logout(): UseCaseResult<Unit>

    /**
     * page picks which slice of the list to fetch, and the response comes back bare, so no failure
     * state is carried through UseCaseResult here.
     */
    suspend fun nearestCashback(page: Int): NearestCashbackResponse

    /**
     * Shares an identical signature with filterCommentsByOld, so a parameter change to one should
     * be carried over to the other.
     */
    suspend fun filterCommentsByNew(page: Int, placeId: Int): CommentsResponse

    suspend fun filterCommentsByOld(page: Int, placeId: Int): CommentsResponse

    suspend fun getMenuItemOptions(menuItemId: Int): UseCaseResult<MenuItemOptions>

    suspend fun notificationStatus(enable: Boolean): UseCaseResult<Unit>

    /**
     * Because this returns Unit and does not suspend, the code reaches the caller later only
     * through onReceive, as a String.
     */
    fun onReceiveOtp(onReceive: (otp: String) -> Unit)

    suspend fun prepareBranches(cityId: Int, giftId: Int): UseCaseResult<GiftBranchesResponse>

    /**
     * amount is passed as a String rather than a number, so its format is settled by the
     * implementation, not by the type.
     */
    suspend fun requestMoney(amount: String): UseCaseResult<Unit>

    suspend fun allChiefs(): UseCaseResult<AllChiefsResponseDto>

    /**
     * Needs the phone together with id and the entered code, and success carries no payload beyond
     * Unit.
     */
    suspend fun verifyOTP(id: String, code: String, phone: String): UseCaseResult<Unit>

    suspend fun replyOnComment(parentId: Int, comment: String, placeId: Int): UseCaseResult<AddReplyResponse>

    suspend fun removeFavoriteOnSearchHome(placeId: Int): UseCaseResult<FavoriteResponseDto>

    suspend fun changePhone(phone: String): UseCaseResult<Unit>

    suspend fun checkVersion(): UseCaseResult<Boolean>

    /**
     * Reports through callbacks, not a return value. onOrderChanged receives a FirebaseOrder that
     * may be null, while onOrderNotFound takes no argument, so callers must handle a null order in
     * the first callback as well as the separate not-found path.
     */
    suspend fun getUserCurrentOrderFirebase(
        uuid: String,
        onOrderChanged: (FirebaseOrder?) -> Unit,
        onOrderNotFound: () -> Unit
    )

    suspend fun getMenuItems(merchantId: Int, placeId: Int): UseCaseResult<MenuItemsAndCategories>

    /**
     * Returns a bare List for the given page rather than a UseCaseResult.
     */
    suspend fun getNotifications(page: Int): List<Notification>

    suspend fun addFavoriteOnSearchHome(placeId: Int): UseCaseResult<FavoriteResponseDto>

    suspend fun allPreparedOrders(page: Int): AllPrepareOrderModel

    suspend fun searchOnHome(query: String, page: Int): HomeSearchResponseDto

    suspend fun searchDiscountOnSeeMore(keyword: String): UseCaseResult<SearchPlacesResponse>

    suspend fun gifts(cityId: Int): UseCaseResult<GiftsResponse>

    suspend fun couponReplaceGift(giftId: String, problem: String): UseCaseResult<Unit>

    /**
     * offerId is a String here, though useOffer in the wallet repository takes an Int offerId.
     */
    suspend fun couponReplace(offerId: String, code: String, problem: String): UseCaseResult<Unit>

    suspend fun updateDeviceToken(): UseCaseResult<Unit>

    suspend fun placeRate(placeId: Int): UseCaseResult<PlaceRateResponse>

    /**
     * Takes the same page, categoryId and filterType as filterCategory, plus a keyword, and
     * returns the same FilterCategoryResponse type.
     */
    suspend fun searchOnCategory(
        page: Int,
        categoryId: Int,
        filterType: String,
        keyword: String
    ): FilterCategoryResponse

    suspend fun filterCategory(page: Int, categoryId: Int, filterType: String): FilterCategoryResponse

    /**
     * Takes the same placeId and returns the same PlaceRateResponse type as placeRate.
     */
    suspend fun userRate(placeId: Int): UseCaseResult<PlaceRateResponse>

    suspend fun updateActiveAffiliateCode(): UseCaseResult<Unit>

    suspend fun generateAffiliateCode(offerId: String): UseCaseResult<AffiliateCodeModel>

    suspend fun giftBranches(branchesNamesRequest: BranchesNamesRequest): UseCaseResult<BranchesNamesResponse>

    /**
     * rate is a Short, so an Int variable must be converted with toShort() first; this signature
     * fixes no range of valid ratings.
     */
    suspend fun addRate(comment: String, rate: Short, placeId: Int): UseCaseResult<AddRateResponse>

    /**
     * day and timeNow are plain Strings, so their format is an agreement with the implementation
     * that the type does not check.
     */
    suspend fun nextOpenCloseTime(day: String, timeNow: String, places: List<Places>): UseCaseResult<BranchStatusResponse>

    suspend fun subCategories(categoryId: Int): UseCaseResult<SubCategoriesResponseDto>

    /**
     * The five Double amounts are positional and share one type, so swapping cartPrice, discount,
     * totalPrice, dorverelDiscount or cashbackValue still compiles, and named arguments guard
     * against that. paymentType is an Int code, and a successful result carries an Int.
     */
    suspend fun placeOrder(
        placeMenuDetails: PlaceMenuDetails,
        cartPrice: Double,
        discount: Double,
        isDorverelAccountUsed: Boolean,
        totalPrice: Double,
        dorverelDiscount: Double,
        paymentType: Int,
        cashbackValue: Double
    ): UseCaseResult<Int>

    suspend fun cartOrder(placeId: Int, merchantId: Int): UseCaseResult<CartOrderResponse>

    suspend fun sendOTP(phone: String): UseCaseResult<SendOtp>

    suspend fun giftShowedAt(giftId: Int): UseCaseResult<GiftShowedAtResponse>

    suspend fun dislikeOnComment(commentId: Int): UseCaseResult<LikeResponse>

    suspend fun addCommentToBanner(comment: String, bannerId: Int): UseCaseResult<Unit>

    suspend fun bannersCommentsPaging(bannerId: Int, page: Int): List<DataXDto>

    suspend fun youtubeBanner(bannerId: Int): UseCaseResult<YoutubeBannersResponseDto>

    /**
     * Keys on the same kind of Int orderId as payOrder, which yields a String on success.
     */
    suspend fun getOrderPaymentStatus(orderId: Int): UseCaseResult<OrderPaymentStatus>

    suspend fun bannersComments(bannerId: Int): UseCaseResult<BannersCommentsResponseDto>

    suspend fun addLikeOnChief(bannerId: Int, chiefId: Int): UseCaseResult<Unit>

    suspend fun likeOnComment(placeId: Int, commentId: Int): UseCaseResult<LikeResponse>

    suspend fun payOrder(orderId: Int): UseCaseResult<String>

    suspend fun removeFavoriteOnCashback(placeId: Int): UseCaseResult<FavoriteResponseDto>

    suspend fun addFavoriteOnCashback(placeId: Int): UseCaseResult<FavoriteResponseDto>

    suspend fun cashbackMore(page: Int): PlacesResponse

    suspend fun searchNearestCashback(page: Int, keyword: String): SearchNearestCashbackResponse

    suspend fun searchOnCashbackMore(page: Int, keyword: String): PlacesResponse

    suspend fun discountsOnSeeMore(page: Int): PlacesResponse

    /**
     * isAddFavorite comes first and placeId second, the reverse of favoriteOnCashbackMore, so each
     * positional call must follow its own signature's order.
     */
    suspend fun favoriteDiscountOnSeeMore(isAddFavorite: Boolean, placeId: Int): UseCaseResult<FavoriteResponseDto>

    suspend fun favoriteOnCashbackMore(placeId: Int, isAddFavorite: Boolean): UseCaseResult<FavoriteResponseDto>

    suspend fun searchPreparedOrders(page: Int, keyword: String): AllPrepareOrderModel

    /**
     * chiefId comes before bannerId here, while addLikeOnChief takes bannerId first. Both are Int,
     * so a swapped positional call still compiles.
     */
    suspend fun removeLikeOnChief(chiefId: Int, bannerId: Int): UseCaseResult<Unit>

    suspend fun isUserPhoneVerify(): UseCaseResult<Boolean>

    suspend fun isUserGuest(): UseCaseResult<Boolean>

    /**
     * parentId comes last here, whereas replyOnComment takes it first.
     */
    suspend fun addReplyToBanner(bannerId: Int, comment: String, parentId: Int): UseCaseResult<Unit>
}
