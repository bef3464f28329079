/*
 * Declares the app's HTTP API as a Retrofit interface: every function is a suspend call that
 * Retrofit turns into one request, routing each parameter into a path segment, a URL query, a
 * serialized body, form fields or a multipart part. The response body is decoded by the converter
 * into the declared DTO type. Many paths are declared more than once with different return types,
 * so the caller chooses the DTO shape by choosing the method rather than by the URL. Location is
 * sent under two key schemes, latitude/longitude on some paths and lat/lang on others. The
 * interface holds no state and enforces no call order; any sequencing belongs to its callers.
 */
package com.dorverel.data.remote.service

import com.dorverel.data.dtos.ImageUploadDto
import com.dorverel.data.dtos.MessageDto
import com.dorverel.data.dtos.OfferCodeDto
import com.dorverel.data.dtos.OfferDto
import com.dorverel.data.dtos.UserRequest
import com.dorverel.data.dtos.check_version.CheckVersionDto
import com.dorverel.data.dtos.notification.NotificationDto
import com.dorverel.data.dtos.notification.ReadNotificationDto
import com.dorverel.data.dtos.update_device_token.UpdateDeviceTokenBody
import com.dorverel.data.dtos.user.AddRateResponse
import com.dorverel.data.dtos.user.CouponReplaceProblemDto
import com.dorverel.data.dtos.user.DeleteAccountResponse
import com.dorverel.data.dtos.user.EditAccountRequest
import com.dorverel.data.dtos.user.RecoverPasswordResponse
import com.dorverel.data.dtos.user.add_reply.AddReplyResponse
import com.dorverel.data.dtos.user.affiliate_code.AffiliateCodeDto
import com.dorverel.data.dtos.user.affiliate_code.UpdateActiveAffiliateCodeDto
import com.dorverel.data.dtos.user.auth.LoginResponse
import com.dorverel.data.dtos.user.auth.SignUpResponse
import com.dorverel.data.dtos.user.banners.AddReplyRequest
import com.dorverel.data.dtos.user.banners.AllChiefsResponseDto
import com.dorverel.data.dtos.user.banners.YoutubeBannersResponseDto
import com.dorverel.data.dtos.user.banners.comments.BannersCommentsResponseDto
import com.dorverel.data.dtos.user.branches.PlaceBranchesResponse
import com.dorverel.data.dtos.user.branches.offer_branches.BranchesNamesRequest
import com.dorverel.data.dtos.user.branches.offer_branches.BranchesNamesResponse
import com.dorverel.data.dtos.user.cart.CartOrderResponse
import com.dorverel.data.dtos.user.cart.coupon.CouponCheckResponseDto
import com.dorverel.data.dtos.user.cart.current_orders.CurrentOrderResponseDto
import com.dorverel.data.dtos.user.cart.order_details.OrderDetailsResponseDto
import com.dorverel.data.dtos.user.cart.previous_orders.PreviousOrderResponseDto
import com.dorverel.data.dtos.user.cashback_home.CashbackHomeResponse
import com.dorverel.data.dtos.user.categories.CategoriesResponse
import com.dorverel.data.dtos.user.change_phone.ChangePhoneDto
import com.dorverel.data.dtos.user.city_with_banners.CityWithBannersDto
import com.dorverel.data.dtos.user.comments.CommentsResponse
import com.dorverel.data.dtos.user.comments.LikeResponse
import com.dorverel.data.dtos.user.current_location.CurrentLocationResponse
import com.dorverel.data.dtos.user.discounts_home.DiscountsResponse
import com.dorverel.data.dtos.user.favourite.FavoriteResponseDto
import com.dorverel.data.dtos.user.favourite_new.FavouriteResponseDto
import com.dorverel.data.dtos.user.forget_password.ForgetPasswordPhoneResponseDto
import com.dorverel.data.dtos.user.gifts.GiftShowedAtResponse
import com.dorverel.data.dtos.user.gifts.GiftsResponse
import com.dorverel.data.dtos.user.gifts.gift_branches.GiftBranchesResponse
import com.dorverel.data.dtos.user.home_see_more.all_cashback.AllCashbackResponseDto
import com.dorverel.data.dtos.user.home_see_more.all_discounts.discounts_list.AllDiscountsResponseDto
import com.dorverel.data.dtos.user.home_see_more.all_discounts.search_list.AllDiscountsSearchResponseDto
import com.dorverel.data.dtos.user.home_see_more.all_partners.AllPartnersResponseDto
import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.cashback_list.NearestCashbackResponseDto
import com.dorverel.data.dtos.user.home_see_more.nearest_cashback.search.SearchNearestCashbackResponseDto
import com.dorverel.data.dtos.user.home_see_more.prepare_order.PrepareOrderResponseDto
import com.dorverel.data.dtos.user.login.login.UserLoginResponseDto
import com.dorverel.data.dtos.user.login.user_data.UserDataResponseDto
import com.dorverel.data.dtos.user.me.MeDto
import com.dorverel.data.dtos.user.menu.MenuResponse
import com.dorverel.data.dtos.user.menu.item_options.MenuItemOptionDto
import com.dorverel.data.dtos.user.nearest_place.NearestPlaceDto
import com.dorverel.data.dtos.user.notification_status.NotificationStatusDto
import com.dorverel.data.dtos.user.offer.OfferCodeResponseDto
import com.dorverel.data.dtos.user.payment_order.CheckOrderPaymentStatusDto
import com.dorverel.data.dtos.user.payment_order.PayOrderDto
import com.dorverel.data.dtos.user.place_details.PlaceDetailsResponse
import com.dorverel.data.dtos.user.place_details.ValidOffers
import com.dorverel.data.dtos.user.place_details_new.PlaceDetailsResponseDto
import com.dorverel.data.dtos.user.place_details_new.branches.BranchesNamesResponseDto
import com.dorverel.data.dtos.user.place_details_new.branches_new.BranchesResponseDto
import com.dorverel.data.dtos.user.place_details_new.branches_status.BranchStatusResponseDto
import com.dorverel.data.dtos.user.place_details_new.comments.AddReplyResponseDto
import com.dorverel.data.dtos.user.place_details_new.comments.CommentsResponseDto
import com.dorverel.data.dtos.user.place_details_new.offer_details.OfferDetailsResponseDto
import com.dorverel.data.dtos.user.place_details_new.rating.PlaceRatingResponseDto
import com.dorverel.data.dtos.user.place_order.PlaceOrderDto
import com.dorverel.data.dtos.user.place_order.request.PlaceOrderBody
import com.dorverel.data.dtos.user.place_rate.PlaceRateResponse
import com.dorverel.data.dtos.user.prepare_order_home.PrepareOrderResponse
import com.dorverel.data.dtos.user.profile.ProfileResponse
import com.dorverel.data.dtos.user.reorder.ReorderDto
import com.dorverel.data.dtos.user.search.HomeSearchResponseDto
import com.dorverel.data.dtos.user.search_nearest_cashback.SearchNearestCashbackResponse
import com.dorverel.data.dtos.user.search_places.SearchPlacesResponse
import com.dorverel.data.dtos.user.see_more_nearest_cashback.NearestCashbackResponse
import com.dorverel.data.dtos.user.see_more_partners.SeeMorePartnersResponse
import com.dorverel.data.dtos.user.see_more_prepare_order.AllPrepareOrderResponse
import com.dorverel.data.dtos.user.send_otp.SendOtpDto
import com.dorverel.data.dtos.user.settings.affiliate.AffiliateShareResponseDto
import com.dorverel.data.dtos.user.settings.delete_profile.DeleteAccountResponseDto
import com.dorverel.data.dtos.user.settings.edit_profile.EditProfileResponseDto
import com.dorverel.data.dtos.user.settings.favourites.FavouritePlacesResponseDto
import com.dorverel.data.dtos.user.settings.profile.UserInfoResponseDto
import com.dorverel.data.dtos.user.sign_up.IsRegisteredThroughAffiliateDto
import com.dorverel.data.dtos.user.sign_up.SignUpResponseDto
import com.dorverel.data.dtos.user.sub_categories.SubCategoriesResponseDto
import com.dorverel.data.dtos.user.sub_categories.search_filter.FilterCategoryOnRatingResponseDto
import com.dorverel.data.dtos.user.sub_categories.search_filter.SearchInCategoryDto
import com.dorverel.data.dtos.user.top_places.PlacesResponse
import com.dorverel.data.dtos.user.verify_otp.VerifyOtpDto
import com.dorverel.data.dtos.user.wallet.account.AccountResponseDto
import com.dorverel.data.dtos.user.wallet.account.WalletLogsResponseDto
import com.dorverel.data.dtos.user.wallet.cashback.CashBackResponse
import com.dorverel.data.dtos.user.wallet.partner.PartnerResponse
import com.dorverel.data.dtos.user.welcome_gift.WelcomeGiftResponseDto
import com.dorverel.data.dtos.user.working_hours.BranchStatusRequest
import com.dorverel.data.dtos.user.working_hours.BranchStatusResponse
import com.dorverel.domain.model.user.login.login.UserLoginRequest
import com.dorverel.domain.model.user.place_details.branches.branches_request.BranchesRequest
import com.dorverel.domain.model.user.sign_up.SignUpRequest
import com.dorverel.util.currentDate

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation from these annotations, and relative paths resolve against
 * the base URL given to the Retrofit builder. A non-2xx status makes the suspend call throw
 * HttpException, even for functions that return Unit and discard the body.
 */
