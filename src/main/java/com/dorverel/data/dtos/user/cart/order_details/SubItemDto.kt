package com.dorverel.data.dtos.user.cart.order_details

/**
 * Data Transfer Object (DTO) for sub-items associated with a main order item.
 *
 * This data class is used to parse JSON data from the API.
 *
 * @property id The unique identifier of the sub-item.
 * @property name The name of the sub-item.
 * @property price The price of the sub-item.
 */
data class SubItemDto(
    val id: Int? = null,
    val name: String? = null,
    val price: Double? = null
)
