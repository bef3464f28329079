/*
 * Maps one item from the by-category response to MenuItem; GetMenuItemsByCategoryDto.toMenuItems
 * applies it to each element.
 */
package com.dorverel.data.mappers.merchant_mappers.menu

import com.dorverel.data.dtos.merchant.menu.filter_by_category.MenuWithCategoryItemData
import com.dorverel.domain.model.merchant.menu.MenuItem

/**
 * categories, subitems and hasOffer are not passed, so MenuItem's defaults apply to items from
 * this response.
 */
fun MenuWithCategoryItemData.toMenuItem(): MenuItem = MenuItem(
    id = id ?: 0,
    name = name ?: "",
    price = price ?: 0.0,
    description = description ?: "",
    isActive = isActive ?: "",
    isCombo = isCombo ?: 0,
    menuId = menuId ?: 0,
    images = images?.map { image -> image.imageUrl ?: "" } ?: emptyList(),
)