interface UserService {

    /**
     * loginByPhone, loginByEmail, loginSocialMedia and signUp all send the same UserRequest body;
     * only the path and, for signUp, the decoded type differ.
     */
    @POST("auth/login/otp")
    suspend fun loginByPhone(@Body userRequest: UserRequest): LoginResponse

    @POST("auth/login")
    suspend fun loginByEmail(@Body userRequest: UserRequest): LoginResponse

    @POST("auth/signUpSocial")
    suspend fun loginSocialMedia(@Body userRequest: UserRequest): LoginResponse

    @POST("auth/signup")
    suspend fun signUp(@Body userRequest: UserRequest): SignUpResponse

    /**
     * The request is a POST whose only data is the email query parameter, so Retrofit sends an
     * empty body.
     */
    @POST("auth/forgot-password")
    suspend fun forgetPassword(@Query("email") email: String): RecoverPasswordResponse

    @FormUrlEncoded
    @POST("auth/code")
    suspend fun resetPassword(
        @Query("code") code: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirm: String,
    ): RecoverPasswordResponse

    /**
     * Parameters without defaults must be passed. For example, categories(uuid = "u", latitude =
     * 30.0, longitude = 31.2) requests places/categories?uuid=u&type=android&lat=30.0&lang=31.2,
     * with the longitude under the key lang.
     */
    @GET("places/categories")
    suspend fun categories(
        @Query("uuid") uuid: String,
        @Query("type") type: String = "android",
        @Query("lat") latitude: Double,
        @Query("lang") longitude: Double,
    ): CategoriesResponse

