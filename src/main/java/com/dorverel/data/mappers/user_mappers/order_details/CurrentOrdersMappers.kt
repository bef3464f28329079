/*
 * Converts a paged current-orders response into domain models, one mapper per nesting level: the
 * response maps each order, and each order maps its items and its place. These functions share
 * their names with the order-details mappers in this package and coexist because their receivers
 * come from the current_orders DTO package.
 */
package com.dorverel.data.mappers.user_mappers.order_details

import com.dorverel.data.dtos.user.cart.current_orders.CurrentOrderDto
import com.dorverel.data.dtos.user.cart.current_orders.CurrentOrderResponseDto
import com.dorverel.data.dtos.user.cart.current_orders.OrderItemDto
import com.dorverel.data.dtos.user.cart.current_orders.PlaceDto
import com.dorverel.domain.model.cart.current_order.CurrentOrder
import com.dorverel.domain.model.cart.current_order.CurrentOrderResponse
import com.dorverel.domain.model.cart.current_order.OrderItem
import com.dorverel.domain.model.cart.current_order.Place

/**
 * Paging fields default to zero, so a response without them reads as page 0 of 0; a null order
 * list gives an empty list.
 */
fun CurrentOrderResponseDto.toDomain(): CurrentOrderResponse {
    return CurrentOrderResponse(
        currentPage = this.currentPage ?: 0,
        currentOrder = this.currentOrder?.map { it.toDomain() } ?: emptyList(),
        from = this.from ?: 0,
        lastPage = this.lastPage ?: 0,
        message = this.message ?: "",
        perPage = this.perPage ?: 0,
        to = this.to ?: 0,
        total = this.total ?: 0
    )
}

/**
 * A null place becomes Place(). The last four fields are passed on with no fallback, so unlike the
 * rest they keep whatever the DTO holds, null included if its type allows.
 */
fun CurrentOrderDto.toDomain(): CurrentOrder {
    return CurrentOrder(
        cartPrice = this.cartPrice ?: 0.0,
        discount = this.discount ?: 0.0,
        id = this.id ?: 0,
        isDorverelAccountUsed = this.isDorverelAccountUsed ?: 0,
        merchantId = this.merchantId ?: 0,
        note = this.note ?: "",
        orderItems = this.orderItems?.map { it.toDomain() } ?: emptyList(),
        place = this.place?.toDomain() ?: Place(),
        placeId = this.placeId ?: 0,
        status = this.status ?: "",
        totalPrice = this.totalPrice ?: 0.0,
        totalVat = this.totalVat ?: 0,
        userId = this.userId ?: 0,
        dorverelDiscount = this.dorverelDiscount ?: 0.0,
        preparingAt = this.preparingAt,
        timeToReady = this.timeToReady,
        firebaseUUID = this.firebaseUUID,
        typePayment = this.typePayment
    )
}

fun OrderItemDto.toDomain(): OrderItem {
    return OrderItem(
        name = this.name ?: "",
        quantity = this.quantity ?: 0
    )
}

/**
 * Latitude and longitude fall back to an empty string, not zero, because they are carried as text.
 */
fun PlaceDto.toDomain(): Place {
    return Place(
        id = this.id ?: 0,
        latitude = this.latitude ?: "",
        logo = this.logo ?: "",
        longitude = this.longitude ?: "",
        merchantName = this.merchantName ?: ""
    )
}
