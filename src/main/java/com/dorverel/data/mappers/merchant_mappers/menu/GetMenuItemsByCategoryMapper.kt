/*
 * Unwraps the doubly nested data of a by-category response into MenuItems, returning an empty list
 * if either level is null.
 */
package com.dorverel.data.mappers.merchant_mappers.menu

import com.dorverel.data.dtos.merchant.menu.filter_by_category.GetMenuItemsByCategoryDto
import com.dorverel.domain.model.merchant.menu.MenuItem

fun GetMenuItemsByCategoryDto.toMenuItems(): List<MenuItem> =
    this.data?.data?.map { menuWithCategoryItemData ->
        menuWithCategoryItemData.toMenuItem()
    } ?: emptyList()