    /**
     * The page number is forwarded unchanged, with no lower bound applied; topPlacesPaginatedNew
     * requests the same URL but decodes AllDiscountsResponseDto.
     */
    @GET("places/top")
    suspend fun topPlacesPaginated(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("page") page: Int,
    ): PlacesResponse

    /**
     * Takes the same parameters as topPlacesPaginated and differs only in the path.
     */
    @GET("places/nearest")
    suspend fun nearestPlacesPaginated(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("page") page: Int,
    ): PlacesResponse

    /**
     * The keyword is percent-encoded into the query; an empty string is still sent as keyword=
     * because only null query values are dropped.
     */
    @GET("places/search_nearest_cash")
    suspend fun searchNearestCashback(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("page") page: Int,
        @Query("keyword") keyword: String
    ): SearchNearestCashbackResponse

    /**
     * The search text goes under the key query, unlike the other search calls that use keyword.
     */
    @GET("places/search")
    suspend fun search(
        @Query("query") query: String,
        @Query("page") page: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
    ): HomeSearchResponseDto

    /**
     * Shares its path with searchOnPartnersNew, which decodes AllPartnersResponseDto instead.
     */
    @GET("places/search/exclusive")
    suspend fun searchOnPartners(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("page") page: Int,
        @Query("keyword") keyword: String,
    ): PlacesResponse

    /**
     * Non-search pagination over the same partner list that searchOnPartners filters.
     */
    @GET("places/exclusive_partners")
    suspend fun partnersSeeMore(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("page") page: Int,
    ): SeeMorePartnersResponse

    /**
     * Decodes PlacesResponse; searchOnCashBackNew sends the same query and decodes
     * AllCashbackResponseDto.
     */
    @GET("places/search/cashback")
    suspend fun searchOnCashBack(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("page") page: Int,
        @Query("keyword") keyword: String,
    ): PlacesResponse

    /**
     * nearestCashbackNew targets the same path with a different DTO.
     */
    @GET("places/cashback_nearest")
    suspend fun nearestCashback(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("page") page: Int,
    ): NearestCashbackResponse

    /**
     * Declared as POST although it carries only query parameters, so Retrofit sends an empty
     * request body.
     */
    @POST("banners/get/all/cheifs")
    suspend fun allChiefs(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): AllChiefsResponseDto

    /**
     * The id replaces {id} in the path, so itemsWithCategories(7) requests menu/items/7;
     * itemsWithCategoriesNew adds a place_id query.
     */
    @GET("menu/items/{id}")
    suspend fun itemsWithCategories(@Path("id") id: Int): MenuResponse

    /**
     * The place id goes into the path and the coordinates use the lat/lang keys.
     */
    @GET("places/branches/{id}")
    suspend fun placeBranches(
        @Path("id") placeId: Int,
        @Query("lang") longitude: Double,
        @Query("lat") latitude: Double,
    ): PlaceBranchesResponse

    /**
     * The whole request object is serialized as the JSON body by the configured converter.
     */
    @POST("places/name_places")
    suspend fun branchesOffers(@Body branchesNamesRequest: BranchesNamesRequest): BranchesNamesResponse

    /**
     * The city id and coordinates are all required; none has a default.
     */
    @GET("gifts")
    suspend fun gifts(
        @Query("city_id") cityId: Int,
        @Query("lat") latitude: Double,
        @Query("lang") longitude: Double,
    ): GiftsResponse

    /**
     * When openedAt is omitted, currentDate() is evaluated at each call, not once, so every
     * request carries a fresh value; counter defaults to 1 and is sent as the text 1.
     */
    @GET("gifts/random_selection")
    suspend fun giftBranches(
        @Query("city_id") cityId: Int,
        @Query("opened_at") openedAt: String = currentDate(),
        @Query("counter") counter: Byte = 1,
        @Query("gift_id") giftId: Int,
        @Query("lat") latitude: Double,
        @Query("lang") longitude: Double
    ): GiftBranchesResponse

    /**
     * A GET that carries a showed_at value, again filled by currentDate() at call time when
     * omitted.
     */
    @GET("gifts/update_showed_at")
    suspend fun giftShowedAt(
        @Query("gift_id") giftId: Int,
        @Query("showed_at") showedAt: String = currentDate()
    ): GiftShowedAtResponse

    /**
     * placeDetailsNew builds the identical request but decodes PlaceDetailsResponseDto.
     */
    @GET("places/details/{id}")
    suspend fun placeDetails(
        @Path("id") placeId: Int,
        @Query("type") type: String = "android",
        @Query("uuid") uuid: String,
        @Query("lat") latitude: Double,
        @Query("lang") longitude: Double
    ): PlaceDetailsResponse

    /**
     * The place id is in the path; placeRateNew decodes the same URL into PlaceRatingResponseDto.
     */
    @GET("places/rating/{id}")
    suspend fun placeRate(@Path("id") placeId: Int): PlaceRateResponse

    /**
     * Both type and uuid have fixed defaults, so a caller passing only offerId and the coordinates
     * still sends all five values.
     */
    @GET("offers/{id}/details")
    suspend fun offerDetails(
        @Path("id") offerId: Long,
        @Query("type") type: String = "android",
        @Query("uuid") uuid: String = "1111111111",
        @Query("lat") latitude: Double,
        @Query("lang") longitude: Double
    ): ValidOffers

    /**
     * Overloaded with useOffer(Int, String): Kotlin picks by argument types, so useOffer(5L)
     * reaches this no-type form and useOffer(5, "x") reaches the other.
     */
    @POST("offers/{id}/use_offer")
    suspend fun useOffer(@Path("id") offerId: Long): OfferCodeDto

