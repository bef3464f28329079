/*
 * Converts a full menu item DTO into MenuItem, handing nested categories and subitems to their own
 * mappers.
 */
package com.dorverel.data.mappers.merchant_mappers.menu

import com.dorverel.data.dtos.merchant.menu.all_with_category.MenuItemData
import com.dorverel.domain.model.merchant.menu.MenuItem

/**
 * Each image gives its URL or an empty string, so the list keeps the DTO's image count. A null or
 * non-1 hasOffer means false.
 */
fun MenuItemData.toMenuItem(): MenuItem = MenuItem(
    id = id ?: 0,
    name = name ?: "",
    price = price ?: 0.0,
    description = description ?: "",
    isActive = isActive ?: "",
    isCombo = isCombo ?: 0,
    menuId = menuId ?: 0,
    categories = categories?.map { category -> category.toMenuCategory() } ?: emptyList(),
    images = images?.map { image -> image.imageUrl ?: "" } ?: emptyList(),
    subitems = subitems?.map { subitem -> subitem.toMenuSubitem() } ?: emptyList(),
    hasOffer = hasOffer == 1
)
