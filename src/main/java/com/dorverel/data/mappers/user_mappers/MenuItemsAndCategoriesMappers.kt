/*
 * Converts the nullable menu response DTOs into the domain menu models. Each missing field becomes
 * zero, an empty string or an empty list. Code that reads the domain objects therefore needs no
 * null checks, and a response with no categories or items still gives a valid, empty result.
 */
package com.dorverel.data.mappers.user_mappers

import com.dorverel.data.dtos.user.menu.Category
import com.dorverel.data.dtos.user.menu.Item
import com.dorverel.data.dtos.user.menu.MenuResponse
import com.dorverel.domain.model.user.menu.CategoryItem
import com.dorverel.domain.model.user.menu.MenuItem
import com.dorverel.domain.model.user.menu.MenuItemsAndCategories
import com.dorverel.domain.model.user.menu.SubItemModel

fun MenuResponse.toMenuItemsAndCategories(): MenuItemsAndCategories {
    val categoryList = categories?.map { category ->
        category.toCategory()
    } ?: listOf()

    val itemList = items?.map { item ->
        item.toMenuItem()
    } ?: listOf()

    return MenuItemsAndCategories(itemList, categoryList)
}

fun Category.toCategory(): CategoryItem {
    return CategoryItem(
        id = id ?: 0,
        name = name ?: "",
        order = order
    )
}

/**
 * Several flags are worked out instead of copied. hasOffer is true only when the field equals 1.
 * hasOptions is true when options is non-empty or any sub-item has an optionsCount above 0.
 * isAvailable is true when the field is null or nonzero, so only 0 makes an item unavailable.
 */
fun Item.toMenuItem(): MenuItem {
    return MenuItem(
        id = id ?: 0,
        categories = categories?.map {
            // Nested categories carry only id and name, so order falls back to whatever default
            // CategoryItem declares for it.
            CategoryItem(
                id = it.id ?: 0,
                name = it.name ?: ""
            )
        } ?: listOf(),
        createdAt = createdAt ?: "",
        description = description ?: "",
        images = images?.map { it } ?: listOf(),
        isActive = isActive ?: "",
        isCombo = isCombo ?: 0,
        menuId = menuId ?: 0,
        name = name ?: "",
        newPrice = newPrice ?: 0.0,
        price = price ?: 0.0,
        updatedAt = updatedAt ?: "",
        subItems = subItems?.map {
            SubItemModel(it.id ?: 0, it.name ?: "")
        } ?: listOf(),
        hasOffer = hasOffer == 1,
        hasOptions = options?.isNotEmpty() == true || subItems?.any { (it.optionsCount ?: 0)>0 } == true,
        minutesToBeAvailableAfterOpenTime = minutes,
        isAvailable = isAvailable== null || isAvailable!=0
    )
}