    /**
     * The order id goes as a query parameter, not a path segment.
     */
    @GET("get/order/details")
    suspend fun orderDetails(@Query("id") id: Int): OrderDetailsResponseDto

    /**
     * The reply text is sent in the URL query, percent-encoded, rather than in a body; addReplyNew
     * sends the same request and decodes AddReplyResponseDto.
     */
    @POST("places/add/reply")
    suspend fun addReply(
        @Query("parent_id") parentId: Int,
        @Query("comment") comment: String,
        @Query("place_id") placeId: Int
    ): AddReplyResponse

    /**
     * Shares its path with addRateAndComment; this form simply leaves the comment key out of the
     * query.
     */
    @POST("places/add/rate")
    suspend fun addRate(
        @Query("rate") rate: Short,
        @Query("place_id") placeId: Int
    ): AddRateResponse

    /**
     * The rate is a Short here, while addRateAndCommentNew sends the same key as an Int; both
     * render as plain digits.
     */
    @POST("places/add/rate")
    suspend fun addRateAndComment(
        @Query("comment") comment: String,
        @Query("rate") rate: Short,
        @Query("place_id") placeId: Int
    ): AddRateResponse

    /**
     * The place id and comment id are both query values; addLikeCommentNew makes the same call but
     * ignores the response body.
     */
    @POST("places/add/like")
    suspend fun addLikeComment(
        @Query("place_id") placeId: Int,
        @Query("comment_id") commentId: Int
    ): LikeResponse

    /**
     * Removal needs only the comment id, with no place id.
     */
    @POST("places/remove/like")
    suspend fun removeLike(@Query("comment_id") commentId: Int): LikeResponse

    /**
     * Returns Unit, so the body is not decoded, but a failing status still throws.
     */
    @POST("places/remove/like")
    suspend fun removeLikeNew(@Query("comment_id") commentId: Int)

    /**
     * The same request as addLikeComment, without a decoded result.
     */
    @POST("places/add/like")
    suspend fun addLikeCommentNew(
        @Query("place_id") placeId: Int,
        @Query("comment_id") commentId: Int
    )

    /**
     * Fetches the comments for the place id in the path; the filter variants below page through
     * the same place's comments.
     */
    @GET("places/comments/{id}")
    suspend fun commentsAndReviews(@Path("id") placeId: Int): CommentsResponse

    /**
     * page defaults to 1, so filterAllCommentsByOld(placeId = 9) sends page=1&place_id=9 and no
     * filter key at all.
     */
    @POST("places/filter/comment")
    suspend fun filterAllCommentsByOld(
        @Query("page") page: Int = 1,
        @Query("place_id") placeId: Int
    ): CommentsResponse

    /**
     * The same request as addReply, decoded into the newer DTO.
     */
    @POST("places/add/reply")
    suspend fun addReplyNew(
        @Query("parent_id") parentId: Int,
        @Query("comment") comment: String,
        @Query("place_id") placeId: Int
    ): AddReplyResponseDto

    /**
     * The same request as filterAllCommentsByOld, decoded into CommentsResponseDto.
     */
    @POST("places/filter/comment")
    suspend fun filterAllCommentsByOldNew(
        @Query("page") page: Int = 1,
        @Query("place_id") placeId: Int
    ): CommentsResponseDto

    /**
     * Returns Unit; callers learn of failure only through a thrown exception.
     */
    @POST("places/add/rate")
    suspend fun addRateAndCommentNew(
        @Query("comment") comment: String,
        @Query("rate") rate: Int,
        @Query("place_id") placeId: Int
    )

    /**
     * The Boolean is sent as the text true or false, and page has no default here.
     */
    @POST("places/filter/comment")
    suspend fun filterAllCommentsByNewNew(
        @Query("page") page: Int,
        @Query("filter") filter: Boolean,
        @Query("place_id") placeId: Int
    ): CommentsResponseDto

    /**
     * The same request as filterAllCommentsByNewNew, decoded into the older CommentsResponse.
     */
    @POST("places/filter/comment")
    suspend fun filterAllCommentsByNew(
        @Query("page") page: Int,
        @Query("filter") filter: Boolean,
        @Query("place_id") placeId: Int
    ): CommentsResponse

    /**
     * The offer id is sent as a query value, and the coordinates use lat/lang.
     */
    @GET("places/offer_place")
    suspend fun offerBranches(
        @Query("offer_id") offerId: Int,
        @Query("lat") latitude: Double,
        @Query("lang") longitude: Double
    ): BranchesResponseDto

    /**
     * lang defaults to Ar when omitted.
     */
    @POST("send_otp")
    suspend fun sendOTP(
        @Query("phone") phone: String,
        @Query("lang") lang: String = "Ar"
    ): SendOtpDto

    /**
     * Carries an id, the code and the phone together, with lang again defaulting to Ar.
     */
    @POST("verify_otp")
    suspend fun verifyOTP(
        @Query("id") id: String,
        @Query("code") code: String,
        @Query("phone") phone: String,
        @Query("lang") lang: String = "Ar"
    ): VerifyOtpDto

    /**
     * profile, getUserData, getUserInfo and getUserInfoNew all GET user/me and differ only in the
     * DTO the same response is decoded into.
     */
    @GET("user/me")
    suspend fun profile(): ProfileResponse

    @GET("user/me")
    suspend fun getUserData(): UserDataResponseDto

    @GET("user/me")
    suspend fun getUserInfo(): MeDto

    @GET("user/me")
    suspend fun getUserInfoNew(): UserInfoResponseDto

