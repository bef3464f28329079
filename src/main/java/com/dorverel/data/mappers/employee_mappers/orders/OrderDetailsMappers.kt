package com.dorverel.data.mappers.employee_mappers.orders

import com.dorverel.data.dtos.place_employee.order_details.OptionsItemDto
import com.dorverel.data.dtos.place_employee.order_details.OrderDetailsResponseDto
import com.dorverel.data.dtos.place_employee.order_details.OrderItemsDto
import com.dorverel.data.dtos.place_employee.order_details.SubOptionsItemDto
import com.dorverel.domain.model.employee.order_details.OptionsItem
import com.dorverel.domain.model.employee.order_details.OrderDetailsResponse
import com.dorverel.domain.model.employee.order_details.OrderItem
import com.dorverel.domain.model.employee.order_details.SubOptionItem

/**
 * Every amount, including discount and cashierPay, defaults to 0.0 on its own; no total is
 * recomputed from the others.
 */
fun OrderDetailsResponseDto.toDomain(): OrderDetailsResponse {
    return OrderDetailsResponse(
        orderItems = orderItems?.map { it.toDomain() } ?: emptyList(),
        payWithDorverel = payWithDorverel ?: 0.0,
        cartPrice = cartPrice ?: 0.0,
        totalPrice = totalPrice ?: 0.0,
        cashierPay = cashierPay ?: 0.0,
        dorverel = dorverel ?: 0.0,
        discount = discount ?: 0.0,
        statusOrder = statusOrder ?: "",
        message = message ?: "",
        orderId = orderId ?: 0,
        createdAt = createdAt ?: "",
    )
}

/**
 * hasOffer is numeric and defaults to 0; newPrice defaults to 0.0 independently of price, so a
 * missing newPrice reads as 0.0 rather than the original price.
 */
fun OrderItemsDto.toDomain(): OrderItem {
    return OrderItem(
        note = note ?: "",
        quantity = quantity ?: 0,
        hasOffer = hasOffer ?: 0,
        price = price ?: 0.0,
        options = options?.map { it.toDomain() } ?: emptyList(),
        subitems = subitems?.map { it.toDomain() } ?: emptyList(),
        itemName = itemName ?: "",
        newPrice = newPrice ?: 0.0
    )
}

fun OptionsItemDto.toDomain(): OptionsItem {
    return OptionsItem(
        optionTitle = optionTitle ?: "",
        quantityOption = quantityOption ?: 0,
        id = id ?: 0,
        priceOption = priceOption ?: 0.0,
        orderId = orderId ?: 0
    )
}

/**
 * Uses the same defaults as the options mapper; the DTO title field is subOptionTitle.
 */
fun SubOptionsItemDto.toDomain(): SubOptionItem {
    return SubOptionItem(
        optionTitle = subOptionTitle ?: "",
        quantityOption = quantityOption ?: 0,
        id = id ?: 0,
        priceOption = priceOption ?: 0.0,
        orderId = orderId ?: 0
    )
}
