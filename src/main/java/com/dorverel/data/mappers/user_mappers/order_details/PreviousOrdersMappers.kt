/*
 * Turns the previous-orders response DTOs into domain models and replaces nulls with defaults: 0
 * or 0.0 for numbers, empty strings, empty lists. The response mapper maps each order through the
 * PreviousOrderDto mapper, which in turn maps its items and its place through the OrderItemDto and
 * PlaceDto mappers, so one call on the response converts the whole tree. Four order fields are
 * passed through without a default.
 */
package com.dorverel.data.mappers.user_mappers.order_details

import com.dorverel.data.dtos.user.cart.previous_orders.OrderItemDto
import com.dorverel.data.dtos.user.cart.previous_orders.PlaceDto
import com.dorverel.data.dtos.user.cart.previous_orders.PreviousOrderDto
import com.dorverel.data.dtos.user.cart.previous_orders.PreviousOrderResponseDto
import com.dorverel.domain.model.cart.previous_order.OrderItem
import com.dorverel.domain.model.cart.previous_order.Place
import com.dorverel.domain.model.cart.previous_order.PreviousOrder
import com.dorverel.domain.model.cart.previous_order.PreviousOrderResponse

/**
 * The paging fields default to 0 and message to an empty string, and a null currentOrder gives an
 * empty list, so a missing list and an empty one come out the same.
 */
fun PreviousOrderResponseDto.toDomain(): PreviousOrderResponse {
    return PreviousOrderResponse(
        currentPage = currentPage ?: 0,
        currentOrder = currentOrder?.map { it.toDomain() }?: emptyList(),
        from = from ?: 0,
        lastPage = lastPage ?: 0,
        message = message ?: "",
        perPage = perPage ?: 0,
        to = to ?: 0,
        total = total ?: 0
    )

}

/**
 * isNew is read as an integer flag: only 1 gives true, so 1 maps to true while null, 0 or 2 map to
 * false. preparingAt, timeToReady, firebaseUUID and typePayment are handed on as they come, with
 * no default, and a null place becomes a Place built with no arguments.
 */
fun PreviousOrderDto.toDomain(): PreviousOrder {
    return PreviousOrder(
        cartPrice = cartPrice ?: 0.0,
        discount = discount ?: 0.0,
        id = id ?: 0,
        isDorverelAccountUsed = isDorverelAccountUsed ?: 0,
        merchantId = merchantId ?: 0,
        note = note ?: "",
        orderItems = orderItems?.map { it.toDomain() }?: emptyList(),
        place = place?.toDomain()?: Place(),
        placeId = placeId ?: 0,
        status = status ?: "",
        totalPrice = totalPrice ?: 0.0,
        totalVat = totalVat ?: 0,
        userId = userId ?: 0,
        dorverelDiscount = dorverelDiscount ?: 0.0,
        preparingAt = preparingAt,
        timeToReady = timeToReady,
        firebaseUUID = firebaseUUID,
        typePayment = typePayment,
        isNew = if (isNew == null) false else (isNew == 1)
    )
}

/**
 * Latitude and longitude are kept as strings, so missing coordinates arrive as empty strings and
 * not as numbers.
 */
fun PlaceDto.toDomain(): Place {
    return Place(
        id = id ?: 0,
        latitude = latitude ?: "",
        logo = logo ?: "",
        longitude = longitude ?: "",
        merchantName = merchantName ?: ""
    )
}

/**
 * A nameless item maps to an empty name with quantity 0.
 */
fun OrderItemDto.toDomain(): OrderItem {
    return OrderItem(
        name = name ?: "",
        quantity = quantity ?: 0
    )
}