    /**
     * PUT with the edit request as the JSON body.
     */
    @PUT("user/edit_profile")
    suspend fun editAccount(@Body editAccount: EditAccountRequest): ProfileResponse

    /**
     * The parameter type is fully qualified because a data-layer EditAccountRequest is already
     * imported under the same simple name.
     */
    @PUT("user/edit_profile")
    suspend fun editAccountNew(@Body editAccount: com.dorverel.domain.model.user.settings.edit_profile.EditAccountRequest): EditProfileResponseDto

    /**
     * Every parameter is required, including the type and check strings, which are forwarded
     * unchanged.
     */
    @GET("places/nearest/used/rating")
    suspend fun filterCategories(
        @Query("page") page: Int,
        @Query("category_id") categoryId: Int,
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("type") type: String,
        @Query("check") check: String
    ): FilterCategoryOnRatingResponseDto

    /**
     * Coordinates only, with no page; favoritePlacesNew decodes the same URL into
     * FavouritePlacesResponseDto.
     */
    @GET("places/favorites")
    suspend fun favoritePlaces(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double
    ): PlacesResponse

    /**
     * addFavorite(12) with an Int and addToFavorite("12") with a String both produce
     * places/favorite?id=12, since query values are sent as text.
     */
    @POST("places/favorite")
    suspend fun addFavorite(@Query("id") placeID: Int): FavoriteResponseDto

    @POST("places/favorite")
    suspend fun addToFavorite(@Query("id") placeId: String): FavoriteResponseDto

    /**
     * The id replaces {id} in the path, and the same Int/String pairing as the add calls applies
     * here.
     */
    @DELETE("places/myfavorite/{id}")
    suspend fun removeFavorite(@Path("id") placeID: Int): FavoriteResponseDto

    @DELETE("places/myfavorite/{id}")
    suspend fun removeFromFavorite(@Path("id") placeId: String): FavoriteResponseDto

    /**
     * The same request as favoritePlaces, decoded into the newer DTO.
     */
    @GET("places/favorites")
    suspend fun favoritePlacesNew(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double
    ): FavouritePlacesResponseDto

    /**
     * The add, remove and list calls marked New all decode into the favourite_new and settings DTO
     * types.
     */
    @POST("places/favorite")
    suspend fun addToFavoriteNew(@Query("id") placeId: Int): FavouriteResponseDto

    @DELETE("places/myfavorite/{id}")
    suspend fun removeFromFavoriteNew(@Path("id") placeId: Int): FavouriteResponseDto

    @Multipart
    @POST("user/image")
    suspend fun uploadProfileImage(@Part profileImage: MultipartBody.Part): ImageUploadDto

    /**
     * The same upload as uploadProfileImage, decoded into MessageDto.
     */
    @Multipart
    @POST("user/image")
    suspend fun uploadProfileImageNew(@Part profileImage: MultipartBody.Part): MessageDto

    /**
     * The path begins with test/, and only coordinates are sent.
     */
    @GET("test/top_nearest")
    suspend fun discountsInHome(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double
    ): DiscountsResponse

    /**
     * isCashback is a Byte defaulting to 0, sent as the text 0 unless the caller overrides it.
     */
    @GET("places/home/cashback/exclusive_partners")
    suspend fun cashBack(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("is_cashback") isCashback: Byte = 0
    ): CashBackResponse

    /**
     * cashbackInHome and partner send identical requests to the same path and differ only in the
     * decoded type; here isCashback is a required Int.
     */
    @GET("test/cash_exclusive")
    suspend fun cashbackInHome(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("is_cashback") isCashback: Int
    ): CashbackHomeResponse

    @GET("test/cash_exclusive")
    suspend fun partner(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("is_cashback") isCashback: Int
    ): PartnerResponse

    /**
     * The page comes first, and the coordinates use lat/lang with the longitude under lang.
     */
    @GET("places/all/prepared/orders")
    suspend fun allPreparedOrders(
        @Query("page") page: Int,
        @Query("lang") longitude: Double,
        @Query("lat") latitude: Double,
    ): AllPrepareOrderResponse

    /**
     * The same request as allPreparedOrders, decoded into PrepareOrderResponseDto.
     */
    @GET("places/all/prepared/orders")
    suspend fun allPreparedOrdersNew(
        @Query("page") page: Int,
        @Query("lang") longitude: Double,
        @Query("lat") latitude: Double,
    ): PrepareOrderResponseDto

    /**
     * Adds a keyword to the prepared-orders listing; searchPreparedOrdersNew is the same request
     * with the newer DTO.
     */
    @GET("places/orders/search/prepared")
    suspend fun searchPreparedOrders(
        @Query("page") page: Int,
        @Query("keyword") keyword: String,
        @Query("lang") longitude: Double,
        @Query("lat") latitude: Double,
    ): AllPrepareOrderResponse

    @GET("places/orders/search/prepared")
    suspend fun searchPreparedOrdersNew(
        @Query("page") page: Int,
        @Query("keyword") keyword: String,
        @Query("lang") longitude: Double,
        @Query("lat") latitude: Double,
    ): PrepareOrderResponseDto

    /**
     * Takes no page, unlike the all/prepared/orders listing.
     */
    @GET("places/prepared/orders")
    suspend fun prepareYourOrders(
        @Query("lang") longitude: Double,
        @Query("lat") latitude: Double,
    ): PrepareOrderResponse

