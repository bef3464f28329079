/*
 * Declares, for Retrofit, the HTTP endpoints a merchant account calls: authentication and password
 * reset, profile and merchant data, places and their images, menus, comments with likes and
 * replies, offers and their logs, wallet banks and transactions, notifications, previous orders,
 * categories, and delivery providers and settings. Each suspend method maps its annotations to a
 * verb and path, and its parameters to a request body, form fields, multipart parts, query values
 * or path segments. It returns the parsed response body. Several paths are shared by two methods
 * that differ only in the query values they send, so choosing the method chooses the variant.
 */
package com.dorverel.data.remote.service

import com.dorverel.data.dtos.AddNewOfferDto
import com.dorverel.data.dtos.ImageUploadDto
import com.dorverel.data.dtos.LaravelPagination
import com.dorverel.data.dtos.MerchantFormDto
import com.dorverel.data.dtos.MerchantProfileDto
import com.dorverel.data.dtos.MerchantSignupResponseDto
import com.dorverel.data.dtos.MerchantUser
import com.dorverel.data.dtos.MessageDto
import com.dorverel.data.dtos.OfferImageDto
import com.dorverel.data.dtos.OfferLogDto
import com.dorverel.data.dtos.OffersDto
import com.dorverel.data.dtos.Place
import com.dorverel.data.dtos.PlaceCategory
import com.dorverel.data.dtos.PlaceIdTitleDto
import com.dorverel.data.dtos.PlaceImageDto
import com.dorverel.data.dtos.PostOfferBody
import com.dorverel.data.dtos.PostPlaceDto
import com.dorverel.data.dtos.merchant.change_password.MerchantChangePasswordDto
import com.dorverel.data.dtos.merchant.delivery.add_delivery.AddNewDeliveryDto
import com.dorverel.data.dtos.merchant.delivery.all_delivery.AllDeliveryDto
import com.dorverel.data.dtos.merchant.delivery.delivery_by_id.DeliveryByIdDto
import com.dorverel.data.dtos.merchant.delivery.get_delivery_settings.GetDeliverySettingsDto
import com.dorverel.data.dtos.merchant.delivery.set_delivery_settings.SetDeliverySettingsDto
import com.dorverel.data.dtos.merchant.delivery_settings.ShareDeliveryRegistrationInPlaceLink
import com.dorverel.data.dtos.merchant.forget_password.MerchantForgetPasswordDto
import com.dorverel.data.dtos.merchant.login.MerchantLoginDto
import com.dorverel.data.dtos.merchant.me.MeDto
import com.dorverel.data.dtos.merchant.menu.all_with_category.GetAllMenuItemsWithCategoriesDto
import com.dorverel.data.dtos.merchant.menu.filter_by_category.GetMenuItemsByCategoryDto
import com.dorverel.data.dtos.merchant.merchant_details.MerchantDetailsResponse
import com.dorverel.data.dtos.merchant.offer_replacements.OfferReplacementsDto
import com.dorverel.data.dtos.merchant.place_offers.PlaceOffersDto
import com.dorverel.data.dtos.merchant.previous_orders.MerchantPreviousOrdersDto
import com.dorverel.data.dtos.merchant.wallet.order_transaction_details.OrderTransactionDetailsDto
import com.dorverel.data.dtos.merchant.wallet.wallet_account.MerchantWalletAccountResponse
import com.dorverel.data.dtos.merchant.wallet.wallet_bank.WalletBankDto
import com.dorverel.data.dtos.merchant.wallet.wallet_transactions.TransactionsDto
import com.dorverel.data.dtos.notification.NotificationDto
import com.dorverel.data.dtos.notification.ReadNotificationDto
import com.dorverel.data.dtos.update_device_token.UpdateDeviceTokenBody
import com.dorverel.data.dtos.user.add_reply.AddReplyResponse
import com.dorverel.data.dtos.user.comments.CommentsResponse
import com.dorverel.data.dtos.user.comments.LikeResponse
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
 * Login, forgot-password and the code change are form-encoded, while signup and merchant data
 * updates send a MerchantFormDto as the request body; the login form carries device details
 * alongside the credentials.
 */
interface MerchantService {

