/*
 * Combines the full menu response into one MenuItemsWithCategories. Items and categories are
 * mapped separately, so a null list on either side becomes empty without affecting the other.
 */
package com.dorverel.data.mappers.merchant_mappers.menu

import com.dorverel.data.dtos.merchant.menu.all_with_category.GetAllMenuItemsWithCategoriesDto
import com.dorverel.domain.model.merchant.menu.MenuItemsWithCategories

fun GetAllMenuItemsWithCategoriesDto.toMenuItemsWithCategories(): MenuItemsWithCategories =
    MenuItemsWithCategories(
        menuItems = items?.map { dto -> dto.toMenuItem() } ?: emptyList(),
        categories = categories?.map { dto -> dto.toMenuCategory() } ?: emptyList()
    )