    /**
     * The New variants from here to nearestCashbackNew mirror earlier calls parameter for
     * parameter and change only the decoded DTO.
     */
    @GET("places/search/cashback")
    suspend fun searchOnCashBackNew(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("page") page: Int,
        @Query("keyword") keyword: String
    ): AllCashbackResponseDto

    @GET("places/exclusive_partners")
    suspend fun partnersSeeMoreNew(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("page") page: Int,
    ): AllPartnersResponseDto

    @GET("places/search/exclusive")
    suspend fun searchOnPartnersNew(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("page") page: Int,
        @Query("keyword") keyword: String
    ): AllPartnersResponseDto

    @GET("places/search_nearest_cash")
    suspend fun searchNearestCashbackNew(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("page") page: Int,
        @Query("keyword") keyword: String
    ): SearchNearestCashbackResponseDto

    @GET("places/top")
    suspend fun topPlacesPaginatedNew(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("page") page: Int,
    ): AllDiscountsResponseDto

    @GET("places/cashback_nearest")
    suspend fun nearestCashbackNew(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("page") page: Int,
    ): NearestCashbackResponseDto

    /**
     * Same path as itemsWithCategories, with place_id added to the query.
     */
    @GET("menu/items/{id}")
    suspend fun itemsWithCategoriesNew(
        @Path("id") id: Int,
        @Query("place_id") placeId: Int
    ): MenuResponse

    /**
     * Both ids are query values, and both must be supplied.
     */
    @GET("order/cart")
    suspend fun cartOrder(
        @Query("place_id") placeId: Int,
        @Query("merchant_id") merchantId: Int,
    ): CartOrderResponse

    /**
     * Only the page number is sent.
     */
    @GET("user/notifications")
    suspend fun getNotification(@Query("page") page: Int): NotificationDto

    /**
     * A DELETE on auth with no parameters; deleteAccountNew is the same request decoded
     * differently.
     */
    @DELETE("auth")
    suspend fun deleteAccount(): DeleteAccountResponse

    @DELETE("auth")
    suspend fun deleteAccountNew(): DeleteAccountResponseDto

    /**
     * The status is forwarded as the caller's string, unchecked.
     */
    @POST("user/notification/status")
    suspend fun notificationStatus(@Query("status") status: String): NotificationStatusDto

    /**
     * Unlike sendOTP, lang has no default here and must be passed.
     */
    @POST("user/forget/otp/send")
    suspend fun forgetPasswordPhone(
        @Query("phone") phone: String,
        @Query("lang") lang: String
    ): ForgetPasswordPhoneResponseDto

    /**
     * forgetPasswordEmail, checkCodeEmail and resetPasswordEmail return Unit, so callers detect
     * failure only by catching the thrown exception.
     */
    @POST("user/forget/otp/reset")
    suspend fun forgetPasswordEmail(@Query("email") email: String)

    @POST("user/forget/otp/verify-code")
    suspend fun checkCodeEmail(@Query("code") code: String)

    /**
     * The email goes in the URL, while the two passwords go as form fields in the body.
     */
    @FormUrlEncoded
    @POST("user/forget/otp/email-change-password")
    suspend fun resetPasswordEmail(
        @Query("email") email: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirm: String
    )

    /**
     * Carries both id and id_send; resetPasswordPhone later sends id_send again with the phone.
     */
    @POST("user/forget/otp/verify")
    suspend fun checkCodePhone(
        @Query("code") code: String,
        @Query("id") id: String,
        @Query("id_send") idSend: String,
        @Query("lang") lang: String,
        @Query("phone") phone: String
    )

    /**
     * Query and Field parameters can be mixed in any order: id_send and phone land in the URL, and
     * the passwords in the form body.
     */
    @FormUrlEncoded
    @POST("user/forget/otp/password")
    suspend fun resetPasswordPhone(
        @Query("id_send") idSend: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirm: String,
        @Query("phone") phone: String
    )

    /**
     * Polls the payment state of a single order by its id.
     */
    @GET("get/status/payment")
    suspend fun getOrderPaymentStatus(
        @Query("order_id") orderId: Int
    ): CheckOrderPaymentStatusDto

    /**
     * The order body is serialized as JSON.
     */
    @POST("order/store")
    suspend fun placeOrder(
        @Body placeOrderBody: PlaceOrderBody
    ): PlaceOrderDto

    /**
     * device_type has no default, unlike the type parameters elsewhere that default to android.
     */
    @GET("pay/order/place")
    suspend fun payOrder(
        @Query("order_id") orderId: Int,
        @Query("device_type") deviceType: String
    ): PayOrderDto

    /**
     * The year is passed as a string, and the page is required.
     */
    @POST("user/transactions")
    suspend fun walletTransactions(
        @Query("year") year: String,
        @Query("page") page: Int
    ): WalletLogsResponseDto

    /**
     * A POST with no parameters, sent with an empty body.
     */
    @POST("user/my_account")
    suspend fun walletAccount(): AccountResponseDto

    /**
     * The same path as offerDetails, but it sends no type, uuid or coordinates.
     */
    @GET("offers/{id}/details")
    suspend fun getOfferDetails(
        @Path("id") offerId: Long
    ): OfferDto

    /**
     * Identical to placeDetails except for the decoded type.
     */
    @GET("places/details/{id}")
    suspend fun placeDetailsNew(
        @Path("id") placeId: Int,
        @Query("type") type: String = "android",
        @Query("uuid") uuid: String,
        @Query("lat") latitude: Double,
        @Query("lang") longitude: Double
    ): PlaceDetailsResponseDto

    /**
     * The same request as placeRate, decoded into the newer DTO.
     */
    @GET("places/rating/{id}")
    suspend fun placeRateNew(@Path("id") placeId: Int): PlaceRatingResponseDto

