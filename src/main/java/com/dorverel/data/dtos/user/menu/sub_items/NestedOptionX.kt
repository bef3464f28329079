package com.dorverel.data.dtos.user.menu.sub_items

/**
 * One option of a nested sub item; isChecked tells whether the user picked it.
 */
data class NestedOptionX(
    val title: String? = "",
    val price: Double? = 0.0,
    val isChecked: Boolean = false
)
