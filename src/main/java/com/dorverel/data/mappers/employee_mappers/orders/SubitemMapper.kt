/*
 * Copies a subitem's id and name into the domain model, using 0 and an empty string when missing.
 */
package com.dorverel.data.mappers.employee_mappers.orders

import com.dorverel.data.dtos.place_employee.orders.Subitem
import com.dorverel.domain.model.orders.SubitemItem

fun Subitem.toSubitemItem(): SubitemItem {
    return SubitemItem(
        id = id ?: 0,
        name = name ?: "",
    )
}
