/*
 * Contract for the current order, paged previous orders, single order details and reordering.
 * previousOrder returns a nullable response without UseCaseResult, so callers must check for null.
 */
package com.dorverel.domain.repo.user

import com.dorverel.base.UseCaseResult
import com.dorverel.domain.model.cart.current_order.CurrentOrderResponse
import com.dorverel.domain.model.cart.orderDetails.OrderDetailsResponse
import com.dorverel.domain.model.cart.previous_order.PreviousOrderResponse
import com.dorverel.domain.model.user.menu.MenuItem

interface IUserOrdersRepository {
    suspend fun currentOrder(): UseCaseResult<CurrentOrderResponse>

    suspend fun previousOrder(page: Int): PreviousOrderResponse?
    suspend fun orderDetails(id: Int): UseCaseResult<OrderDetailsResponse>

    /**
     * Needs the place and merchant details as eight positional values, with coordinates as
     * Strings, and returns the menu items inside UseCaseResult.
     */
    suspend fun reorder(
        orderId: Int,
        placeId: Int,
        merchantId: Int,
        merchantName: String,
        placeTitle: String,
        placeLocationName: String,
        placeLat: String,
        placeLong: String
    ): UseCaseResult<List<MenuItem>>
}
