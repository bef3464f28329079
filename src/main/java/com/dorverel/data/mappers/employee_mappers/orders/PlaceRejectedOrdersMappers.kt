/*
 * Converts one rejected-order record into its domain model, putting 0, 0.0 or an empty string in
 * place of each missing field, while status and rejectionType stay raw strings.
 */
package com.dorverel.data.mappers.employee_mappers.orders

import com.dorverel.data.dtos.place_employee.rejected_orders.Data
import com.dorverel.domain.model.orders.PlaceRejectedOrder

fun Data.toDomain(): PlaceRejectedOrder {
    return PlaceRejectedOrder(
        id = this.id ?: 0,
        createdAt = this.createdAt ?: "",
        rejectedAt = this.rejectedAt ?: "",
        status = this.status ?: "",
        rejectionType = this.rejectionType ?: "",
        typePayment = this.typePayment ?: 0,
        statusPayment = this.statusPayment ?: "",
        remainingAmount = this.remainingAmount ?: 0.0
    )
}
