/*
 * Groups a menu reply's categories, items and message, each nullable.
 */
package com.dorverel.data.dtos.user.menu

data class MenuResponse(
    val categories: List<Category>? = listOf(),
    val items: List<Item>? = listOf(),
    val message: String? = ""
)