    /**
     * The body here is a domain-model BranchesRequest rather than a data DTO.
     */
    @POST("places/name_places")
    suspend fun branchesOffersNew(@Body branchesRequest: BranchesRequest): BranchesNamesResponseDto

    /**
     * Carries the same fixed uuid and type defaults as offerDetails.
     */
    @GET("offers/{id}/details")
    suspend fun offerDetailsNew(
        @Path("id") offerId: Long,
        @Query("type") type: String = "android",
        @Query("uuid") uuid: String = "1111111111",
        @Query("lat") latitude: Double,
        @Query("lang") longitude: Double
    ): OfferDetailsResponseDto

    /**
     * The id parameter is an Int, which is what separates this overload from useOffer(Long).
     */
    @POST("offers/{id}/use_offer")
    suspend fun useOffer(
        @Path("id") offerId: Int,
        @Query("type") type: String
    ): OfferCodeResponseDto

    /**
     * The return type is fully qualified because an OfferCodeResponseDto from another package is
     * already imported.
     */
    @POST("offers/{id}/use_offer")
    suspend fun useOfferNew(
        @Path("id") offerId: Int,
        @Query("type") type: String
    ): com.dorverel.data.dtos.user.place_details_new.offer_code.OfferCodeResponseDto

    /**
     * The path is menu/item/{id}, singular, unlike the menu/items listing.
     */
    @GET("menu/item/{id}")
    suspend fun getMenuItemOptions(
        @Path("id") id: Int
    ): MenuItemOptionDto

    /**
     * Sends only the coordinates, under lat/lang.
     */
    @GET("places/always_notify")
    suspend fun getNearestPlace(
        @Query("lat") latitude: Double,
        @Query("lang") longitude: Double
    ): NearestPlaceDto

    /**
     * No parameters; previousOrder is the paged counterpart.
     */
    @GET("get/current/orders")
    suspend fun currentOrder(): CurrentOrderResponseDto

    @GET("get/previous/orders")
    suspend fun previousOrder(@Query("page") page: Int): PreviousOrderResponseDto

    /**
     * The same path as nextCloseOrOpenTime, with the domain-model request and the newer response
     * type.
     */
    @POST("places/is_opened")
    suspend fun nextCloseOrOpenTimeNew(@Body request: com.dorverel.domain.model.user.place_details.branches.branch_status_request.BranchStatusRequest): BranchStatusResponseDto

    /**
     * The order id is in the path and the place id in the query.
     */
    @GET("reorder/{id}")
    suspend fun reorder(@Path("id") orderId: Int,@Query("place_id") placeId: Int): ReorderDto

    /**
     * The like calls send the query keys banner_id and cheif_id spelled as shown; the add and
     * remove forms list them in opposite order, but keys are named, so the order has no effect.
     */
    @POST("banner/add_like")
    suspend fun addLikeOnChief(@Query("banner_id") bannerId: Int, @Query("cheif_id") chiefId: Int)

    @POST("banner/add_like")
    suspend fun addLikeOnChiefNew(
        @Query("banner_id") bannerId: Int,
        @Query("cheif_id") chiefId: Int
    ): MessageDto

    /**
     * Returns Unit; removeLikeOnChiefNew decodes the same request into MessageDto.
     */
    @POST("banner/remove_like")
    suspend fun removeLikeOnChief(@Query("cheif_id") chiefId: Int, @Query("banner_id") bannerId: Int)

    @POST("banner/remove_like")
    suspend fun removeLikeOnChiefNew(
        @Query("cheif_id") chiefId: Int,
        @Query("banner_id") bannerId: Int
    ): MessageDto

    /**
     * The amount is sent as a string and no result is decoded.
     */
    @POST("banner/request_money")
    suspend fun requestMoney(@Query("amount") amount: String)

    /**
     * The banner id goes into the path.
     */
    @GET("banners/get/banner/{id}")
    suspend fun banners(@Path("id") id: Int): YoutubeBannersResponseDto

    /**
     * With no page parameter, this is the same URL as bannersCommentsPaging without a page key.
     */
    @GET("banners/comments/{id}")
    suspend fun bannersComments(@Path("id") bannerId: Int): BannersCommentsResponseDto

    /**
     * Adds page to the same comments path.
     */
    @GET("banners/comments/{id}")
    suspend fun bannersCommentsPaging(
        @Path("id") bannerId: Int,
        @Query("page") page: Int
    ): BannersCommentsResponseDto

    /**
     * The comment text goes in the URL query, and no response is decoded.
     */
    @POST("banner/add_comment")
    suspend fun addComment(@Query("comment") comment: String, @Query("banner_id") bannerId: Int)

    /**
     * Overloads the place addReply by parameter type; this one posts a JSON body to a different
     * path.
     */
    @POST("banner/add_reply")
    suspend fun addReply(@Body replyRequest: AddReplyRequest)

    /**
     * The flag is an Int sent under always_on_notify.
     */
    @POST("places/active_always_notify")
    suspend fun updateLocationPermissionsIsAllTime(@Query("always_on_notify") isEnable: Int): MessageDto

    @POST("places/is_opened")
    suspend fun nextCloseOrOpenTime(@Body request: BranchStatusRequest): BranchStatusResponse

    /**
     * All four values are required query parameters, each percent-encoded.
     */
    @POST("suggest_shop")
    suspend fun suggestShop(
        @Query("name") name: String,
        @Query("city") city: String,
        @Query("phone") phone: String,
        @Query("notes") notes: String
    ): MessageDto

