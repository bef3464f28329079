package com.dorverel.data.dtos.user.menu.sub_items

/**
 * One option of a sub item, with the quantity the user picked.
 */
data class OptionX(
    val id: Int = 0,
    val title: String? = "",
    val price: Double? = 0.0,
    val qty: Int = 0
)
