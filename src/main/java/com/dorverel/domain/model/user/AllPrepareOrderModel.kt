/*
 * Holds one page of order items, with the current page number defaulting to zero.
 */
package com.dorverel.domain.model.user

data class AllPrepareOrderModel(
    val currentPage : Int = 0,
    val orderDataItemModel : List<OrderDataItemModel> = emptyList()
)