    // region Merchant Auth
    @FormUrlEncoded
    @POST("auth/login/merchant")
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("device_token") deviceToken: String,
        @Field("device_type") deviceType: String,
        @Field("uuid") uuid: String,
        @Field("os_version") osVersion: String,
        @Field("device_name") deviceName: String,
        @Field("model_name") modelName: String,
        @Field("build_version_number") buildVersionNumber: String
    ): MerchantLoginDto

    @POST("auth/merchant_signup")
    suspend fun signup(@Body merchant: MerchantFormDto): MerchantSignupResponseDto

    @FormUrlEncoded
    @POST("auth/forgot-password")
    suspend fun forgetPassword(@Field("email") email: String): MerchantForgetPasswordDto

    /**
     * Both password fields are sent exactly as passed; this call does not compare them.
     */
    @FormUrlEncoded
    @POST("auth/code")
    suspend fun changePassword(
        @Field("code") code: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String
    ): MerchantChangePasswordDto

    @GET("user/me")
    suspend fun merchantMe(): MeDto
    // endregion

    @POST("update/device/token")
    suspend fun updateDeviceToken(@Body body: UpdateDeviceTokenBody)

    @GET("user/profile")
    suspend fun getSessionMerchant(): MerchantProfileDto

    /**
     * Shares its path with getMerchantData: PUT writes the same form used for signup and GET reads
     * it back, both as MerchantUser.
     */
    @PUT("user/merchant_data")
    suspend fun updateMerchantData(@Body merchant: MerchantFormDto): MerchantUser

    @GET("user/merchant_data")
    suspend fun getMerchantData(): MerchantUser

    @GET("places/{id}")
    suspend fun getPlaceData(@Path("id") placeId: Long): Place

    @GET("places/my_places_id_title")
    suspend fun getMyPlacesIdAndTitle(): List<PlaceIdTitleDto>

    @GET("menu/items/{merchantId}")
    suspend fun getAllMenuItemWithCategory(
        @Path("merchantId") merchantId: Int
    ): GetAllMenuItemsWithCategoriesDto

    @GET("menu/filter/item")
    suspend fun getMenuItemsByCategory(
        @Query("category_id") categoryId: Int,
        @Query("page") page: Int
    ): GetMenuItemsByCategoryDto

    /**
     * Both comment filters post to one path; this one adds the boolean filter flag, while
     * getPlaceCommentsFilterByOld sends place_id alone.
     */
    @POST("places/filter/comment")
    suspend fun getPlaceCommentsFilterByNew(
        @Query("filter") filter: Boolean, @Query("place_id") placeId: String
    ): CommentsResponse

    @POST("places/filter/comment")
    suspend fun getPlaceCommentsFilterByOld(
        @Query("place_id") placeId: String
    ): CommentsResponse

    /**
     * Adding a like needs the place and the comment, while removeLikeFromComment identifies the
     * like by comment id only.
     */
    @POST("places/add/like")
    suspend fun addLikeToComment(
        @Query("place_id") placeId: Int,
        @Query("comment_id") commentId: Int
    ): LikeResponse

    @POST("places/remove/like")
    suspend fun removeLikeFromComment(
        @Query("comment_id") commentId: Int
    ): LikeResponse

    /**
     * The reply text goes in the query string, which Retrofit URL-encodes by default.
     */
    @POST("places/add/reply")
    suspend fun addReplyToComment(
        @Query("parent_id") parentId: Int,
        @Query("comment") comment: String,
        @Query("place_id") placeId: Int
    ): AddReplyResponse

    /**
     * The page key here is "_page", not "page" as elsewhere, and the result is a generic paginated
     * wrapper of offer logs.
     */
    @GET("places/{id}/offers_logs")
    suspend fun getPlaceOffersLogs(
        @Path("id") placeId: Long,
        @Query("_page") page: Int
    ): LaravelPagination<OfferLogDto>

    @POST("places")
    suspend fun createPlace(@Body place: PostPlaceDto): PostPlaceDto

    /**
     * createPlace and updatePlace send and receive the same PostPlaceDto; update targets an
     * existing place by id with PUT.
     */
    @PUT("places/{id}")
    suspend fun updatePlace(
        @Path("id") placeId: Long,
        @Body place: PostPlaceDto
    ): PostPlaceDto

    @Multipart
    @POST("user/image")
    suspend fun uploadProfileImage(@Part image: MultipartBody.Part): ImageUploadDto

    @Multipart
    @POST("offers/{id}/image")
    suspend fun uploadOfferImage(
        @Path("id") offerId: Long,
        @Part image: MultipartBody.Part
    ): OfferImageDto

    /**
     * The image type is a second multipart part built by the caller, not a plain string.
     */
    @Multipart
    @POST("places/{id}/image")
    suspend fun uploadPlaceImage(
        @Path("id") placeId: String,
        @Part image: MultipartBody.Part,
        @Part type: MultipartBody.Part
    ): PlaceImageDto

    /**
     * Both the place id and the image id are path segments, passed as strings.
     */
    @DELETE("places/{id}/image/{image_id}")
    suspend fun deletePlaceImage(
        @Path("id") placeId: String,
        @Path("image_id") placeImageId: String,
    ): MessageDto

    @POST("offers")
    suspend fun createOffer(@Body offer: PostOfferBody): AddNewOfferDto

    /**
     * Fetches a place's offers with a POST whose only data is the place_id query value.
     */
    @POST("offers/merchant/offer")
    suspend fun getPlaceOffers(@Query("place_id") placeId: String): PlaceOffersDto

    @DELETE("offers/{id}")
    suspend fun deleteOffer(@Path("id") offerId: Long): MessageDto

    @GET("places/merchant/get/offer/logs")
    suspend fun getOfferReplacements(@Query("offer_id") offerId: String): OfferReplacementsDto

    @GET("places/get/banks")
    suspend fun getWalletBanks(): WalletBankDto

    @POST("user/my_account")
    suspend fun getMerchantWalletAccount(): MerchantWalletAccountResponse

    /**
     * Shares its path with getTransactionsByPlaceIdWalletMerchant; type defaults to "all" here and
     * "other" there, and only that one sends place_id. Because type comes first with a default,
     * callers name the remaining arguments, for example getAllTransactionsWalletMerchant(year = y,
     * merchantId = m, page = 1).
     */
    @POST("user/filter_transactions/merchant")
    suspend fun getAllTransactionsWalletMerchant(
        @Query("type") type: String = "all",
        @Query("year") year: Int,
        @Query("merchant_id") merchantId: Int,
        @Query("page") page: Int
    ): TransactionsDto

    @POST("user/filter_transactions/merchant")
    suspend fun getTransactionsByPlaceIdWalletMerchant(
        @Query("type") type: String = "other",
        @Query("year") year: Int,
        @Query("merchant_id") merchantId: Int,
        @Query("place_id") placeId: Long,
        @Query("page") page: Int
    ): TransactionsDto

    @GET("transaction/popup")
    suspend fun getOrderTransactionDetails(
        @Query("order_id") orderId: Int,
        @Query("entry_id") entryId: Int
    ): OrderTransactionDetailsDto

    @GET("user/notifications")
    suspend fun getNotification(@Query("page") page: Int): NotificationDto

    @POST("user/read_notification")
    suspend fun readNotification(): ReadNotificationDto

    /**
     * A null placeId is left out of the URL while all_places is always sent, so placeId = null
     * with allPlaces = 1 yields only all_places=1 of those two.
     */
    @GET("places/get/merchant/transactions")
    suspend fun getPreviousOrders(
        @Query("page") page: Int,
        @Query("filter") filter: String,
        @Query("place_id") placeId: Int?,
        @Query("all_places") allPlaces: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): MerchantPreviousOrdersDto

    @GET("offers/mine")
    suspend fun getMerchantOffers(@Query("page") page: Int): OffersDto

    /**
     * Same path as the employee-side call, but only merchant_id is sent.
     */
    @POST("places/merchant_details")
    suspend fun getMerchantDetails(
        @Query("merchant_id") merchantId: Long
    ): MerchantDetailsResponse

    /**
     * Returns the bare list rather than a wrapper object.
     */
    @GET("places/categories_list")
    suspend fun getCategories() : List<PlaceCategory>

    // region Delivery
    @GET("delivery-settings")
    suspend fun getDeliverySettings(): GetDeliverySettingsDto

    @GET("get/provider/by/id")
    suspend fun getDeliveryById(
        @Query("id") id: Int
    ): DeliveryByIdDto

    /**
     * Registers a provider for one place; every field is sent as a query parameter of a POST with
     * no body.
     */
    @POST("register-provider")
    suspend fun addNewDelivery(
        @Query("phone") phone: String,
        @Query("password") password: String,
        @Query("first_name") firstName: String,
        @Query("last_name") lastName: String,
        @Query("place_id") placeId: Int,
    ): AddNewDeliveryDto

    @GET("providers")
    suspend fun getAllDelivery(): AllDeliveryDto

    @GET("share_reg")
    suspend fun getShareLinkForDeliveryRegistrationInPlace(
        @Query("place_id") placeId: Int
    ): ShareDeliveryRegistrationInPlaceLink

    /**
     * enableFreeDelivery is an integer flag, and a null orderPriceForFreeDelivery is omitted; the
     * last two values are sent even when not passed. Retrofit writes floats with toString, so
     * setDeliverySettings(5f, 1.5f, 0, null, 10f) sends base_price=5.0, price_for_more_km=1.5,
     * enable_free_delivery=0, max_delivery_distance=10.0, enable_from_admin=1 and
     * max_distance_admin=2.0.
     */
    @POST("settings-delivery")
    suspend fun setDeliverySettings(
        @Query("base_price") basePrice: Float,
        @Query("price_for_more_km") priceForMoreKm: Float,
        @Query("enable_free_delivery") enableFreeDelivery: Int,
        @Query("order_price_for_free_delivery") orderPriceForFreeDelivery: Float?,
        @Query("max_delivery_distance") maxDeliveryDistance: Float,
        @Query("enable_from_admin") enable_from_admin: Int = 1,
        @Query("max_distance_admin") max_distance_admin: Float = 2.0f
    ): SetDeliverySettingsDto
    //endregion
}
