/*
 * Declares, for Retrofit, the HTTP endpoints a place employee session calls: login, consuming
 * offer and wallet codes, cashback and withdraw exchanges, merchant details, session checks,
 * notifications, rejected, current and previous orders, menu product availability, order status,
 * the place profile and gift use. Each suspend method's annotations give the verb and path, its
 * parameters become the body, query string or a path segment, and the declared return type is the
 * parsed response body. Most calls take a place_id that the caller must supply.
 */
package com.dorverel.data.remote.service

import com.dorverel.data.dtos.MessageDto
import com.dorverel.data.dtos.PlaceLoginBodyDto
import com.dorverel.data.dtos.PlaceLoginResponseDto
import com.dorverel.data.dtos.merchant.cashback_withdraw.CashbackWithdrawDto
import com.dorverel.data.dtos.merchant.coupon.ScanCouponResponse
import com.dorverel.data.dtos.merchant.coupon.WalletQrCodeDto
import com.dorverel.data.dtos.merchant.merchant_details.MerchantDetailsResponse
import com.dorverel.data.dtos.notification.ReadNotificationDto
import com.dorverel.data.dtos.place_employee.exchange_offer_qrcode.ExchangeOfferCodeRequestBody
import com.dorverel.data.dtos.place_employee.is_session_active.IsSessionActiveDto
import com.dorverel.data.dtos.place_employee.notifications.PlaceNotificationDto
import com.dorverel.data.dtos.place_employee.order_details.OrderDetailsResponseDto
import com.dorverel.data.dtos.place_employee.orders.OrdersResponse
import com.dorverel.data.dtos.place_employee.place_data.PlaceDataDto
import com.dorverel.data.dtos.place_employee.previous_orders.PlacePreviousOrdersDto
import com.dorverel.data.dtos.place_employee.product_availability.menu_products_and_categories.MenuProductsAndCategoriesDto
import com.dorverel.data.dtos.place_employee.product_availability.menu_products_and_categories.UpdateMenuProductAvailabilityRequestBody
import com.dorverel.data.dtos.place_employee.rejected_orders.RejectedOrdersDto
import com.dorverel.data.dtos.place_employee.update_order_status.UpdateOrderStatusBody
import com.dorverel.data.dtos.place_employee.update_order_status.UpdateOrderStatusResponse
import com.dorverel.data.dtos.place_employee.use_gift.UseGiftDto
import com.dorverel.data.dtos.update_device_token.UpdateDeviceTokenBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface EmployeeService {

    // region Employee Auth
    @POST("places/login")
    suspend fun login(
        @Body placeLoginBody: PlaceLoginBodyDto
    ): PlaceLoginResponseDto
    // endregion

    @POST("places/offer_consume")
    suspend fun exchangeQrcode(
        @Body exchangeOfferCodeRequestBody: ExchangeOfferCodeRequestBody
    ): ScanCouponResponse

    /**
     * Hits the same path as exchangeQrcode but sends the code in the query string instead of a
     * body, with check defaulting to "wallet": walletQrcode("A1") posts
     * places/offer_consume?code=A1&check=wallet and parses a WalletQrCodeDto.
     */
    @POST("places/offer_consume")
    suspend fun walletQrcode(
        @Query("code") code: String, @Query("check") check: String = "wallet"
    ): WalletQrCodeDto

    /**
     * A POST with no body; place, amount, merchant and user all travel as query parameters.
     */
    @POST("offers/store/exclusive/offer")
    suspend fun exchangeWithdraw(
        @Query("place_id") placeId: Int,
        @Query("amount") amount: Double,
        @Query("merchant_id") merchantId: Long,
        @Query("user_id") userId: Int
    ): CashbackWithdrawDto

    /**
     * Retrofit drops a null query value, so with the default invoiceNumber no invoice_number
     * appears in the URL; because referenceId follows that defaulted parameter, a caller that
     * skips invoiceNumber must pass referenceId by name.
     */
    @POST("offers/store/cashback/offer")
    suspend fun exchangeCashback(
        @Query("place_id") placeId: Int,
        @Query("amount") amount: Double,
        @Query("merchant_id") merchantId: Long,
        @Query("user_id") userId: Int,
        @Query("percentage") percentage: Int,
        @Query("invoice_number") invoiceNumber: Int? = null,
        @Query("reference_id") referenceId: Int
    ): CashbackWithdrawDto

    /**
     * Unlike the merchant-side call to the same path, this one also sends place_id and uuid.
     */
    @POST("places/merchant_details")
    suspend fun getMerchantDetails(
        @Query("merchant_id") merchantId: Long,
        @Query("place_id") placeId: Int,
        @Query("uuid") uuid: String
    ): MerchantDetailsResponse

    @GET("places/is/session/expired")
    suspend fun isSessionActive(
        @Query("place_id") placeId: Int, @Query("uuid") uuid: String
    ): IsSessionActiveDto

    /**
     * Declares no return type, so the response body is discarded; a failed request still surfaces
     * as an exception to the caller.
     */
    @POST("update/device/token")
    suspend fun updateDeviceToken(@Body body: UpdateDeviceTokenBody)

    @GET("places/all/notifications/place")
    suspend fun getNotifications(
        @Query("page") page: Int,
        @Query("place_id") placeId: Int
    ): PlaceNotificationDto

    @POST("places/read/notifications/place")
    suspend fun readNotifications(
        @Query("place_id") placeId: Int
    ): ReadNotificationDto

    @GET("places/rejection/orders")
    suspend fun getAllRejectedOrders(
        @Query("place_id") placeId: Int, @Query("page") page: Int
    ): RejectedOrdersDto

    @GET("places/details/rejection/orders")
    suspend fun getRejectedOrdersDetails(
        @Query("order_id") orderId: Int
    ): OrderDetailsResponseDto

    /**
     * startDate and endDate are sent as given; nothing here checks their format or their order.
     */
    @GET("places/filter/rejection/orders")
    suspend fun getRejectedOrdersInRange(
        @Query("place_id") placeId: Int,
        @Query("page") page: Int,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String
    ): RejectedOrdersDto

    @GET("places/products")
    suspend fun getMenuProductsAndCategories(
        @Query("merchant_id") merchantId: Int,
        @Query("place_id") placeId: Int
    ): MenuProductsAndCategoriesDto

    @POST("places/update/products")
    suspend fun updateMenuProductsAvailability(
        @Body updateMenuProductAvailabilityRequestBody: UpdateMenuProductAvailabilityRequestBody
    ): MessageDto

    /**
     * The only employee call that puts the place id in the path rather than in the query string.
     */
    @GET("places/get/current/orders/{placeId}")
    suspend fun getCurrentOrders(
        @Path("placeId") placeId: Int
    ): OrdersResponse

    @GET("places/filter/previous/orders")
    suspend fun getPreviousOrders(
        @Query("place_id") placeId: Int,
        @Query("merchant_id") merchantId: Int,
        @Query("page") page: Int,
        @Query("filter") filter: String,
        @Query("start_date") startDate: String,
        @Query("end_date") endDate: String,
    ): PlacePreviousOrdersDto

    @GET("places/entry/orders")
    suspend fun getOrderDetails(
        @Query("order_id") orderId: Int,
        @Query("entry_id") entryId: Int
    ): OrderDetailsResponseDto

    @POST("places/update/order/status")
    suspend fun updateOrderStatus(
        @Body updateOrderStatusBody: UpdateOrderStatusBody
    ): UpdateOrderStatusResponse

    /**
     * Sends no parameters, so the server can tell which place is meant only from the request's
     * headers.
     */
    @GET("places/profile")
    suspend fun getPlaceDate(): PlaceDataDto

    /**
     * is_active is sent as whatever string the caller passes; the type does not limit it to a
     * flag.
     */
    @POST("places/place/update/status")
    suspend fun updateReceivingOrdersStatus(
        @Query("place_id") placeId: Int,
        @Query("is_active") status: String
    ): MessageDto

    @POST("gifts/gift_use")
    suspend fun useGift(@Query("code") code: String): UseGiftDto
}
