/*
 * Holds menu items and categories together; both lists default to empty.
 */
package com.dorverel.domain.model.user.menu

data class MenuItemsAndCategories(
    val items: List<MenuItem> = emptyList(),
    val categories: List<CategoryItem> = emptyList()
)
