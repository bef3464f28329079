/*
 * Declares the employee-side data source for a place: place data, rejected, current and previous
 * orders, order details, and order status updates. Some members report live changes through
 * callbacks instead of return values.
 */
package com.dorverel.domain.repo.employee

import com.dorverel.base.UseCaseResult
import com.dorverel.data.dtos.user.firebase_order.FirebaseOrder
import com.dorverel.domain.model.employee.order_details.OrderDetailsResponse
import com.dorverel.domain.model.merchant.MerchantWithPlacesModel
import com.dorverel.domain.model.orders.PlaceCurrentOrder
import com.dorverel.domain.model.orders.PlaceRejectedOrder
import com.dorverel.domain.model.place.PlacePreviousOrderNew

interface IEmployeeHomeRepository {
    suspend fun getPlaceDate(): UseCaseResult<MerchantWithPlacesModel>
    /**
     * Returns a bare list instead of a UseCaseResult, so paging callers get the items directly,
     * filtered by a page number and a date range given as strings.
     */
    suspend fun getRejectedOrders(
        page: Int,
        startDate: String,
        endDate: String
    ): List<PlaceRejectedOrder>
    suspend fun getRejectedOrdersDetails(orderId: Int): UseCaseResult<OrderDetailsResponse>
    /**
     * Delivers results through callbacks, not a return value: onOrderChanged may fire for each
     * change of the order with this uuid, and onOrderNotFound covers a missing order.
     */
    suspend fun getPlaceCurrentOrderFirebase(
        uuid: String,
        onOrderChanged: (FirebaseOrder) -> Unit,
        onOrderNotFound: () -> Unit
    )
    /**
     * timeToReady defaults to null, so callers may omit it for status changes that carry no
     * readiness time.
     */
    suspend fun updateOrderStatus(
        orderId: Int,
        merchantId: Int,
        status: String,
        firebaseUUID: String,
        timeToReady: Int? = null,
        deviceId: String
    ): UseCaseResult<Unit>
    /**
     * Like the order-count listener below, pushes each new value to the callback rather than
     * returning a single result.
     */
    suspend fun getPlaceReceivingOrdersStatus(
        onStatusChanged: (Boolean) -> Unit
    )

    suspend fun getPlaceCurrentOrdersCount(
        onOrdersCountChanged: (Int) -> Unit
    )

    suspend fun getCurrentOrders(): UseCaseResult<List<PlaceCurrentOrder>>
    /**
     * Returns a bare list page, filtered by merchant, a filter string and a start and end date
     * given as strings.
     */
    suspend fun getPreviousOrders(
        merchantId: Int,
        page: Int,
        filter: String,
        startDate: String,
        endDat: String
    ): List<PlacePreviousOrderNew>
    suspend fun getOrderDetails(
        orderId: Int,
        entryId: Int,
    ): UseCaseResult<OrderDetailsResponse>
}