    /**
     * getCityInfoWithBanners and currentLocationInfo request the same URL and differ only in the
     * decoded type.
     */
    @GET("app/city")
    suspend fun getCityInfoWithBanners(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): CityWithBannersDto

    @GET("app/city")
    suspend fun currentLocationInfo(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double
    ): CurrentLocationResponse

    /**
     * offerId is nullable, and Retrofit omits a null query value, so generateAffiliateCode(null)
     * sends no offer_id key at all.
     */
    @POST("make/affialiate/code")
    suspend fun generateAffiliateCode(
        @Query("offer_id") offerId: String?
    ): AffiliateCodeDto

    /**
     * The two welcome-gift calls differ only in the fixed path segment, 1 or 2.
     */
    @GET("first/visit/1")
    suspend fun showWelcomeGiftSaudi(): WelcomeGiftResponseDto

    @GET("first/visit/2")
    suspend fun showWelcomeGiftEgypt(): WelcomeGiftResponseDto

    /**
     * Sends only the new phone as a query value.
     */
    @POST("user/change/phone")
    suspend fun changePhone(@Query("phone") phone: String): ChangePhoneDto

    /**
     * Form-encoded, with the code as the only field.
     */
    @FormUrlEncoded
    @POST("update/active/affialiate/code")
    suspend fun updateActiveAffiliateCode(
        @Field("aff_code") affiliateCode: String
    ): UpdateActiveAffiliateCodeDto

    /**
     * A POST with no parameters, sent with an empty body.
     */
    @POST("new/make/affialiate/code")
    suspend fun getShareAffiliateCode(): AffiliateShareResponseDto

    /**
     * The model string is forwarded unchanged.
     */
    @POST("new/update/active/affialiate/code")
    suspend fun isRegisteredThroughAffiliate(
        @Query("model") model: String
    ): IsRegisteredThroughAffiliateDto

    /**
     * The offer id, code and problem text are all query strings.
     */
    @POST("report/offers/problem")
    suspend fun couponReplace(
        @Query("offer_id") offerId: String,
        @Query("code") code: String,
        @Query("problem") problem: String
    ): CouponReplaceProblemDto

    /**
     * The gift form takes a gift id and a problem, with no code.
     */
    @POST("gifts/report/problem")
    suspend fun couponReplaceGift(
        @Query("gift_id") giftId: String,
        @Query("problem") problem: String
    ): CouponReplaceProblemDto

    /**
     * The path spelling coupoun is kept exactly, since the URL must match it.
     */
    @POST("user/coupoun")
    suspend fun checkCoupon(@Query("code") code: String): CouponCheckResponseDto

    /**
     * Both values default, so checkVersion() sends platform=android&version=110 unless the caller
     * overrides them.
     */
    @GET("app/checkVersion")
    suspend fun checkVersion(
        @Query("platform") platform: String = "android",
        @Query("version") version: String = "110"
    ): CheckVersionDto

    /**
     * The category id goes as a query value.
     */
    @GET("places/sub")
    suspend fun subCategories(@Query("id") id: Int): SubCategoriesResponseDto

    /**
     * The body is serialized as JSON, and the result is Unit.
     */
    @POST("update/device/token")
    suspend fun updateDeviceToken(@Body body: UpdateDeviceTokenBody)

    /**
     * Takes no parameters and sends an empty body.
     */
    @POST("user/read_notification")
    suspend fun readNotification(): ReadNotificationDto

    /**
     * cashBackSeeMoreNew sends the same request and decodes AllCashbackResponseDto.
     */
    @GET("places/cashback")
    suspend fun cashBackSeeMore(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("page") page: Int
    ): PlacesResponse

    /**
     * The New login and signup calls reuse the older paths but take domain-model request bodies.
     */
    @POST("auth/login/otp")
    suspend fun loginByPhoneNew(@Body userLoginRequest: UserLoginRequest): UserLoginResponseDto

    @POST("auth/login")
    suspend fun loginByEmailNew(@Body userLoginRequest: UserLoginRequest): UserLoginResponseDto

    @POST("auth/signUpSocial")
    suspend fun loginSocialMediaNew(@Body userLoginRequest: UserLoginRequest): UserLoginResponseDto

    /**
     * Takes SignUpRequest in place of UserRequest.
     */
    @POST("auth/signup")
    suspend fun signUpNew(@Body signUpRequest: SignUpRequest): SignUpResponseDto

    //Search functions
    @GET("category/search/places")
    suspend fun searchOnCategory(
        @Query("page") page: Int,
        @Query("keyword") keyword: String,
        @Query("check") check: String,
        @Query("filter") filter: Byte,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("category_id") categoryId: Int,
        @Query("type") type: String
    ): SearchInCategoryDto

    /**
     * type defaults to top and no page is sent.
     */
    @POST("places/nearest/search")
    suspend fun searchOnPlaces(
        @Query("keyword") keyword: String,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("type") type: String = "top"
    ): SearchPlacesResponse

    /**
     * type has a default but comes before the required page, so a caller skipping type must name
     * page, as in searchOnPlacesNew("k", 31.2, 30.0, page = 2).
     */
    @POST("places/nearest/search")
    suspend fun searchOnPlacesNew(
        @Query("keyword") keyword: String,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("type") type: String = "top",
        @Query("page") page: Int,
    ): AllDiscountsSearchResponseDto

    /**
     * Mirrors cashBackSeeMore with the newer DTO.
     */
    @GET("places/cashback")
    suspend fun cashBackSeeMoreNew(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Query("page") page: Int,
    ): AllCashbackResponseDto

}
