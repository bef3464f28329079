/*
 * Carries an order's details: its item list, several price figures, status, id and creation time,
 * mapped from snake_case JSON keys.
 */
package com.dorverel.data.dtos.place_employee.order_details

import com.squareup.moshi.Json

/**
 * Every field defaults to null, so readers must null-check prices before arithmetic; statusOrder
 * and createdAt stay raw strings, parsed nowhere here.
 */
data class OrderDetailsResponseDto(
    @Json(name = "orderitems") val orderItems: List<OrderItemsDto>?= null,
    @Json(name = "pay_with_dorverel") val payWithDorverel: Double?= null,
    @Json(name = "cart_price") val cartPrice: Double?= null,
    @Json(name = "total_price") val totalPrice: Double?= null,
    @Json(name = "cashier_pay") val cashierPay: Double?= null,
    @Json(name = "dorverel") val dorverel: Double?= null,
    @Json(name = "discount") val discount: Double?= null,
    @Json(name = "status_order") val statusOrder: String?= null,
    @Json(name = "message") val message: String?= null,
    @Json(name = "order_id") val orderId: Int?= null,
    @Json(name = "created_at") val createdAt: String?= null
)
