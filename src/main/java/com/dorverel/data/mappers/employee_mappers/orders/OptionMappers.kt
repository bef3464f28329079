/*
 * Maps an order option DTO to an OptionItem; null ids and quantity become 0, price 0.0, title an
 * empty string.
 */
package com.dorverel.data.mappers.employee_mappers.orders

import com.dorverel.data.dtos.place_employee.orders.Option
import com.dorverel.domain.model.orders.OptionItem

fun Option.toOptionItem() = OptionItem(
    id = this.id ?: 0,
    optionTitle = this.optionTitle ?: "",
    orderId = this.orderId ?: 0,
    priceOption = this.priceOption ?: 0.0,
    quantityOption = this.quantityOption ?: 0
)
