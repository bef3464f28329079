/*
 * Maps a category DTO to MenuCategory, turning a null id into 0 and a null name into an empty
 * string.
 */
package com.dorverel.data.mappers.merchant_mappers.menu

import com.dorverel.data.dtos.merchant.menu.all_with_category.Category
import com.dorverel.domain.model.merchant.menu.MenuCategory

fun Category.toMenuCategory(): MenuCategory = MenuCategory(
    id = id ?: 0,
    name = name ?: ""
)
