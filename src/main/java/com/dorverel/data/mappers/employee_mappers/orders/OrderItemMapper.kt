/*
 * Maps an order line DTO to the domain OrderItem; the DTO is written fully qualified because both
 * types share that name.
 */
package com.dorverel.data.mappers.employee_mappers.orders

import com.dorverel.domain.model.orders.OrderItem

fun com.dorverel.data.dtos.place_employee.orders.OrderItem.toOrderItem() = OrderItem(
    itemName = this.itemName ?: "",
    quantity = this.quantity ?: 0,
    note = this.note ?: "",
    options = this.options?.map { it.toOptionItem() } ?: emptyList(),
    subitems = this.subitems?.map { it.toSubitemItem() } ?: emptyList()
)
